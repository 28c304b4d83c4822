/*
 * Holds separate cat and dog voice lists for one screen, each paired with a status flow that rises
 * by one on every store so collectors can react to a new list. It also holds a flow for the
 * current pet type and five click callbacks. Callers replace a list through the update or set
 * methods, then read it whole or look up one voice by id. The class never invokes the stored
 * callbacks, which stay null until set.
 */
package com.valrera.vocalization;

import com.valrera.petpal.core.entity.perception.PetVoiceUIEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.ByteUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.IdGenerator;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

public final class VocalizationAudioUIViewModel extends ViewModel {
   /**
    * Backing lists are refilled in place rather than reassigned, so everyone holding a getter's
    * result shares the same instance.
    */
   private final List<PetVoiceUIEntity> _catVoiceList;
   private final List<PetVoiceUIEntity> _dogVoiceList;
   /**
    * Each mutable flow and its read-only field point at the same object; only this class writes
    * through the mutable one.
    */
   private final MutableStateFlow _currentPetType;
   private final StateFlow currentPetType;
   private final MutableStateFlow _catVoiceListStatus;
   private final StateFlow catVoiceListStatus;
   private final MutableStateFlow _dogVoiceListStatus;
   private final StateFlow dogVoiceListStatus;
   private Function2 onSoundContentClickListener;
   private Function0 onFeedbackYesClickListener;
   private Function0 onFeedbackNotClickListener;
   private Function0 onDogTabClickListener;
   private Function0 onCatTabClickListener;

   public VocalizationAudioUIViewModel() {
      super();
      this._catVoiceList = new ArrayList<>();
      this._dogVoiceList = new ArrayList<>();
      // The pet type flow starts holding 1; switchPetType is the only method that changes it.
      MutableStateFlow stateFlow = ByteUtils.createStateFlow(1);
      this._currentPetType = stateFlow;
      this.currentPetType = stateFlow;
      // Both list statuses start at 0 and count the stores of their list. No path in this class
      // sets them back to 0.
      stateFlow = ByteUtils.createStateFlow(0);
      this._catVoiceListStatus = stateFlow;
      this.catVoiceListStatus = stateFlow;
      stateFlow = ByteUtils.createStateFlow(0);
      this._dogVoiceListStatus = stateFlow;
      this.dogVoiceListStatus = stateFlow;
   }

   public final StateFlow getCurrentPetType() {
      return this.currentPetType;
   }

   public final List<PetVoiceUIEntity> getCatVoiceList() {
      // Returns the backing list itself, so later updates show up in a reference taken earlier.
      return this._catVoiceList;
   }

   public final PetVoiceUIEntity getCatVoiceById(String id) {
      // Linear scan returning the first voice whose id equals the argument, using null-safe
      // equality; with ids [a, b, a] and id a the first entry comes back, and no match returns
      // null.
      Iterator iterator = ((Iterable)this._catVoiceList).iterator();

      Object result;
      while(true) {
         if (iterator.hasNext()) {
            Object element = iterator.next();
            PetVoiceUIEntity voice = (PetVoiceUIEntity)element;
            if (!Intrinsics.areEqual(voice.getId(), id)) {
               continue;
            }

            result = element;
            break;
         }

         result = null;
         break;
      }

      return (PetVoiceUIEntity)result;
   }

   public final StateFlow getCatVoiceListStatus() {
      return this.catVoiceListStatus;
   }

   public final List<PetVoiceUIEntity> getDogVoiceList() {
      return this._dogVoiceList;
   }

   public final PetVoiceUIEntity getDogVoiceById(String id) {
      // Same scan as getCatVoiceById, over the dog list.
      Iterator iterator = ((Iterable)this._dogVoiceList).iterator();

      Object result;
      while(true) {
         if (iterator.hasNext()) {
            Object element = iterator.next();
            PetVoiceUIEntity voice = (PetVoiceUIEntity)element;
            if (!Intrinsics.areEqual(voice.getId(), id)) {
               continue;
            }

            result = element;
            break;
         }

         result = null;
         break;
      }

      return (PetVoiceUIEntity)result;
   }

   public final StateFlow getDogVoiceListStatus() {
      return this.dogVoiceListStatus;
   }

   public final Function2 getOnSoundContentClickListener() {
      return this.onSoundContentClickListener;
   }

   public final void setOnSoundContentClickListener(Function2 function2) {
      this.onSoundContentClickListener = function2;
   }

   public final Function0 getOnFeedbackYesClickListener() {
      return this.onFeedbackYesClickListener;
   }

   public final void setOnFeedbackYesClickListener(Function0 function0) {
      this.onFeedbackYesClickListener = function0;
   }

   public final Function0 getOnFeedbackNotClickListener() {
      return this.onFeedbackNotClickListener;
   }

   public final void setOnFeedbackNotClickListener(Function0 function0) {
      this.onFeedbackNotClickListener = function0;
   }

   public final Function0 getOnDogTabClickListener() {
      return this.onDogTabClickListener;
   }

   public final void setOnDogTabClickListener(Function0 function0) {
      this.onDogTabClickListener = function0;
   }

   public final Function0 getOnCatTabClickListener() {
      return this.onCatTabClickListener;
   }

   public final void setOnCatTabClickListener(Function0 function0) {
      this.onCatTabClickListener = function0;
   }

   public final void switchPetType(int petType) {
      // Stores whatever int is given, with no range check, and leaves both voice lists unchanged.
      Integer value = petType;
      StateFlowImpl state = (StateFlowImpl)this._currentPetType;
      state.updateState(null, value);
   }

   public final void updateCatVoiceList(List<PetVoiceUIEntity> voices) {
      // Clearing before adding makes the list end up equal to voices; a null voices throws from
      // addAll after the clear, leaving the list empty and the status unchanged.
      this._catVoiceList.clear();
      this._catVoiceList.addAll((Collection)voices);
      MutableStateFlow status = this._catVoiceListStatus;

      // Atomically add 1 to the status
      StateFlowImpl state;
      Object prevValue;
      // Re-reads the status and retries until the compare-and-set succeeds, so concurrent stores
      // each count; two stores in a row take it from 0 to 2. The rise matters because a state flow
      // skips a value equal to its last one, so a list stored with the same contents would
      // otherwise not reach collectors.
      do {
         state = (StateFlowImpl)status;
         prevValue = state.getValue();
      } while(!IdGenerator.compareAndSetInt((Number)prevValue, 1, state, prevValue));

   }

   /**
    * Unlike updateCatVoiceList, this accepts null, which leaves the list empty but still adds 1 to
    * the status.
    */
   public final void setCatVoiceList(List<PetVoiceUIEntity> voices) {
      this._catVoiceList.clear();
      List<PetVoiceUIEntity> list = this._catVoiceList;
      Collection collection;
      if (voices != null) {
         // Copies voices before adding, so later changes to the caller's list do not reach this
         // one.
         collection = new ArrayList<>(voices);
      } else {
         collection = EmptyList.INSTANCE;
      }
      list.addAll(collection);

      MutableStateFlow status = this._catVoiceListStatus;

      // Atomically add 1 to the status
      StateFlowImpl state;
      Object prevValue;
      do {
         state = (StateFlowImpl)status;
         prevValue = state.getValue();
      } while(!IdGenerator.compareAndSetInt((Number)prevValue, 1, state, prevValue));

   }

   public final void updateDogVoiceList(List<PetVoiceUIEntity> voices) {
      this._dogVoiceList.clear();
      // Same rules as updateCatVoiceList: a null voices throws after the clear, leaving the dog
      // list empty.
      this._dogVoiceList.addAll((Collection)voices);
      MutableStateFlow status = this._dogVoiceListStatus;

      // Atomically add 1 to the status
      StateFlowImpl state;
      Object prevValue;
      do {
         state = (StateFlowImpl)status;
         prevValue = state.getValue();
      } while(!IdGenerator.compareAndSetInt((Number)prevValue, 1, state, prevValue));

   }

   /**
    * Same as setCatVoiceList, for the dog list. Null leaves the list empty and still adds 1 to
    * the status.
    */
   public final void setDogVoiceList(List<PetVoiceUIEntity> voices) {
      this._dogVoiceList.clear();
      List<PetVoiceUIEntity> list = this._dogVoiceList;
      Collection collection;
      if (voices != null) {
         // Copied for the same reason as in setCatVoiceList.
         collection = new ArrayList<>(voices);
      } else {
         collection = EmptyList.INSTANCE;
      }
      list.addAll(collection);

      MutableStateFlow status = this._dogVoiceListStatus;

      // Atomically add 1 to the status
      StateFlowImpl state;
      Object prevValue;
      do {
         state = (StateFlowImpl)status;
         prevValue = state.getValue();
      } while(!IdGenerator.compareAndSetInt((Number)prevValue, 1, state, prevValue));

   }
}

/*
 * Holds the state for picking a body part for an inquiry: whether there is a current pet, the
 * pet's avatar, nickname and sex, the list of selectable body parts, and the title text. Each is
 * published as a StateFlow backed by a private writable flow. The back, body-part and switch-pet
 * callbacks are plain fields set by the host; the body-part callback receives the chosen
 * PhotoBodyPortUiEntity. Before any setter runs, the flag is false, the avatar and nickname are
 * empty, the sex and title are null, and the list is empty.
 */
package com.valrera.perception.inquiry;

import kotlin.Unit;
import com.valrera.petpal.core.entity.agent.PhotoBodyPortUiEntity;

import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

public final class InquiryBodyPartEnterUIViewModel extends ViewModel {
   private final MutableStateFlow _isCurrentPet;
   private final StateFlow isCurrentPet;
   private final MutableStateFlow _petAvatarUrl;
   private final StateFlow petAvatarUrl;
   private final MutableStateFlow _petNickName;
   private final StateFlow petNickName;
   private final MutableStateFlow _petSex;
   private final StateFlow petSex;
   private final MutableStateFlow _bodyPortList;
   private final StateFlow bodyPortList;
   // The title bar's text (the fragment shows each value as the toolbar title). Null until a host sets one.
   private final MutableStateFlow _backName;
   private final StateFlow backName;
   private Function0 onBackListener;
   private Function1 onBodyPortListener;
   private Function0 onSwitchPetListener;

   /**
    * Creates each flow and points its private and public fields at the same object before reusing
    * the local variable for the next flow.
    */
   public InquiryBodyPartEnterUIViewModel() {
      MutableStateFlow stateFlow = ContextStateChecks.mutableStateFlow(Boolean.FALSE);
      this._isCurrentPet = stateFlow;
      this.isCurrentPet = stateFlow;
      stateFlow = ContextStateChecks.mutableStateFlow("");
      this._petAvatarUrl = stateFlow;
      this.petAvatarUrl = stateFlow;
      stateFlow = ContextStateChecks.mutableStateFlow("");
      this._petNickName = stateFlow;
      this.petNickName = stateFlow;
      // Null until setPetSex runs, so sex has three states rather than two.
      MutableStateFlow petSexFlow = ContextStateChecks.mutableStateFlow(null);
      this._petSex = petSexFlow;
      this.petSex = petSexFlow;
      // Starts with Kotlin's shared empty list rather than null, so collectors can iterate the
      // list before setBodyPortList runs.
      stateFlow = ContextStateChecks.mutableStateFlow(EmptyList.INSTANCE);
      this._bodyPortList = stateFlow;
      this.bodyPortList = stateFlow;
      stateFlow = ContextStateChecks.mutableStateFlow(null);
      this._backName = stateFlow;
      this.backName = stateFlow;
   }

   public final StateFlow<String> getBackName() {
      return this.backName;
   }

   public final void setBackName(String backName) {
      ((StateFlowImpl)this._backName).updateState(null, backName);
   }

   public final StateFlow<List<PhotoBodyPortUiEntity>> getBodyPortList() {
      return this.bodyPortList;
   }

   public final Function0 getOnBackListener() {
      return this.onBackListener;
   }

   public final Function1 getOnBodyPortListener() {
      return this.onBodyPortListener;
   }

   public final Function0 getOnSwitchPetListener() {
      return this.onSwitchPetListener;
   }

   public final StateFlow<String> getPetAvatarUrl() {
      return this.petAvatarUrl;
   }

   public final StateFlow<String> getPetNickName() {
      return this.petNickName;
   }

   public final StateFlow<Boolean> getPetSex() {
      return this.petSex;
   }

   /**
    * Written through setHasCurrentPet despite the different name; the flow's element type is left
    * raw.
    */
   public final StateFlow isCurrentPet() {
      return this.isCurrentPet;
   }

   /**
    * Replaces the whole list in one emission. If the same list is mutated and passed again, it
    * equals the held value, so collectors see nothing. Pass a new list instead.
    */
   public final void setBodyPortList(List<PhotoBodyPortUiEntity> list) {
      ((StateFlowImpl)this._bodyPortList).updateState(null, list);
   }

   public final void setHasCurrentPet(boolean hasCurrentPet) {
      ((StateFlowImpl)this._isCurrentPet).updateState(null, hasCurrentPet);
   }

   public final void setOnBackListener(Function0 onBackListener) {
      this.onBackListener = onBackListener;
   }

   /**
    * Takes a typed callback but stores it in a raw Function1 field, so getOnBodyPortListener
    * returns it untyped.
    */
   public final void setOnBodyPortListener(Function1<? super PhotoBodyPortUiEntity, Unit> onBodyPortListener) {
      this.onBodyPortListener = onBodyPortListener;
   }

   public final void setOnSwitchPetListener(Function0 onSwitchPetListener) {
      this.onSwitchPetListener = onSwitchPetListener;
   }

   public final void setPetAvatarUrl(String url) {
      ((StateFlowImpl)this._petAvatarUrl).updateState(null, url);
   }

   public final void setPetNickName(String nickName) {
      ((StateFlowImpl)this._petNickName).updateState(null, nickName);
   }

   /**
    * Accepts null, which returns sex to its initial unset state.
    */
   public final void setPetSex(Boolean sex) {
      ((StateFlowImpl)this._petSex).setValue(sex);
   }
}

/*
 * Keeps screen state for a list of PetRecordDetailUiEntity records: five string flows for header
 * texts, plus a record store made of a LinkedHashMap keyed by record id and a separate id list
 * that sets the order. setHistoryData, appendHistoryDataList, removeHistoryData and
 * clearHistoryData change the store and then write 1 into the history status flow. That flow is
 * how observers learn of a change, since the collections themselves are plain objects. Readers
 * walk obtainAllHistoryDataID and look each id up with findHistoryData. Callback fields are only
 * held here for others to call.
 */
package com.valrera.petpal.ui_feature.edit_pet;

import com.valrera.petpal.core.entity.pet.PetRecordDetailUiEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import unnamed.ContextStateChecks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.MessageBuilder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

public final class DewormingListUiViewModel extends ViewModel {
   /**
    * Each private mutable flow is paired with a StateFlow field that refers to the same object, so
    * getters expose only the read-only type while setters write through the mutable one.
    */
   private final MutableStateFlow _title;
   private final StateFlow title;
   private final MutableStateFlow _daysTitle;
   private final StateFlow daysTitle;
   private final MutableStateFlow _daysValue;
   private final StateFlow daysValue;
   private final MutableStateFlow _timeTitle;
   private final StateFlow timeTitle;
   private final MutableStateFlow _timeValue;
   private final StateFlow timeValue;
   /**
    * Maps record id to entity. The order callers read comes from historyDataIdList, which can hold
    * an id more than once.
    */
   private final Map<String, PetRecordDetailUiEntity> historyData;
   private final List<String> historyDataIdList;
   /**
    * Starts at 0, and every method that changes the two collections writes 1, so its value shows
    * only that some change has happened, not how many.
    */
   private final MutableStateFlow _historyDataStatue;
   private final StateFlow historyDataStatue;
   /**
    * Callback slots start null and are only stored and returned here.
    */
   private Function1 onItemClickListener;
   private Function1 onBigImageListener;
   private Function0 onBackListener;
   private Function0 onAddRecordListener;

   public DewormingListUiViewModel() {
      this._title = ContextStateChecks.getMutableStateFlow("");
      this.title = (StateFlow)this._title;
      this._daysTitle = ContextStateChecks.getMutableStateFlow("");
      this.daysTitle = (StateFlow)this._daysTitle;
      this._daysValue = ContextStateChecks.getMutableStateFlow("");
      this.daysValue = (StateFlow)this._daysValue;
      this._timeTitle = ContextStateChecks.getMutableStateFlow("");
      this.timeTitle = (StateFlow)this._timeTitle;
      this._timeValue = ContextStateChecks.getMutableStateFlow("");
      this.timeValue = (StateFlow)this._timeValue;
      this.historyData = (Map)(new LinkedHashMap());
      this.historyDataIdList = (List)(new ArrayList());
      this._historyDataStatue = ContextStateChecks.getMutableStateFlow(0);
      this.historyDataStatue = (StateFlow)this._historyDataStatue;
   }

   public final StateFlow<String> getTitle() {
      return this.title;
   }

   /**
    * Every setter casts its flow to StateFlowImpl before calling updateState, which throws
    * ClassCastException if getMutableStateFlow returned another type.
    */
   public final void setTitle(String title) {
      ((StateFlowImpl)this._title).updateState(null, title);
   }

   public final StateFlow<String> getDaysTitle() {
      return this.daysTitle;
   }

   public final void setDaysTitle(String daysTitle) {
      ((StateFlowImpl)this._daysTitle).updateState(null, daysTitle);
   }

   public final StateFlow<String> getDaysValue() {
      return this.daysValue;
   }

   public final void setDaysValue(String daysValue) {
      ((StateFlowImpl)this._daysValue).updateState(null, daysValue);
   }

   public final StateFlow<String> getTimeTitle() {
      return this.timeTitle;
   }

   public final void setTimeTitle(String timeTitle) {
      ((StateFlowImpl)this._timeTitle).updateState(null, timeTitle);
   }

   public final StateFlow<String> getTimeValue() {
      return this.timeValue;
   }

   public final void setTimeValue(String timeValue) {
      ((StateFlowImpl)this._timeValue).updateState(null, timeValue);
   }

   /**
    * Adds entities in list order without clearing first. A record id already present has its map
    * entry replaced but is appended to the id list again: with [A] stored, appending [A2 with id
    * A, B] leaves map {A: A2, B} and ids [A, A, B]. An empty list changes nothing but still writes
    * the status.
    */
   public final void appendHistoryDataList(List<PetRecordDetailUiEntity> dataList) {
      for (PetRecordDetailUiEntity entity : dataList) {
         String key = entity.getRecordId();
         this.historyData.put(key, entity);
         this.historyDataIdList.add(key);
      }

      MutableStateFlow statusFlow = this._historyDataStatue;

      // atomically set the history status to 1
      StateFlowImpl flowImpl;
      Object current;
      // Re-reads the current value on every pass and repeats until compareAndSetOffset returns
      // true, passing that value both as a Number and as the expected value.
      do {
         flowImpl = (StateFlowImpl)statusFlow;
         current = flowImpl.getValue();
      } while(!MessageBuilder.compareAndSetOffset((Number)current, 1, flowImpl, current));

   }

   /**
    * Empties both collections and writes the status even when they were already empty.
    */
   public final void clearHistoryData() {
      this.historyData.clear();
      this.historyDataIdList.clear();
      MutableStateFlow statusFlow = this._historyDataStatue;

      StateFlowImpl flowImpl;
      Object current;
      do {
         flowImpl = (StateFlowImpl)statusFlow;
         current = flowImpl.getValue();
      } while(!MessageBuilder.compareAndSetOffset((Number)current, 1, flowImpl, current));

   }

   /**
    * Replaces all records. Ids are gathered in a temporary list, sized from the input's size when
    * it is a Collection and 10 otherwise, then added in one addAll after the map is filled. With
    * [C] stored, passing [A, B] leaves map {A, B} and ids [A, B]; an empty list acts like
    * clearHistoryData.
    */
   public final void setHistoryData(List<PetRecordDetailUiEntity> dataList) {
      this.historyData.clear();
      this.historyDataIdList.clear();
      List<String> idList = this.historyDataIdList;
      Iterable<PetRecordDetailUiEntity> entities = dataList;
      Collection<String> recordIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));

      for (PetRecordDetailUiEntity entity : entities) {
         String key = entity.getRecordId();
         this.historyData.put(key, entity);
         recordIds.add(key);
      }

      idList.addAll(recordIds);
      MutableStateFlow statusFlow = this._historyDataStatue;

      StateFlowImpl flowImpl;
      Object current;
      do {
         flowImpl = (StateFlowImpl)statusFlow;
         current = flowImpl.getValue();
      } while(!MessageBuilder.compareAndSetOffset((Number)current, 1, flowImpl, current));

   }

   /**
    * Returns null for an id that was never added or has been removed.
    */
   public final PetRecordDetailUiEntity findHistoryData(String recordId) {
      return this.historyData.get(recordId);
   }

   public final StateFlow<Integer> getHistoryDataStatue() {
      return this.historyDataStatue;
   }

   /**
    * Returns the internal list itself, so changes made through it alter the order here without
    * touching historyData or the status flow.
    */
   public final List<String> obtainAllHistoryDataID() {
      return this.historyDataIdList;
   }

   /**
    * Removes the map entry and only the first matching id in the list; an unknown id leaves both
    * unchanged, but the status is still written.
    */
   public final void removeHistoryData(String recordId) {
      this.historyData.remove(recordId);
      this.historyDataIdList.remove(recordId);
      MutableStateFlow statusFlow = this._historyDataStatue;

      StateFlowImpl flowImpl;
      Object current;
      do {
         flowImpl = (StateFlowImpl)statusFlow;
         current = flowImpl.getValue();
      } while(!MessageBuilder.compareAndSetOffset((Number)current, 1, flowImpl, current));

   }

   public final Function1 getOnItemClickListener() {
      return this.onItemClickListener;
   }

   public final void setOnItemClickListener(Function1 onItemClickListener) {
      this.onItemClickListener = onItemClickListener;
   }

   public final Function1 getOnBigImageListener() {
      return this.onBigImageListener;
   }

   public final void setOnBigImageListener(Function1 onBigImageListener) {
      this.onBigImageListener = onBigImageListener;
   }

   public final Function0 getOnBackListener() {
      return this.onBackListener;
   }

   public final void setOnBackListener(Function0 onBackListener) {
      this.onBackListener = onBackListener;
   }

   public final Function0 getOnAddRecordListener() {
      return this.onAddRecordListener;
   }

   public final void setOnAddRecordListener(Function0 onAddRecordListener) {
      this.onAddRecordListener = onAddRecordListener;
   }
}

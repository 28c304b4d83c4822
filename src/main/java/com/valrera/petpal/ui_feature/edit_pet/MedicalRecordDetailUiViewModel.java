/*
 * Holds state for a medical record detail screen: the record, an interpretation status, its result
 * text and failure message, a loading flag, and five click callbacks. setDetail is the main entry
 * point. It stores the record, derives the status and result from it, and clears any failure
 * message, so loading a record resets the interpretation state. setUnscrambleStatus,
 * setUnscrambleResult and setUnscrambleFailed then move that state on their own, and a later
 * setDetail overwrites all three.
 */
package com.valrera.petpal.ui_feature.edit_pet;

import com.valrera.petpal.core.entity.pet.medicalrecord.MedicalRecordDetailNetEntity;

import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

public final class MedicalRecordDetailUiViewModel extends ViewModel {
   private final MutableStateFlow _detail;
   private final StateFlow detail;
   private final MutableStateFlow _unscrambleStatus;
   private final StateFlow unscrambleStatus;
   private final MutableStateFlow _unscrambleResult;
   private final StateFlow unscrambleResult;
   private final MutableStateFlow _unscrambleFailMessage;
   private final StateFlow unscrambleFailMessage;
   private final MutableStateFlow _isLoading;
   private final StateFlow isLoading;
   /**
    * All five callbacks are null until set and are only stored and returned here.
    */
   private Function0 onEditClickListener;
   private Function0 onBackClickListener;
   private Function0 onDeleteClickListener;
   private Function0 onUnscrambleClickListener;
   private Function0 onFilePreviewClickListener;

   public MedicalRecordDetailUiViewModel() {
      this._detail = ContextStateChecks.getMutableStateFlow(null);
      this.detail = (StateFlow)this._detail;
      // Status starts at 2, the same fallback setDetail uses when the record carries no status.
      this._unscrambleStatus = ContextStateChecks.getMutableStateFlow(2);
      this.unscrambleStatus = (StateFlow)this._unscrambleStatus;
      this._unscrambleResult = ContextStateChecks.getMutableStateFlow("");
      this.unscrambleResult = (StateFlow)this._unscrambleResult;
      this._unscrambleFailMessage = ContextStateChecks.getMutableStateFlow("");
      this.unscrambleFailMessage = (StateFlow)this._unscrambleFailMessage;
      this._isLoading = ContextStateChecks.getMutableStateFlow(false);
      this.isLoading = (StateFlow)this._isLoading;
   }

   public final StateFlow<MedicalRecordDetailNetEntity> getDetail() {
      return this.detail;
   }

   /**
    * Requires a non-null detail, since its getters are called directly. For example, status null
    * with interpretation "report" gives unscrambleStatus 2, unscrambleResult "report" and an empty
    * failure message; status 5 with interpretation null gives 5 and an empty result.
    */
   public final void setDetail(MedicalRecordDetailNetEntity detail) {
      ((StateFlowImpl)this._detail).updateState(null, detail);
      Integer status = detail.getStatus();
      Integer statusValue;
      if (status == null) {
         statusValue = 2;
      } else {
         statusValue = status.intValue();
      }

      ((StateFlowImpl)this._unscrambleStatus).updateState(null, statusValue);
      // A null interpretation becomes an empty string, so the result flow never holds null after
      // setDetail.
      String interpretation = detail.getReportInterpretation();
      if (interpretation == null) {
         interpretation = "";
      }

      ((StateFlowImpl)this._unscrambleResult).updateState(null, interpretation);
      ((StateFlowImpl)this._unscrambleFailMessage).updateState(null, "");
   }

   public final StateFlow<Boolean> isLoading() {
      return this.isLoading;
   }

   public final void setLoading(boolean loading) {
      ((StateFlowImpl)this._isLoading).updateState(null, loading);
   }

   public final StateFlow<Integer> getUnscrambleStatus() {
      return this.unscrambleStatus;
   }

   /**
    * Accepts any int without a range check; the next setDetail replaces it with the record's own
    * status.
    */
   public final void setUnscrambleStatus(int status) {
      ((StateFlowImpl)this._unscrambleStatus).updateState(null, status);
   }

   public final StateFlow<String> getUnscrambleResult() {
      return this.unscrambleResult;
   }

   public final void setUnscrambleResult(String result) {
      ((StateFlowImpl)this._unscrambleResult).updateState(null, result);
   }

   public final StateFlow<String> getUnscrambleFailMessage() {
      return this.unscrambleFailMessage;
   }

   /**
    * Writes the message before setting status 100, so anything reacting to the status change
    * already finds the new message in its flow. The result flow is left as it was.
    */
   public final void setUnscrambleFailed(String message) {
      ((StateFlowImpl)this._unscrambleFailMessage).updateState(null, message);
      ((StateFlowImpl)this._unscrambleStatus).updateState(null, 100);
   }

   public final Function0 getOnEditClickListener() {
      return this.onEditClickListener;
   }

   public final void setOnEditClickListener(Function0 onEditClickListener) {
      this.onEditClickListener = onEditClickListener;
   }

   public final Function0 getOnBackClickListener() {
      return this.onBackClickListener;
   }

   public final void setOnBackClickListener(Function0 onBackClickListener) {
      this.onBackClickListener = onBackClickListener;
   }

   public final Function0 getOnDeleteClickListener() {
      return this.onDeleteClickListener;
   }

   public final void setOnDeleteClickListener(Function0 onDeleteClickListener) {
      this.onDeleteClickListener = onDeleteClickListener;
   }

   public final Function0 getOnUnscrambleClickListener() {
      return this.onUnscrambleClickListener;
   }

   public final void setOnUnscrambleClickListener(Function0 onUnscrambleClickListener) {
      this.onUnscrambleClickListener = onUnscrambleClickListener;
   }

   public final Function0 getOnFilePreviewClickListener() {
      return this.onFilePreviewClickListener;
   }

   public final void setOnFilePreviewClickListener(Function0 onFilePreviewClickListener) {
      this.onFilePreviewClickListener = onFilePreviewClickListener;
   }
}

/*
 * Tracks upload progress as a Pair2 of current and total counts in one flow, plus five close or
 * retry callbacks. updateUploadProgress replaces the pair, and resetUploadProgress returns it to
 * zero and zero.
 */
package com.valrera.petpal.ui_feature.edit_pet;

import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.Pair2;
import unnamed.StateFlowImpl;

public final class MedicalRecordUploadDialogUiViewModel extends ViewModel {
   private final MutableStateFlow _uploadProgress;
   /**
    * Refers to the same MutableStateFlow as _uploadProgress, so the getter gives callers write
    * access rather than a read-only view.
    */
   private final MutableStateFlow uploadProgress;
   /**
    * Callbacks start null and are only stored and returned here.
    */
   private Function0 onUploadProgressCloseClick;
   private Function0 onUploadFailCloseClick;
   private Function0 onRecognizingCloseClick;
   private Function0 onRecognizeFailRetryClick;
   private Function0 onRecognizeFailCloseClick;

   public MedicalRecordUploadDialogUiViewModel() {
      Integer zero = 0;
      this._uploadProgress = ContextStateChecks.getMutableStateFlow(new Pair2(zero, zero));
      this.uploadProgress = this._uploadProgress;
   }

   public final MutableStateFlow getUploadProgress() {
      return this.uploadProgress;
   }

   /**
    * No check is made that current is at most total or that either is non-negative. For example,
    * updateUploadProgress(3, 10) stores Pair2(3, 10). After construction or reset the pair is (0,
    * 0), so a total of 0 must be expected.
    */
   public final void updateUploadProgress(int current, int total) {
      Integer currentValue = current;
      Integer totalValue = total;
      ((StateFlowImpl)this._uploadProgress).updateState(null, new Pair2(currentValue, totalValue));
   }

   /**
    * Builds a new pair rather than changing the old one.
    */
   public final void resetUploadProgress() {
      Integer zero = 0;
      ((StateFlowImpl)this._uploadProgress).updateState(null, new Pair2(zero, zero));
   }

   public final Function0 getOnUploadProgressCloseClick() {
      return this.onUploadProgressCloseClick;
   }

   public final void setOnUploadProgressCloseClick(Function0 onUploadProgressCloseClick) {
      this.onUploadProgressCloseClick = onUploadProgressCloseClick;
   }

   public final Function0 getOnUploadFailCloseClick() {
      return this.onUploadFailCloseClick;
   }

   public final void setOnUploadFailCloseClick(Function0 onUploadFailCloseClick) {
      this.onUploadFailCloseClick = onUploadFailCloseClick;
   }

   public final Function0 getOnRecognizingCloseClick() {
      return this.onRecognizingCloseClick;
   }

   public final void setOnRecognizingCloseClick(Function0 onRecognizingCloseClick) {
      this.onRecognizingCloseClick = onRecognizingCloseClick;
   }

   public final Function0 getOnRecognizeFailRetryClick() {
      return this.onRecognizeFailRetryClick;
   }

   public final void setOnRecognizeFailRetryClick(Function0 onRecognizeFailRetryClick) {
      this.onRecognizeFailRetryClick = onRecognizeFailRetryClick;
   }

   public final Function0 getOnRecognizeFailCloseClick() {
      return this.onRecognizeFailCloseClick;
   }

   public final void setOnRecognizeFailCloseClick(Function0 onRecognizeFailCloseClick) {
      this.onRecognizeFailCloseClick = onRecognizeFailCloseClick;
   }
}

/*
 * Stores four no-argument callbacks, one each for the photo, camera and file upload choices and
 * one for dismissal, and holds no other state. The class never calls them. Each getter returns
 * null until its setter has run, so callers must check before invoking.
 */
package com.valrera.petpal.ui_feature.edit_pet;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;

public final class MedicalRecordUploadWayBottomSheetUiViewModel extends ViewModel {
   /**
    * Each slot keeps only the last callback set; setting it again replaces the earlier one.
    */
   private Function0 onPhotoUploadListener;
   private Function0 onCameraUploadListener;
   private Function0 onFileUploadListener;
   private Function0 onDismissListener;

   public final Function0 getOnPhotoUploadListener() {
      return this.onPhotoUploadListener;
   }

   public final void setOnPhotoUploadListener(Function0 onPhotoUploadListener) {
      this.onPhotoUploadListener = onPhotoUploadListener;
   }

   public final Function0 getOnCameraUploadListener() {
      return this.onCameraUploadListener;
   }

   public final void setOnCameraUploadListener(Function0 onCameraUploadListener) {
      this.onCameraUploadListener = onCameraUploadListener;
   }

   public final Function0 getOnFileUploadListener() {
      return this.onFileUploadListener;
   }

   public final void setOnFileUploadListener(Function0 onFileUploadListener) {
      this.onFileUploadListener = onFileUploadListener;
   }

   public final Function0 getOnDismissListener() {
      return this.onDismissListener;
   }

   public final void setOnDismissListener(Function0 onDismissListener) {
      this.onDismissListener = onDismissListener;
   }
}

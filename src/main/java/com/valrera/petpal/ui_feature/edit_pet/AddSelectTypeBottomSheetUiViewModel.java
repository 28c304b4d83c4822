/*
 * Stores the configuration of a type-selection bottom sheet: one visibility flag and four nullable
 * click callbacks, each held until set and read back through its getter. No logic here invokes the
 * callbacks or reads the flag; the sheet that owns this model does both.
 */
package com.valrera.petpal.ui_feature.edit_pet;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;

public final class AddSelectTypeBottomSheetUiViewModel extends ViewModel {
   /**
    * Defaults to true, so the post-diagnosis tracker entry shows unless a caller turns it off.
    */
   private boolean showPostDiagnosisTracker = true;
   /**
    * Each listener stays null until assigned, so readers must null-check before invoking it.
    */
   private Function0 onBackPressedListener;
   private Function0 onPostDiagnosisTrackerClickedListener;
   private Function0 onDewormingClickedListener;
   private Function0 onVaccineClickedListener;

   public final boolean getShowPostDiagnosisTracker() {
      return this.showPostDiagnosisTracker;
   }

   public final void setShowPostDiagnosisTracker(boolean showPostDiagnosisTracker) {
      this.showPostDiagnosisTracker = showPostDiagnosisTracker;
   }

   public final Function0 getOnBackPressedListener() {
      return this.onBackPressedListener;
   }

   public final void setOnBackPressedListener(Function0 onBackPressedListener) {
      this.onBackPressedListener = onBackPressedListener;
   }

   public final Function0 getOnPostDiagnosisTrackerClickedListener() {
      return this.onPostDiagnosisTrackerClickedListener;
   }

   public final void setOnPostDiagnosisTrackerClickedListener(Function0 onPostDiagnosisTrackerClickedListener) {
      this.onPostDiagnosisTrackerClickedListener = onPostDiagnosisTrackerClickedListener;
   }

   public final Function0 getOnDewormingClickedListener() {
      return this.onDewormingClickedListener;
   }

   public final void setOnDewormingClickedListener(Function0 onDewormingClickedListener) {
      this.onDewormingClickedListener = onDewormingClickedListener;
   }

   public final Function0 getOnVaccineClickedListener() {
      return this.onVaccineClickedListener;
   }

   public final void setOnVaccineClickedListener(Function0 onVaccineClickedListener) {
      this.onVaccineClickedListener = onVaccineClickedListener;
   }
}

/*
 * Holds the state for the extra-information step of breed analysis: the uploaded image's URI and
 * URL, the medical-history text and the life stage, plus the back, start-analyze and life-stage
 * callbacks. Only the life stage is a StateFlow, so it is the only value that pushes changes to
 * observers. The other values are plain fields that readers must fetch when they need them. The
 * life stage starts at a fixed placeholder prompt, so a life stage that has not been chosen reads
 * as that prompt rather than an empty string.
 */
package com.valrera.perception.breed;

import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

public final class BreedShootingOtherInfoUIViewModel extends ViewModel {
   private final MutableStateFlow _textLifeStage;
   private Function1 onBackListener;
   private Function1 onStartAnalyzeListener;
   private Function1 onStartLifeStageListener;
   private final StateFlow textLifeStage;
   /**
    * Each of these starts as an empty string, not null, which matches the empty defaults that
    * readBreedAnalyzeArgs uses for missing extras.
    */
   private String uploadImageUri = "";
   private String uploadImageUrl = "";
   private String textMedicalHistory = "";

   public BreedShootingOtherInfoUIViewModel() {
      MutableStateFlow lifeStageFlow = ContextStateChecks.mutableStateFlow("请选择");
      this._textLifeStage = lifeStageFlow;
      this.textLifeStage = lifeStageFlow;
   }

   public final Function1 getOnBackListener() {
      return this.onBackListener;
   }

   public final Function1 getOnStartAnalyzeListener() {
      return this.onStartAnalyzeListener;
   }

   public final Function1 getOnStartLifeStageListener() {
      return this.onStartLifeStageListener;
   }

   public final StateFlow<String> getTextLifeStage() {
      return this.textLifeStage;
   }

   public final String getTextMedicalHistory() {
      return this.textMedicalHistory;
   }

   public final String getUploadImageUri() {
      return this.uploadImageUri;
   }

   public final String getUploadImageUrl() {
      return this.uploadImageUrl;
   }

   public final void setOnBackListener(Function1 onBackListener) {
      this.onBackListener = onBackListener;
   }

   public final void setOnStartAnalyzeListener(Function1 onStartAnalyzeListener) {
      this.onStartAnalyzeListener = onStartAnalyzeListener;
   }

   public final void setOnStartLifeStageListener(Function1 onStartLifeStageListener) {
      this.onStartLifeStageListener = onStartLifeStageListener;
   }

   /**
    * Replaces the life stage for all collectors. Passing the current value again, such as the
    * initial prompt, emits nothing.
    */
   public final void setTextLifeStage(String lifeStage) {
      ((StateFlowImpl)this._textLifeStage).updateState(null, lifeStage);
   }

   /**
    * Plain field, so collectors of textLifeStage are not notified when the history changes.
    */
   public final void setTextMedicalHistory(String textMedicalHistory) {
      this.textMedicalHistory = textMedicalHistory;
   }

   public final void setUploadImageUri(String uploadImageUri) {
      this.uploadImageUri = uploadImageUri;
   }

   public final void setUploadImageUrl(String uploadImageUrl) {
      this.uploadImageUrl = uploadImageUrl;
   }
}

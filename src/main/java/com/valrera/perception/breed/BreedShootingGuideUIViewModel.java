/*
 * Holds the state and callbacks for the breed shooting-guide step. The chosen recognition type is
 * published as a StateFlow that starts at CAT_DOG, so observers get both the current value and
 * every change. The analyze mode and the three listener callbacks are plain fields that the host
 * sets and reads. The listeners stay null until they are set, so callers must check for null
 * before invoking them.
 */
package com.valrera.perception.breed;

import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import kotlin.jvm.functions.Function2;

public final class BreedShootingGuideUIViewModel extends ViewModel {
   /**
    * Writable backing flow. shootingGuideType is the same object exposed read-only, so every
    * change goes through setShootingGuideType.
    */
   private final MutableStateFlow _shootingGuideType;
   private Function1 onBackListener;
   private Function1 onSelectSingleImageListener;
   private Function2 onStartShootingListener;
   private final StateFlow shootingGuideType;
   private BreedAnalyzeMode analyzeMode = BreedAnalyzeMode.STANDARD;

   public BreedShootingGuideUIViewModel() {
      MutableStateFlow typeFlow = ContextStateChecks.mutableStateFlow(BreedRecognitionType.CAT_DOG);
      this._shootingGuideType = typeFlow;
      this.shootingGuideType = typeFlow;
   }

   public final BreedAnalyzeMode getAnalyzeMode() {
      return this.analyzeMode;
   }

   public final Function1 getOnBackListener() {
      return this.onBackListener;
   }

   public final Function1 getOnSelectSingleImageListener() {
      return this.onSelectSingleImageListener;
   }

   public final Function2 getOnStartShootingListener() {
      return this.onStartShootingListener;
   }

   public final StateFlow<BreedRecognitionType> getShootingGuideType() {
      return this.shootingGuideType;
   }

   public final void setAnalyzeMode(BreedAnalyzeMode analyzeMode) {
      this.analyzeMode = analyzeMode;
   }

   public final void setOnBackListener(Function1 onBackListener) {
      this.onBackListener = onBackListener;
   }

   public final void setOnSelectSingleImageListener(Function1 onSelectSingleImageListener) {
      this.onSelectSingleImageListener = onSelectSingleImageListener;
   }

   public final void setOnStartShootingListener(Function2 onStartShootingListener) {
      this.onStartShootingListener = onStartShootingListener;
   }

   /**
    * Publishes the new type to all collectors of shootingGuideType. StateFlow does not re-emit a
    * value equal to the one it already holds.
    */
   public final void setShootingGuideType(BreedRecognitionType type) {
      ((StateFlowImpl)this._shootingGuideType).updateState(null, type);
   }
}

/*
 * Serves as a holder for fifteen click and tab callbacks: one party stores a Kotlin function
 * through a setter and another reads it back through the matching getter. Each slot starts null
 * and keeps the last value set. The class holds no other state and calls none of the functions it
 * stores.
 */
package com.valrera.vocalization;

import androidx.lifecycle.ViewModel;
import com.valrera.petpal.core.entity.perception.NurseSuggestionUIEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VocalizationEnterUIViewModel extends ViewModel {
   /**
    * Fields are raw function types, matching the getters, whatever argument types the setter
    * declares.
    */
   private Function2 onSoundContentClickListener;
   private Function2 onWaveformAudioClickListener;
   private Function0 onDogTabClickListener;
   private Function0 onCatTabClickListener;
   private Function0 onBackListener;
   private Function2 onTabChangedListener;
   private Function1 onVideoAnalyzeUploadVideoClickListener;
   private Function0 onVideoAnalyzeInfoClickListener;
   private Function2 onNurseToAgentClickListener;
   private Function1 onTabSelectedListener;
   private Function1 onVideoClickListener;
   private Function1 onShareClickListener;
   private Function2 onRecommendAudioClickListener;
   private Function1 onAnalysisResultFeedbackClickListener;
   private Function0 onTranslateMicClickListener;

   public final Function2 getOnSoundContentClickListener() {
      return this.onSoundContentClickListener;
   }

   /**
    * The setter fixes the arguments as an Integer then a String, but the getter returns a raw
    * Function2, so whoever reads it must pass matching arguments without compiler help.
    */
   public final void setOnSoundContentClickListener(Function2<? super Integer, ? super String, Unit> function2) {
      this.onSoundContentClickListener = function2;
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

   /**
    * Returns null until setOnBackListener is called, so callers must check before invoking.
    */
   public final Function0 getOnBackListener() {
      return this.onBackListener;
   }

   public final void setOnBackListener(Function0 function0) {
      this.onBackListener = function0;
   }

   public final Function2 getOnTabChangedListener() {
      return this.onTabChangedListener;
   }

   /**
    * Arguments are two Integers in that order; the getter again hands back the raw type.
    */
   public final void setOnTabChangedListener(Function2<? super Integer, ? super Integer, Unit> function2) {
      this.onTabChangedListener = function2;
   }

   public final Function1 getOnVideoAnalyzeUploadVideoClickListener() {
      return this.onVideoAnalyzeUploadVideoClickListener;
   }

   /**
    * Takes a VocalizationVideoUploadEntry as its only argument.
    */
   public final void setOnVideoAnalyzeUploadVideoClickListener(Function1<? super VocalizationVideoUploadEntry, Unit> function1) {
      this.onVideoAnalyzeUploadVideoClickListener = function1;
   }

   public final Function0 getOnVideoAnalyzeInfoClickListener() {
      return this.onVideoAnalyzeInfoClickListener;
   }

   public final void setOnVideoAnalyzeInfoClickListener(Function0 function0) {
      this.onVideoAnalyzeInfoClickListener = function0;
   }

   public final Function2 getOnNurseToAgentClickListener() {
      return this.onNurseToAgentClickListener;
   }

   /**
    * Arguments are a String followed by a NurseSuggestionUIEntity.
    */
   public final void setOnNurseToAgentClickListener(Function2<? super String, ? super NurseSuggestionUIEntity, Unit> function2) {
      this.onNurseToAgentClickListener = function2;
   }

   public final Function1 getOnTabSelectedListener() {
      return this.onTabSelectedListener;
   }

   /**
    * Raw Function1 setter, like those for the video click and analysis feedback callbacks, so the
    * argument type is not checked at compile time.
    */
   public final void setOnTabSelectedListener(Function1 function1) {
      this.onTabSelectedListener = function1;
   }

   public final Function2 getOnWaveformAudioClickListener() {
      return this.onWaveformAudioClickListener;
   }

   /**
    * Arguments are two Strings; the recommend audio callback has the same shape, so the two can be
    * swapped without a compile error.
    */
   public final void setOnWaveformAudioClickListener(Function2<? super String, ? super String, Unit> function2) {
      this.onWaveformAudioClickListener = function2;
   }

   public final Function1 getOnVideoClickListener() {
      return this.onVideoClickListener;
   }

   public final void setOnVideoClickListener(Function1 function1) {
      this.onVideoClickListener = function1;
   }

   public final Function1 getOnShareClickListener() {
      return this.onShareClickListener;
   }

   /**
    * Takes one String argument.
    */
   public final void setOnShareClickListener(Function1<? super String, Unit> function1) {
      this.onShareClickListener = function1;
   }

   public final Function2 getOnRecommendAudioClickListener() {
      return this.onRecommendAudioClickListener;
   }

   public final void setOnRecommendAudioClickListener(Function2<? super String, ? super String, Unit> function2) {
      this.onRecommendAudioClickListener = function2;
   }

   public final Function1 getOnAnalysisResultFeedbackClickListener() {
      return this.onAnalysisResultFeedbackClickListener;
   }

   public final void setOnAnalysisResultFeedbackClickListener(Function1 function1) {
      this.onAnalysisResultFeedbackClickListener = function1;
   }

   public final Function0 getOnTranslateMicClickListener() {
      return this.onTranslateMicClickListener;
   }

   /**
    * Typed as Function0<Unit>, taking no arguments and returning nothing of use.
    */
   public final void setOnTranslateMicClickListener(Function0<Unit> function0) {
      this.onTranslateMicClickListener = function0;
   }
}

/*
 * Hilt_Vocalization12VideoAnalyzeActivity.inject() casts the activity's component to this type and
 * calls its single method.
 */
package com.valrera.petpal.activity.vocalization;

public interface Vocalization12VideoAnalyzeActivity_GeneratedInjector {
  /**
   * Injects dependencies into {@link com.valrera.petpal.activity.vocalization.Vocalization12VideoAnalyzeActivity}.
   */
  void injectVocalization12VideoAnalyzeActivity(
      Vocalization12VideoAnalyzeActivity activity);
}

/*
 * Hilt_Vocalization17TranslateFlowActivity.inject() casts the activity's component to this type
 * and calls its single method.
 */
package com.valrera.petpal.activity.vocalization;

public interface Vocalization17TranslateFlowActivity_GeneratedInjector {
  /**
   * Injects dependencies into {@link com.valrera.petpal.activity.vocalization.Vocalization17TranslateFlowActivity}.
   */
  void injectVocalization17TranslateFlowActivity(
      Vocalization17TranslateFlowActivity activity);
}

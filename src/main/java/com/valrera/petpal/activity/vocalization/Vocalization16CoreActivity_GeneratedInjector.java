/*
 * Hilt_Vocalization16CoreActivity.inject() casts its component to this type to inject a
 * Vocalization16CoreActivity.
 */
package com.valrera.petpal.activity.vocalization;

public interface Vocalization16CoreActivity_GeneratedInjector {
  /**
   * Injects dependencies into {@link com.valrera.petpal.activity.vocalization.Vocalization16CoreActivity}.
   */
  void injectVocalization16CoreActivity(Vocalization16CoreActivity activity);
}

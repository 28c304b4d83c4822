/*
 * Hilt_Vocalization13MediaActivity.inject() casts its component to this type to inject a
 * Vocalization13MediaActivity.
 */
package com.valrera.petpal.activity.vocalization;

public interface Vocalization13MediaActivity_GeneratedInjector {
  /**
   * Injects dependencies into {@link com.valrera.petpal.activity.vocalization.Vocalization13MediaActivity}.
   */
  void injectVocalization13MediaActivity(Vocalization13MediaActivity activity);
}

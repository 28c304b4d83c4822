/*
 * Hilt_Vocalization0Activity.inject() casts its component to this type to inject a
 * Vocalization0Activity.
 */
package com.valrera.petpal.activity.vocalization;

public interface Vocalization0Activity_GeneratedInjector {
  /**
   * Injects dependencies into {@link com.valrera.petpal.activity.vocalization.Vocalization0Activity}.
   */
  void injectVocalization0Activity(Vocalization0Activity activity);
}

/*
 * Hilt_Vocalization15ChatActivity.inject() casts its component to this type to inject a
 * Vocalization15ChatActivity.
 */
package com.valrera.petpal.activity.vocalization;

public interface Vocalization15ChatActivity_GeneratedInjector {
  /**
   * Injects dependencies into {@link com.valrera.petpal.activity.vocalization.Vocalization15ChatActivity}.
   */
  void injectVocalization15ChatActivity(Vocalization15ChatActivity activity);
}

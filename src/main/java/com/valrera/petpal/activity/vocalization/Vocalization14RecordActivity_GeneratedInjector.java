/*
 * The component of a Vocalization14RecordActivity is cast to this type by
 * Hilt_Vocalization14RecordActivity.inject().
 */
package com.valrera.petpal.activity.vocalization;

public interface Vocalization14RecordActivity_GeneratedInjector {
  /**
   * Injects dependencies into {@link com.valrera.petpal.activity.vocalization.Vocalization14RecordActivity}.
   */
  void injectVocalization14RecordActivity(Vocalization14RecordActivity activity);
}

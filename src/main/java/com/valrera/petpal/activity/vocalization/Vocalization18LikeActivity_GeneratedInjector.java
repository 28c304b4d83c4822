/*
 * Hilt_Vocalization18LikeActivity.inject() casts its component to this type to inject a
 * Vocalization18LikeActivity.
 */
package com.valrera.petpal.activity.vocalization;

public interface Vocalization18LikeActivity_GeneratedInjector {
  /**
   * Injects dependencies into {@link com.valrera.petpal.activity.vocalization.Vocalization18LikeActivity}.
   */
  void injectVocalization18LikeActivity(Vocalization18LikeActivity activity);
}

/*
 * Hilt_VocalizationActivity.inject() casts its component to this type to inject a
 * VocalizationActivity.
 */
package com.valrera.petpal.activity.vocalization;

public interface VocalizationActivity_GeneratedInjector {
  /**
   * Injects dependencies into {@link com.valrera.petpal.activity.vocalization.VocalizationActivity}.
   */
  void injectVocalizationActivity(VocalizationActivity activity);
}

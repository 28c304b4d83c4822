/*
 * Declares the single method that injects a VocalizationRecordingDialogFragment's dependencies.
 */
package com.valrera.vocalization;

public interface VocalizationRecordingDialogFragment_GeneratedInjector {
  void injectVocalizationRecordingDialogFragment(
      VocalizationRecordingDialogFragment vocalizationRecordingDialogFragment);
}

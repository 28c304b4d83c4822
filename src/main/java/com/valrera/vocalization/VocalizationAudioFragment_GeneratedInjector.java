/*
 * Declares one method that takes a VocalizationAudioFragment to inject.
 */
package com.valrera.vocalization;

public interface VocalizationAudioFragment_GeneratedInjector {
  void injectVocalizationAudioFragment(VocalizationAudioFragment vocalizationAudioFragment);
}

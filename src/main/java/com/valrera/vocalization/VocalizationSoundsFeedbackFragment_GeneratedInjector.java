/*
 * Declares one injection method whose only parameter is a VocalizationSoundsFeedbackFragment.
 */
package com.valrera.vocalization;

public interface VocalizationSoundsFeedbackFragment_GeneratedInjector {
  void injectVocalizationSoundsFeedbackFragment(
      VocalizationSoundsFeedbackFragment vocalizationSoundsFeedbackFragment);
}

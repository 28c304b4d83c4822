/*
 * Declares one method to inject a VocalizationTranslateFragment instance.
 */
package com.valrera.vocalization;

public interface VocalizationTranslateFragment_GeneratedInjector {
  void injectVocalizationTranslateFragment(VocalizationTranslateFragment vocalizationTranslateFragment);
}

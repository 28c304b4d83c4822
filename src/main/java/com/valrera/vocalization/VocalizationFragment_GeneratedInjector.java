/*
 * Declares one method that injects members into a VocalizationFragment.
 */
package com.valrera.vocalization;

public interface VocalizationFragment_GeneratedInjector {
  void injectVocalizationFragment(VocalizationFragment vocalizationFragment);
}

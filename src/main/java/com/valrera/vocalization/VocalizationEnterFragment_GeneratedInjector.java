/*
 * Declares a single injection method taking a VocalizationEnterFragment instance.
 */
package com.valrera.vocalization;

public interface VocalizationEnterFragment_GeneratedInjector {
  void injectVocalizationEnterFragment(VocalizationEnterFragment vocalizationEnterFragment);
}

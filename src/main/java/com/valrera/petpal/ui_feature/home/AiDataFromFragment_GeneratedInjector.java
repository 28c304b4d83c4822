/*
 * Declares the single method through which dependencies are injected into AiDataFromFragment.
 */
package com.valrera.petpal.ui_feature.home;

public interface AiDataFromFragment_GeneratedInjector {
  void injectAiDataFromFragment(AiDataFromFragment aiDataFromFragment);
}

/*
 * Declares a single method that receives the VisibleToFragment instance to inject.
 */
package com.valrera.petpal.ui_feature.square;

public interface VisibleToFragment_GeneratedInjector {
  void injectVisibleToFragment(VisibleToFragment visibleToFragment);
}

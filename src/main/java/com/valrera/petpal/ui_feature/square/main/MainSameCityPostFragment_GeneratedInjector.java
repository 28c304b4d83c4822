/*
 * Declares one method that performs injection into a given MainSameCityPostFragment.
 */
package com.valrera.petpal.ui_feature.square.main;

public interface MainSameCityPostFragment_GeneratedInjector {
  void injectMainSameCityPostFragment(MainSameCityPostFragment mainSameCityPostFragment);
}

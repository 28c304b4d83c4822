/*
 * Declares one method that performs injection into a given MainPetCirclePostFragment.
 */
package com.valrera.petpal.ui_feature.square.main;

public interface MainPetCirclePostFragment_GeneratedInjector {
  void injectMainPetCirclePostFragment(MainPetCirclePostFragment mainPetCirclePostFragment);
}

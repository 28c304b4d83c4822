/*
 * Declares one method through which dependencies are injected into a BreedListViewFragment.
 */
package com.valrera.petpal.ui_feature.edit_pet;

public interface BreedListViewFragment_GeneratedInjector {
  void injectBreedListViewFragment(BreedListViewFragment fragment);
}

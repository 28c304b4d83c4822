/*
 * Declares one method that takes a PostDiagnosisTrackerListFragment to be injected.
 */
package com.valrera.petpal.ui_feature.edit_pet;

public interface PostDiagnosisTrackerListFragment_GeneratedInjector {
  void injectPostDiagnosisTrackerListFragment(PostDiagnosisTrackerListFragment postDiagnosisTrackerListFragment);
}

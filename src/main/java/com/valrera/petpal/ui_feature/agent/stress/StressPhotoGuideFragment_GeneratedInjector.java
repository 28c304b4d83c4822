/*
 * Declares one method that injects dependencies into a given StressPhotoGuideFragment instance.
 */
package com.valrera.petpal.ui_feature.agent.stress;

public interface StressPhotoGuideFragment_GeneratedInjector {
  void injectStressPhotoGuideFragment(StressPhotoGuideFragment stressPhotoGuideFragment);
}

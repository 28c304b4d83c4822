/*
 * Declares the component method that fills in a StressPhotoGuideActivity's injected members.
 */
package com.valrera.petpal.activity.agent.stress;

public interface StressPhotoGuideActivity_GeneratedInjector {
  void injectStressPhotoGuideActivity(StressPhotoGuideActivity stressPhotoGuideActivity);
}

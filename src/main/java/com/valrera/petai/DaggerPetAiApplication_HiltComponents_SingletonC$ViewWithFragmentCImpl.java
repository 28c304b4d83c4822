/*
 * Holds the view-scoped component, which keeps references to the singleton, activity-retained,
 * activity and fragment components it was built under. Each instance can therefore reach every
 * component above it in that chain.
 */
package com.valrera.petai;

import android.view.View;

final class DaggerPetAiApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl extends PetAiApplication_HiltComponents$ViewWithFragmentC {
  private final DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  private final DaggerPetAiApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

  /**
   * Points at this same instance, so the current component can be reached through a field in the
   * same way as its parents.
   */
  private final DaggerPetAiApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl viewWithFragmentCImpl = this;

  public DaggerPetAiApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(
      DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      DaggerPetAiApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, View viewParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentCImpl = fragmentCImpl;
  }
}

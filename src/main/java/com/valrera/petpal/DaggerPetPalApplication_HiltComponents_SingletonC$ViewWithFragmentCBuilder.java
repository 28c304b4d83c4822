/*
 * Collects a View for a component that sits under a fragment, with the singleton,
 * activity-retained, activity and fragment components fixed at construction. Unlike the plain view
 * builder, it also carries the fragment parent, which it passes on to ViewWithFragmentCImpl.
 * Callers must call view before build, and each build returns a new component.
 */
package com.valrera.petpal;

import android.view.View;

import java.util.Objects;

final class DaggerPetPalApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder
    implements PetPalApplication_HiltComponents$ViewWithFragmentC.Builder {
  private final DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl
      activityRetainedCImpl;

  private final DaggerPetPalApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  private final DaggerPetPalApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

  private View view;

  public DaggerPetPalApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder(
      DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl
          activityRetainedCImpl,
      DaggerPetPalApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      DaggerPetPalApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, int unused) {
    // The final int is ignored, and all four parents go to the private constructor unchanged.
    this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
  }

  private DaggerPetPalApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder(
      DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl
          activityRetainedCImpl,
      DaggerPetPalApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      DaggerPetPalApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentCImpl = fragmentCImpl;
  }

  @Override
  public DaggerPetPalApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder view(
      View view) {
    // A null View throws NullPointerException here rather than at build time.
    this.view = Objects.requireNonNull(view);
    return this;
  }

  @Override
  public PetPalApplication_HiltComponents$ViewWithFragmentC build() {
    // Throws IllegalStateException when view was never set. Otherwise the most recent View passed
    // to view is used.
    dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
    return new DaggerPetPalApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
  }
}

/*
 * Collects the one input a view component needs, a View, on top of three parent components fixed
 * at construction, then builds a ViewCImpl from them. Callers must call view before build. Each
 * build makes a new component from the current fields, and a second view call replaces the stored
 * View.
 */
package com.valrera.petpal;

import android.view.View;

import java.util.Objects;

final class DaggerPetPalApplication_HiltComponents_SingletonC$ViewCBuilder
    implements PetPalApplication_HiltComponents$ViewC.Builder {
  private final DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl
      activityRetainedCImpl;

  private final DaggerPetPalApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  private View view;

  public DaggerPetPalApplication_HiltComponents_SingletonC$ViewCBuilder(
      DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl
          activityRetainedCImpl,
      DaggerPetPalApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, int unused) {
    // The trailing int is ignored. This constructor only forwards the three parents to the private
    // one.
    this(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  private DaggerPetPalApplication_HiltComponents_SingletonC$ViewCBuilder(
      DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl
          activityRetainedCImpl,
      DaggerPetPalApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public DaggerPetPalApplication_HiltComponents_SingletonC$ViewCBuilder view(View view) {
    // A null argument throws NullPointerException here, before any build.
    this.view = Objects.requireNonNull(view);
    return this;
  }

  @Override
  public PetPalApplication_HiltComponents$ViewC build() {
    // If view was never called, this throws IllegalStateException instead of creating a component
    // without a View.
    dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
    return new DaggerPetPalApplication_HiltComponents_SingletonC$ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
  }
}

/*
 * Gathers the two inputs a ViewModel component requires, a SavedStateHandle and a
 * ViewModelLifecycle, plus the singleton and activity-retained parents fixed at construction. Both
 * setters must be called before build, in either order. Build then creates a new ViewModelCImpl
 * from the stored values.
 */
package com.valrera.petpal;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

import java.util.Objects;

final class DaggerPetPalApplication_HiltComponents_SingletonC$ViewModelCBuilder
    implements PetPalApplication_HiltComponents$ViewModelC.Builder {
  private final DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl
      activityRetainedCImpl;

  private SavedStateHandle savedStateHandle;

  private ViewModelLifecycle viewModelLifecycle;

  public DaggerPetPalApplication_HiltComponents_SingletonC$ViewModelCBuilder(
      DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      int unused) {
    // The int argument is ignored; it only sets this public constructor apart from the private one
    // it forwards to.
    this(singletonCImpl, activityRetainedCImpl);
  }

  private DaggerPetPalApplication_HiltComponents_SingletonC$ViewModelCBuilder(
      DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public DaggerPetPalApplication_HiltComponents_SingletonC$ViewModelCBuilder savedStateHandle(
      SavedStateHandle handle) {
    // A null handle throws NullPointerException at once, so an unset field can only mean the
    // setter was never called.
    this.savedStateHandle = Objects.requireNonNull(handle);
    return this;
  }

  @Override
  public DaggerPetPalApplication_HiltComponents_SingletonC$ViewModelCBuilder viewModelLifecycle(
      ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
    return this;
  }

  @Override
  public PetPalApplication_HiltComponents$ViewModelC build() {
    // The checks run in this order. If neither setter was called, build throws
    // IllegalStateException naming SavedStateHandle, and a missing lifecycle is reported only once
    // the handle has been set.
    dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new DaggerPetPalApplication_HiltComponents_SingletonC$ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
  }
}

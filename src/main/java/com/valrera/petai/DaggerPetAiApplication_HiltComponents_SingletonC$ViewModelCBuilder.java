/*
 * Builder for a ViewModel-level component, which needs two inputs instead of one: a
 * SavedStateHandle and a ViewModelLifecycle. Each is set through its own setter, in either order,
 * on top of the singleton and activity-retained components given at construction. build() passes
 * both to CommonUtils4.checkNotNull and then hands all four to a new ViewModelCImpl. No activity
 * component is a parent here, so these components link only to the activity-retained and singleton
 * levels.
 */
package com.valrera.petai;

import dagger.hilt.android.ViewModelLifecycle;

import java.util.Objects;

import androidx.lifecycle.SavedStateHandle;
import unnamed.CommonUtils4;

final class DaggerPetAiApplication_HiltComponents_SingletonC$ViewModelCBuilder implements PetAiApplication_HiltComponents$ViewModelC.Builder {
    private final DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * This and viewModelLifecycle both stay null until their setters run. build() checks the
     * handle first, then the lifecycle.
     */
    private SavedStateHandle savedStateHandle;
    private ViewModelLifecycle viewModelLifecycle;

    private DaggerPetAiApplication_HiltComponents_SingletonC$ViewModelCBuilder(DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;

    }

    @Override
    public DaggerPetAiApplication_HiltComponents_SingletonC$ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle fails immediately with NullPointerException; calling the setter again
        // replaces the stored handle.
        this.savedStateHandle = Objects.requireNonNull(handle);
        return this;
    }

    @Override
    public DaggerPetAiApplication_HiltComponents_SingletonC$ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle vmLifecycle) {
        this.viewModelLifecycle = Objects.requireNonNull(vmLifecycle);
        return this;
    }

    @Override
    public PetAiApplication_HiltComponents$ViewModelC build() {
        CommonUtils4.checkNotNull(savedStateHandle, SavedStateHandle.class);
        CommonUtils4.checkNotNull(viewModelLifecycle, ViewModelLifecycle.class);
        return new DaggerPetAiApplication_HiltComponents_SingletonC$ViewModelCImpl(this.singletonCImpl, this.activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    // Entry point for the other component classes; the int argument is unused.
    public DaggerPetAiApplication_HiltComponents_SingletonC$ViewModelCBuilder(DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, int unused) {
        this(singletonCImpl, activityRetainedCImpl);
    }
}

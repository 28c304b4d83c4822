/*
 * Holds the SavedStateHandleHolder that an activity-retained component needs and builds an
 * ActivityRetainedCImpl from it and the singleton component. The required order is
 * savedStateHandleHolder() then build(). The singleton component is fixed at construction and
 * shared by every component this builder makes.
 */
package com.valrera.petai;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import java.util.Objects;

import unnamed.CommonUtils4;

final class DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder implements PetAiApplication_HiltComponents$ActivityRetainedC.Builder {
    private final DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private SavedStateHandleHolder savedStateHandleHolder;

    private DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // Rejects null at once with NullPointerException. Calling it again overwrites the stored
        // holder, and build() uses whichever holder was set last.
        this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public PetAiApplication_HiltComponents$ActivityRetainedC build() {
        CommonUtils4.checkNotNull(this.savedStateHandleHolder, SavedStateHandleHolder.class);
        return new DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(this.singletonCImpl, savedStateHandleHolder);
    }

    // Entry point for the other component classes; the int argument is unused.
    public DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int unused) {
        this(singletonCImpl);
    }
}

/*
 * Collects the SavedStateHandleHolder needed for an activity-retained component. On build() it
 * passes that holder, with the singleton component, into a new ActivityRetainedCImpl.
 * savedStateHandleHolder() must be called before build().
 */
package com.valrera.petpal;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import java.util.Objects;

final class DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder implements PetPalApplication_HiltComponents$ActivityRetainedC.Builder {
    private SavedStateHandleHolder savedStateHandleHolder;

    private final DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * The int is not read; it only picks this public constructor over the private one it forwards
     * to.
     */
    public DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int ignored) {
        this(singletonCImpl);
    }

    private DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder handle) {
        // A null holder throws NullPointerException immediately, and a second call overwrites the
        // first holder.
        this.savedStateHandleHolder = Objects.requireNonNull(handle);
        return this;
    }

    @Override
    public PetPalApplication_HiltComponents$ActivityRetainedC build() {
        // Throws IllegalStateException if the holder was never set, since the field starts as
        // null.
        dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
}

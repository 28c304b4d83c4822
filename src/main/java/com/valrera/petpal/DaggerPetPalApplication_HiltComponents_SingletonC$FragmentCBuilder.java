/*
 * Builds a fragment component. It is created with the singleton, activity-retained and activity
 * components already fixed, and receives the Fragment through fragment(). build() checks that the
 * Fragment is present, then constructs a FragmentCImpl linked to all three parents.
 */
package com.valrera.petpal;

import androidx.fragment.app.Fragment;

import java.util.Objects;

final class DaggerPetPalApplication_HiltComponents_SingletonC$FragmentCBuilder implements PetPalApplication_HiltComponents$FragmentC.Builder {
    private final DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    private final DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    private final DaggerPetPalApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    private Fragment fragment;

    /**
     * The int parameter is unused and only separates this public constructor from the private one
     * it delegates to.
     */
    public DaggerPetPalApplication_HiltComponents_SingletonC$FragmentCBuilder(
        DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
        DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            DaggerPetPalApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, int ignored) {
        this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private DaggerPetPalApplication_HiltComponents_SingletonC$FragmentCBuilder(
        DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
        DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            DaggerPetPalApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public DaggerPetPalApplication_HiltComponents_SingletonC$FragmentCBuilder fragment(
            Fragment fragment) {
        // Rejects null immediately with NullPointerException; repeated calls keep only the last
        // Fragment given.
        this.fragment = Objects.requireNonNull(fragment);
        return this;
    }

    @Override
    public PetPalApplication_HiltComponents$FragmentC build() {
        // If fragment() was never called, this throws IllegalStateException and no component is
        // created.
        dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        // Each build() creates a separate component, so two builds on one builder yield two
        // components for the same Fragment.
        return new DaggerPetPalApplication_HiltComponents_SingletonC$FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
}

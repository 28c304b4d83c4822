/*
 * Holds the singleton and activity-retained components and an Activity. On build() it checks that
 * the Activity was set, then creates a new activity component from all three. Each build() call
 * makes a separate component, and calling activity() again replaces the stored Activity.
 */
package com.valrera.petpal;

import android.app.Activity;

import java.util.Objects;

final class DaggerPetPalApplication_HiltComponents_SingletonC$ActivityCBuilder implements PetPalApplication_HiltComponents$ActivityC.Builder {
    private Activity activity;

    private final DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    private final DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The int is never read; it only selects this public constructor, and ActivityRetainedCImpl
     * passes 0.
     */
    public DaggerPetPalApplication_HiltComponents_SingletonC$ActivityCBuilder(DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, int ignored) {
        this(singletonCImpl, activityRetainedCImpl);
    }

    private DaggerPetPalApplication_HiltComponents_SingletonC$ActivityCBuilder(DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DaggerPetPalApplication_HiltComponents_SingletonC$ActivityCBuilder activity(Activity activity) {
        // requireNonNull throws NullPointerException at once, so a null Activity fails here
        // instead of at build().
        this.activity = Objects.requireNonNull(activity);
        return this;
    }

    @Override
    public PetPalApplication_HiltComponents$ActivityC build() {
        // Throws IllegalStateException when activity() was never called, because the field then
        // still holds null.
        dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new DaggerPetPalApplication_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
}

/*
 * Collects the one per-activity input, an Activity, on top of the singleton and activity-retained
 * component instances it is given at construction, then builds an ActivityCImpl from all three.
 * Callers create it with the parent components, call activity() and then build(). build() reads
 * the stored activity, so calling it before activity() hands CommonUtils4.checkNotNull a null.
 */
package com.valrera.petai;

import android.app.Activity;

import java.util.Objects;

import unnamed.CommonUtils4;

final class DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCBuilder implements PetAiApplication_HiltComponents$ActivityC.Builder {
    private final DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    private Activity activity;

    private DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCBuilder(DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCBuilder activity(Activity activity) {
        // Objects.requireNonNull throws NullPointerException on a null argument, so a null
        // activity is rejected here rather than at build(). A second call replaces the earlier
        // activity.
        this.activity = Objects.requireNonNull(activity);
        return this;
    }

    @Override
    public PetAiApplication_HiltComponents$ActivityC build() {
        CommonUtils4.checkNotNull(this.activity, Activity.class);
        return new DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl(this.singletonCImpl, this.activityRetainedCImpl, activity);
    }

    // Entry point for the other component classes; the int argument is unused.
    public DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCBuilder(DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, int unused) {
        this(singletonCImpl, activityRetainedCImpl);
    }
}

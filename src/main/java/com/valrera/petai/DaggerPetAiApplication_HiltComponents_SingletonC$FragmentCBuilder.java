/*
 * Builder for a fragment-level component. It carries the singleton, activity-retained and activity
 * component instances supplied at construction and adds the Fragment given through fragment().
 * build() passes all four to a new FragmentCImpl, so every fragment component made by one builder
 * shares the same three parents. The fragment must be set before build(), which passes it to
 * CommonUtils4.checkNotNull.
 */
package com.valrera.petai;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import unnamed.CommonUtils4;

final class DaggerPetAiApplication_HiltComponents_SingletonC$FragmentCBuilder implements PetAiApplication_HiltComponents$FragmentC.Builder {
    private final DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    private final DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    /**
     * Null until fragment() is called. It is the only mutable field, so building a second fragment
     * component from the same builder means calling fragment() again first.
     */
    private Fragment fragment;

    private DaggerPetAiApplication_HiltComponents_SingletonC$FragmentCBuilder(DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public DaggerPetAiApplication_HiltComponents_SingletonC$FragmentCBuilder fragment(Fragment fragment) {
        // A null fragment fails here with NullPointerException from Objects.requireNonNull.
        this.fragment = Objects.requireNonNull(fragment);
        return this;
    }

    @Override
    public PetAiApplication_HiltComponents$FragmentC build() {
        CommonUtils4.checkNotNull(this.fragment, Fragment.class);
        return new DaggerPetAiApplication_HiltComponents_SingletonC$FragmentCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, fragment);
    }

    // Entry point for the other component classes; the int argument is unused.
    public DaggerPetAiApplication_HiltComponents_SingletonC$FragmentCBuilder(DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, int unused) {
        this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
}

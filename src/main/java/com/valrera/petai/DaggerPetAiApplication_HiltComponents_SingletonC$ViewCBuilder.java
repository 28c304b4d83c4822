/*
 * Builder for a view-level component. It holds the singleton, activity-retained and activity
 * component instances from construction, plus the View supplied through view(). build() creates a
 * ViewCImpl linked to those three parents. The view must be given before build(), which passes it
 * to CommonUtils4.checkNotNull. The three parent references are final and shared by every
 * component built from this builder.
 */
package com.valrera.petai;

import android.view.View;

import java.util.Objects;

import unnamed.CommonUtils4;

final class DaggerPetAiApplication_HiltComponents_SingletonC$ViewCBuilder implements PetAiApplication_HiltComponents$ViewC.Builder {
    private final DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    private final DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    /**
     * The only input that changes between builds; it stays null until view() is called.
     */
    private View view;

    private DaggerPetAiApplication_HiltComponents_SingletonC$ViewCBuilder(DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public DaggerPetAiApplication_HiltComponents_SingletonC$ViewCBuilder view(View view) {
        // Objects.requireNonNull rejects a null View at once with NullPointerException.
        this.view = Objects.requireNonNull(view);
        return this;
    }

    @Override
    public PetAiApplication_HiltComponents$ViewC build() {
        CommonUtils4.checkNotNull(view, View.class);
        return new DaggerPetAiApplication_HiltComponents_SingletonC$ViewCImpl(this.singletonCImpl, this.activityRetainedCImpl, activityCImpl, view);
    }

    // Entry point for the other component classes; the int argument is unused.
    public DaggerPetAiApplication_HiltComponents_SingletonC$ViewCBuilder(DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, int unused) {
        this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
}

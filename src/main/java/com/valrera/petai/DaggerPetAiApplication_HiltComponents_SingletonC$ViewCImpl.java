/*
 * View-level component that records its three parent components (singleton, activity-retained and
 * activity) plus a reference to itself. It declares no injection methods or providers, so it
 * carries no dependencies of its own beyond those links.
 */
package com.valrera.petai;

import android.view.View;

final class DaggerPetAiApplication_HiltComponents_SingletonC$ViewCImpl extends PetAiApplication_HiltComponents$ViewC {
    private final DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    private final DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    /**
     * Self reference, following the same pattern as the other component implementations.
     */
    private final DaggerPetAiApplication_HiltComponents_SingletonC$ViewCImpl viewCImpl;

    public DaggerPetAiApplication_HiltComponents_SingletonC$ViewCImpl(DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, View viewArg) {

        this.viewCImpl = this;
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;


    }
}

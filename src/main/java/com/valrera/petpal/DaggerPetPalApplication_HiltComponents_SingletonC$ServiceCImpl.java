/*
 * Holds the singleton component for one service and a reference to itself, and declares no methods
 * beyond its constructor.
 */
package com.valrera.petpal;

import android.app.Service;

final class DaggerPetPalApplication_HiltComponents_SingletonC$ServiceCImpl extends PetPalApplication_HiltComponents$ServiceC {
    private final DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    private final DaggerPetPalApplication_HiltComponents_SingletonC$ServiceCImpl serviceCImpl = this;

    public DaggerPetPalApplication_HiltComponents_SingletonC$ServiceCImpl(
            DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            Service serviceParam) {
        this.singletonCImpl = singletonCImpl;


    }
}

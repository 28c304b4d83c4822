/*
 * Accepts a Service and, on build(), creates a service component linked only to the singleton
 * component, with no activity-level parents. build() fails unless service() was first called with
 * a non-null Service.
 */
package com.valrera.petpal;

import android.app.Service;

import java.util.Objects;

final class DaggerPetPalApplication_HiltComponents_SingletonC$ServiceCBuilder implements PetPalApplication_HiltComponents$ServiceC.Builder {
    private final DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    private Service service;

    /**
     * The int is never read; it only selects this public constructor over the private one.
     */
    public DaggerPetPalApplication_HiltComponents_SingletonC$ServiceCBuilder(
        DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int ignored) {
        this(singletonCImpl);
    }

    private DaggerPetPalApplication_HiltComponents_SingletonC$ServiceCBuilder(
        DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public DaggerPetPalApplication_HiltComponents_SingletonC$ServiceCBuilder service(
            Service service) {
        // Null throws NullPointerException here, and a later call replaces the stored Service.
        this.service = Objects.requireNonNull(service);
        return this;
    }

    @Override
    public PetPalApplication_HiltComponents$ServiceC build() {
        // Throws IllegalStateException when the Service field is still null.
        dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
        return new DaggerPetPalApplication_HiltComponents_SingletonC$ServiceCImpl(singletonCImpl, service);
    }
}

/*
 * Builder for a service-level component. It pairs the singleton component given at construction
 * with the Service passed to service(), and build() creates a ServiceCImpl from the two. The
 * singleton component is the only parent here; no activity-level component is in the chain.
 */
package com.valrera.petai;

import android.app.Service;

import java.util.Objects;

import unnamed.CommonUtils4;

final class DaggerPetAiApplication_HiltComponents_SingletonC$ServiceCBuilder implements PetAiApplication_HiltComponents$ServiceC.Builder {
    private final DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private Service service;

    private DaggerPetAiApplication_HiltComponents_SingletonC$ServiceCBuilder(DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public DaggerPetAiApplication_HiltComponents_SingletonC$ServiceCBuilder service(Service service) {
        // Objects.requireNonNull makes a null service fail immediately with NullPointerException.
        // A later call replaces the stored service.
        this.service = Objects.requireNonNull(service);
        return this;
    }

    @Override
    public PetAiApplication_HiltComponents$ServiceC build() {
        CommonUtils4.checkNotNull(this.service, Service.class);
        return new DaggerPetAiApplication_HiltComponents_SingletonC$ServiceCImpl(this.singletonCImpl, service);
    }

    // Entry point for the other component classes; the int argument is unused.
    public DaggerPetAiApplication_HiltComponents_SingletonC$ServiceCBuilder(DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int unused) {
        this(singletonCImpl);
    }
}

/*
 * Supplies Boolean.TRUE through Provider. provide delegates to
 * SellCenterSameCityListViewModel_HiltModules.KeyModule.provide, which returns true, and get boxes
 * that boolean.
 */
package com.valrera.petpal.core.domain.square.post_list;

import javax.inject.Provider;

public final class SellCenterSameCityListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public Boolean get() {
        return provide();
    }

    public static SellCenterSameCityListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * INSTANCE is created when this holder is first initialized, which happens on the first create
     * call, and create returns that same object every time.
     */
    public static final class InstanceHolder {
        static final SellCenterSameCityListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellCenterSameCityListViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }

    public static boolean provide() {
        return SellCenterSameCityListViewModel_HiltModules.KeyModule.provide();
    }
}

/*
 * Supplies Boolean.TRUE through Provider. provide forwards to
 * SellCenterAllListViewModel_HiltModules.KeyModule.provide, which returns true, and get boxes the
 * result.
 */
package com.valrera.petpal.core.domain.square.post_list;

import javax.inject.Provider;

public final class SellCenterAllListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public Boolean get() {
        return provide();
    }

    public static SellCenterAllListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * INSTANCE is built when this holder is first initialized, on the first create call, and each
     * create returns that one object.
     */
    public static final class InstanceHolder {
        static final SellCenterAllListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellCenterAllListViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }

    public static boolean provide() {
        return SellCenterAllListViewModel_HiltModules.KeyModule.provide();
    }
}

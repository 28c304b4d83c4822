/*
 * Supplies the KeyModule flag through one shared provider. create returns InstanceHolder.INSTANCE,
 * and get boxes the static provide result, which is always true, via Boolean.valueOf.
 */
package com.valrera.petpal.core.domain.square.post_list;

import javax.inject.Provider;

public final class ShareCenterHottestListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    public static ShareCenterHottestListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ShareCenterHottestListViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    /**
     * This holder defers building INSTANCE until InstanceHolder is first initialized. The JVM's
     * class initialization makes that happen once without explicit locking.
     */
    public static final class InstanceHolder {
        static final ShareCenterHottestListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareCenterHottestListViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}

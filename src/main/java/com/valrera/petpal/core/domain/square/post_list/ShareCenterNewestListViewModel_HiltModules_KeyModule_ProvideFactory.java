/*
 * Exposes the KeyModule flag through a single shared provider. create returns
 * InstanceHolder.INSTANCE, and get boxes the static provide result, which is always true, with
 * Boolean.valueOf.
 */
package com.valrera.petpal.core.domain.square.post_list;

import javax.inject.Provider;

public final class ShareCenterNewestListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    public static ShareCenterNewestListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ShareCenterNewestListViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    /**
     * Lazy holder: INSTANCE is built when InstanceHolder is first initialized. The JVM's class
     * initialization guarantees that happens once without explicit locking.
     */
    public static final class InstanceHolder {
        static final ShareCenterNewestListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareCenterNewestListViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}

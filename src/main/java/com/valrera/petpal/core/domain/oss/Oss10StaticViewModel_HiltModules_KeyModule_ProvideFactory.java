/*
 * Wraps KeyModule.provide as a Provider of Boolean, shared through one lazily created instance;
 * get() always yields true.
 */
package com.valrera.petpal.core.domain.oss;

import javax.inject.Provider;

public final class Oss10StaticViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {

        static final Oss10StaticViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Oss10StaticViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static Oss10StaticViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return Oss10StaticViewModel_HiltModules.KeyModule.provide();
    }

    @Override // Provider
    public Boolean get() {
        // Boolean.valueOf returns the cached Boolean.TRUE here, so no object is allocated per
        // call.
        return Boolean.valueOf(provide());
    }
}

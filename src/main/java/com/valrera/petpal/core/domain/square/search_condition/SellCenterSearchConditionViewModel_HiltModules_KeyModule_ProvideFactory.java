/*
 * Provides the KeyModule flag through one shared instance. create returns InstanceHolder.INSTANCE,
 * and get boxes the static provide result, always true, using Boolean.valueOf.
 */
package com.valrera.petpal.core.domain.square.search_condition;

import javax.inject.Provider;

public final class SellCenterSearchConditionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    public static SellCenterSearchConditionViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SellCenterSearchConditionViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    /**
     * Holder idiom: INSTANCE is built exactly once, when InstanceHolder is first initialized, with
     * no explicit synchronization needed.
     */
    public static final class InstanceHolder {
        static final SellCenterSearchConditionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellCenterSearchConditionViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}

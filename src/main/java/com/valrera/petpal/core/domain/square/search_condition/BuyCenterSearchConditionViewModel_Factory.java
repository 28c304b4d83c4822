/*
 * Builds BuyCenterSearchConditionViewModel instances. create wraps one square net provider, and
 * each get() takes a value from it and passes it to newInstance, producing a new view model each
 * time.
 */
package com.valrera.petpal.core.domain.square.search_condition;

import com.valrera.petpal.core.domain.square.ISquareNet;

import javax.inject.Provider;

public final class BuyCenterSearchConditionViewModel_Factory implements Provider {
    /**
     * Raw provider type. get() casts its value to ISquareNet, so a provider of anything else
     * throws ClassCastException.
     */
    private final Provider squareNetProvider;

    private BuyCenterSearchConditionViewModel_Factory(Provider provider) {
        this.squareNetProvider = provider;
    }

    @Override
    public BuyCenterSearchConditionViewModel get() {
        return newInstance((ISquareNet) this.squareNetProvider.get());
    }

    public static BuyCenterSearchConditionViewModel_Factory create(Provider provider) {
        return new BuyCenterSearchConditionViewModel_Factory(provider);
    }

    public static BuyCenterSearchConditionViewModel newInstance(ISquareNet iSquareNet) {
        return new BuyCenterSearchConditionViewModel(iSquareNet);
    }
}

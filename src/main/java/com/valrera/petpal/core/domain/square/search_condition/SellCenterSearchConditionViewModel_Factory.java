/*
 * Builds SellCenterSearchConditionViewModel instances. create wraps one square net provider, and
 * each get() takes a value from it and passes it to newInstance, so each call yields a new view
 * model.
 */
package com.valrera.petpal.core.domain.square.search_condition;

import com.valrera.petpal.core.domain.square.ISquareNet;

import javax.inject.Provider;

public final class SellCenterSearchConditionViewModel_Factory implements Provider {
    /**
     * Raw provider type. get() casts its value to ISquareNet, so a provider of anything else
     * throws ClassCastException.
     */
    private final Provider squareNetProvider;

    private SellCenterSearchConditionViewModel_Factory(Provider provider) {
        this.squareNetProvider = provider;
    }

    @Override
    public SellCenterSearchConditionViewModel get() {
        return newInstance((ISquareNet) this.squareNetProvider.get());
    }

    public static SellCenterSearchConditionViewModel_Factory create(Provider provider) {
        return new SellCenterSearchConditionViewModel_Factory(provider);
    }

    public static SellCenterSearchConditionViewModel newInstance(ISquareNet iSquareNet) {
        return new SellCenterSearchConditionViewModel(iSquareNet);
    }
}

/*
 * Builds BaseSearchConditionViewModel instances. create wraps one provider of the square net, and
 * each get() pulls a value from it and hands it to newInstance, which returns a new view model.
 */
package com.valrera.petpal.core.domain.square.search_condition;

import com.valrera.petpal.core.domain.square.ISquareNet;

import javax.inject.Provider;

public final class BaseSearchConditionViewModel_Factory implements Provider {
    /**
     * Raw provider type whose value get() casts to ISquareNet, so any other type throws
     * ClassCastException.
     */
    private final Provider squareNetProvider;

    private BaseSearchConditionViewModel_Factory(Provider provider) {
        this.squareNetProvider = provider;
    }

    @Override
    public BaseSearchConditionViewModel get() {
        return newInstance((ISquareNet) this.squareNetProvider.get());
    }

    public static BaseSearchConditionViewModel_Factory create(Provider provider) {
        return new BaseSearchConditionViewModel_Factory(provider);
    }

    public static BaseSearchConditionViewModel newInstance(ISquareNet iSquareNet) {
        return new BaseSearchConditionViewModel(iSquareNet);
    }
}

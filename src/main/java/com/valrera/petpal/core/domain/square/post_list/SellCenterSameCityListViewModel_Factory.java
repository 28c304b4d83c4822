/*
 * Creates SellCenterSameCityListViewModel objects. create holds two providers, get takes an
 * ISquareNet and an IUserInfoRepository from them, and newInstance calls the constructor with
 * both, so each get produces a new view model.
 */
package com.valrera.petpal.core.domain.square.post_list;

import com.valrera.petpal.core.domain.square.ISquareNet;
import com.valrera.petpal.core.domain.user.IUserInfoRepository;

import javax.inject.Provider;

public final class SellCenterSameCityListViewModel_Factory implements Provider {
    private final Provider squareNetProvider;

    private final Provider userBasicInfoCacheProvider;

    private SellCenterSameCityListViewModel_Factory(Provider squareNetProvider,
            Provider userBasicInfoCacheProvider) {
        this.squareNetProvider = squareNetProvider;
        this.userBasicInfoCacheProvider = userBasicInfoCacheProvider;
    }

    @Override
    public SellCenterSameCityListViewModel get() {
        // Because the providers are raw, a provider returning another type fails here at the cast
        // with ClassCastException rather than when the factory is created.
        return newInstance((ISquareNet) squareNetProvider.get(), (IUserInfoRepository) userBasicInfoCacheProvider.get());
    }

    public static SellCenterSameCityListViewModel_Factory create(Provider squareNetProvider,
            Provider userBasicInfoCacheProvider) {
        return new SellCenterSameCityListViewModel_Factory(squareNetProvider, userBasicInfoCacheProvider);
    }

    /**
     * Static and provider-free, so a view model can be constructed straight from dependencies
     * already available.
     */
    public static SellCenterSameCityListViewModel newInstance(ISquareNet squareNet,
            IUserInfoRepository userBasicInfoCache) {
        return new SellCenterSameCityListViewModel(squareNet, userBasicInfoCache);
    }
}

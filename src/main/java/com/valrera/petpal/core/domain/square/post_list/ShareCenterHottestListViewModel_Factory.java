/*
 * Builds ShareCenterHottestListViewModel instances for injection. create wraps two providers, and
 * each get() pulls the square net and the user info repository from them and passes both to
 * newInstance.
 */
package com.valrera.petpal.core.domain.square.post_list;

import com.valrera.petpal.core.domain.square.ISquareNet;
import com.valrera.petpal.core.domain.user.IUserInfoRepository;

import javax.inject.Provider;

public final class ShareCenterHottestListViewModel_Factory implements Provider {
    /**
     * Both providers are raw types. get() casts their values to ISquareNet and
     * IUserInfoRepository, so a provider of another type throws ClassCastException.
     */
    private final Provider squareNetProvider;
    private final Provider userBasicInfoCacheProvider;

    private ShareCenterHottestListViewModel_Factory(Provider provider, Provider provider2) {
        this.squareNetProvider = provider;
        this.userBasicInfoCacheProvider = provider2;
    }

    /**
     * Queries both providers again on every call, so each call returns a new view model.
     */
    @Override
    public ShareCenterHottestListViewModel get() {
        return newInstance((ISquareNet) this.squareNetProvider.get(), (IUserInfoRepository) this.userBasicInfoCacheProvider.get());
    }

    public static ShareCenterHottestListViewModel_Factory create(Provider provider, Provider provider2) {
        return new ShareCenterHottestListViewModel_Factory(provider, provider2);
    }

    public static ShareCenterHottestListViewModel newInstance(ISquareNet iSquareNet, IUserInfoRepository iUserInfoRepository) {
        return new ShareCenterHottestListViewModel(iSquareNet, iUserInfoRepository);
    }
}

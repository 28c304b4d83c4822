/*
 * Builds ShareCenterNewestListViewModel instances for injection. create wraps two providers, and
 * each get() pulls the square net and the user info repository from them and hands both to
 * newInstance.
 */
package com.valrera.petpal.core.domain.square.post_list;

import com.valrera.petpal.core.domain.square.ISquareNet;
import com.valrera.petpal.core.domain.user.IUserInfoRepository;

import javax.inject.Provider;

public final class ShareCenterNewestListViewModel_Factory implements Provider {
    /**
     * Both providers are raw types whose values get() casts, so a provider yielding something
     * other than ISquareNet or IUserInfoRepository throws ClassCastException.
     */
    private final Provider squareNetProvider;
    private final Provider userBasicInfoCacheProvider;

    private ShareCenterNewestListViewModel_Factory(Provider provider, Provider provider2) {
        this.squareNetProvider = provider;
        this.userBasicInfoCacheProvider = provider2;
    }

    /**
     * Both providers are queried on every call, so no view model is reused between calls.
     */
    @Override
    public ShareCenterNewestListViewModel get() {
        return newInstance((ISquareNet) this.squareNetProvider.get(), (IUserInfoRepository) this.userBasicInfoCacheProvider.get());
    }

    public static ShareCenterNewestListViewModel_Factory create(Provider provider, Provider provider2) {
        return new ShareCenterNewestListViewModel_Factory(provider, provider2);
    }

    public static ShareCenterNewestListViewModel newInstance(ISquareNet iSquareNet, IUserInfoRepository iUserInfoRepository) {
        return new ShareCenterNewestListViewModel(iSquareNet, iUserInfoRepository);
    }
}

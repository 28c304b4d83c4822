/*
 * Creates OtherUserCenterNoteListViewModel objects. create stores two providers, each get asks
 * them for an ISquareNet and an IUserInfoRepository, and newInstance passes those to the
 * constructor, so every get builds a new view model.
 */
package com.valrera.petpal.core.domain.square.post_list;

import com.valrera.petpal.core.domain.square.ISquareNet;
import com.valrera.petpal.core.domain.user.IUserInfoRepository;

import javax.inject.Provider;

public final class OtherUserCenterNoteListViewModel_Factory implements Provider {
    private final Provider squareNetProvider;

    private final Provider userBasicInfoCacheProvider;

    private OtherUserCenterNoteListViewModel_Factory(Provider squareNetProvider,
            Provider userBasicInfoCacheProvider) {
        this.squareNetProvider = squareNetProvider;
        this.userBasicInfoCacheProvider = userBasicInfoCacheProvider;
    }

    @Override
    public OtherUserCenterNoteListViewModel get() {
        // The providers are raw types, so a provider that returns the wrong type fails only here,
        // with a ClassCastException on the cast.
        return newInstance((ISquareNet) squareNetProvider.get(), (IUserInfoRepository) userBasicInfoCacheProvider.get());
    }

    public static OtherUserCenterNoteListViewModel_Factory create(
            Provider squareNetProvider, Provider userBasicInfoCacheProvider) {
        return new OtherUserCenterNoteListViewModel_Factory(squareNetProvider, userBasicInfoCacheProvider);
    }

    /**
     * Static and free of providers, so a view model can be built from dependencies already in
     * hand.
     */
    public static OtherUserCenterNoteListViewModel newInstance(
            ISquareNet squareNet, IUserInfoRepository userBasicInfoCache) {
        return new OtherUserCenterNoteListViewModel(squareNet, userBasicInfoCache);
    }
}

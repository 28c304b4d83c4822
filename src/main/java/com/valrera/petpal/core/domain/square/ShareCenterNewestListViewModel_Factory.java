/*
 * Builds ShareCenterNewestListViewModel objects for injection. The static create() captures four
 * providers. get() fetches one value from each, casts it to its interface and forwards everything
 * to newInstance(), which calls the constructor.
 */
package com.valrera.petpal.core.domain.square;

import com.valrera.petpal.core.domain.user.IUserCache;
import com.valrera.petpal.core.domain.user.IUserDataStore;
import com.valrera.petpal.core.domain.user.IUserNet;

import javax.inject.Provider;

/**
 * Creates a ShareCenterNewestListViewModel from four Provider sources. Each get() call asks
 * every source again and builds a new instance.
 */
public final class ShareCenterNewestListViewModel_Factory implements Provider {
  /**
   * Source of the ISquareNet. The next three fields hold the user net, user cache and user data
   * store sources, matching the constructor's argument order.
   */
  private final Provider squareNetProvider;

  private final Provider userNetProvider;

  private final Provider userCacheProvider;

  private final Provider userDataStoreProvider;

  private ShareCenterNewestListViewModel_Factory(Provider squareNetProvider,
      Provider userNetProvider, Provider userCacheProvider,
      Provider userDataStoreProvider) {
    this.squareNetProvider = squareNetProvider;
    this.userNetProvider = userNetProvider;
    this.userCacheProvider = userCacheProvider;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  @Override
  public ShareCenterNewestListViewModel get() {
    // The providers are untyped, so a mismatched value throws ClassCastException at this point.
    // Sources are queried in field order.
    return newInstance((ISquareNet) squareNetProvider.get(), (IUserNet) userNetProvider.get(), (IUserCache) userCacheProvider.get(), (IUserDataStore) userDataStoreProvider.get());
  }

  /**
   * This is the sole entry point for making a factory, because the constructor is private.
   */
  public static ShareCenterNewestListViewModel_Factory create(Provider squareNetProvider,
      Provider userNetProvider, Provider userCacheProvider,
      Provider userDataStoreProvider) {
    return new ShareCenterNewestListViewModel_Factory(squareNetProvider, userNetProvider, userCacheProvider, userDataStoreProvider);
  }

  /**
   * Builds the view model without providers, for callers that already hold all four dependencies.
   */
  public static ShareCenterNewestListViewModel newInstance(ISquareNet squareNet, IUserNet userNet,
      IUserCache userCache, IUserDataStore userDataStore) {
    return new ShareCenterNewestListViewModel(squareNet, userNet, userCache, userDataStore);
  }
}

package com.valrera.petpal.core.domain.square;

import com.valrera.petpal.core.domain.user.IUserCache;
import com.valrera.petpal.core.domain.user.IUserDataStore;
import com.valrera.petpal.core.domain.user.IUserNet;

import k6.d_2;

/**
 * Builds a new BuyCenterAllListViewModel on every get call; this factory keeps no instance of its
 * own.
 */
public final class BuyCenterAllListViewModel_Factory implements d_2<BuyCenterAllListViewModel> {
  private final d_2<ISquareNet> squareNetProvider;

  private final d_2<IUserNet> userNetProvider;

  private final d_2<IUserCache> userCacheProvider;

  private final d_2<IUserDataStore> userDataStoreProvider;

  private BuyCenterAllListViewModel_Factory(d_2<ISquareNet> squareNetProvider,
      d_2<IUserNet> userNetProvider, d_2<IUserCache> userCacheProvider,
      d_2<IUserDataStore> userDataStoreProvider) {
    this.squareNetProvider = squareNetProvider;
    this.userNetProvider = userNetProvider;
    this.userCacheProvider = userCacheProvider;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  @Override
  public BuyCenterAllListViewModel get() {
    // Each provider is read when get runs, so every new view model gets the instances current at
    // that moment.
    return newInstance(squareNetProvider.get(), userNetProvider.get(), userCacheProvider.get(), userDataStoreProvider.get());
  }

  public static BuyCenterAllListViewModel_Factory create(
      d_2<ISquareNet> squareNetProvider, d_2<IUserNet> userNetProvider,
      d_2<IUserCache> userCacheProvider,
      d_2<IUserDataStore> userDataStoreProvider) {
    return new BuyCenterAllListViewModel_Factory(squareNetProvider, userNetProvider, userCacheProvider, userDataStoreProvider);
  }

  /**
   * Argument order must match the view model constructor: square net, user net, user cache, user
   * data store.
   */
  public static BuyCenterAllListViewModel newInstance(ISquareNet squareNet, IUserNet userNet,
      IUserCache userCache, IUserDataStore userDataStore) {
    return new BuyCenterAllListViewModel(squareNet, userNet, userCache, userDataStore);
  }
}

/*
 * Dagger provider that builds BuyCenterAllListViewModel from square network, user network, user
 * cache and user data store providers. create wraps them, and get resolves each one and passes the
 * values to newInstance, which calls the constructor.
 */
package com.valrera.petpal.core.domain.square;

import com.valrera.petpal.core.domain.user.IUserCache;
import com.valrera.petpal.core.domain.user.IUserDataStore;
import com.valrera.petpal.core.domain.user.IUserNet;

import javax.inject.Provider;

public final class BuyCenterAllListViewModel_Factory implements Provider<BuyCenterAllListViewModel> {
  private final Provider<ISquareNet> squareNetProvider;

  private final Provider<IUserNet> userNetProvider;

  private final Provider<IUserCache> userCacheProvider;

  private final Provider<IUserDataStore> userDataStoreProvider;

  /**
   * Private, so instances come only from create.
   */
  private BuyCenterAllListViewModel_Factory(Provider<ISquareNet> squareNetProvider,
      Provider<IUserNet> userNetProvider, Provider<IUserCache> userCacheProvider,
      Provider<IUserDataStore> userDataStoreProvider) {
    this.squareNetProvider = squareNetProvider;
    this.userNetProvider = userNetProvider;
    this.userCacheProvider = userCacheProvider;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  @Override
  public BuyCenterAllListViewModel get() {
    // Every get resolves all four providers again and constructs a fresh view model, so nothing is
    // cached between calls.
    return newInstance(squareNetProvider.get(), userNetProvider.get(), userCacheProvider.get(), userDataStoreProvider.get());
  }

  public static BuyCenterAllListViewModel_Factory create(
      Provider<ISquareNet> squareNetProvider, Provider<IUserNet> userNetProvider,
      Provider<IUserCache> userCacheProvider,
      Provider<IUserDataStore> userDataStoreProvider) {
    return new BuyCenterAllListViewModel_Factory(squareNetProvider, userNetProvider, userCacheProvider, userDataStoreProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, in constructor
   * order, with no providers involved.
   */
  public static BuyCenterAllListViewModel newInstance(ISquareNet squareNet, IUserNet userNet,
      IUserCache userCache, IUserDataStore userDataStore) {
    return new BuyCenterAllListViewModel(squareNet, userNet, userCache, userDataStore);
  }
}

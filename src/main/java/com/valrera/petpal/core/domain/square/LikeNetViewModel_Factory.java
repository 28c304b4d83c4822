/*
 * Builds LikeNetViewModel instances from four dependency providers. get pulls one value from each
 * provider on every call and passes them to newInstance, so each call yields a new view model.
 * create wraps the providers, and newInstance builds one from values already in hand.
 */
package com.valrera.petpal.core.domain.square;

import com.valrera.petpal.core.domain.user.IUserCache;
import com.valrera.petpal.core.domain.user.IUserDataStore;
import com.valrera.petpal.core.domain.user.IUserNet;

import javax.inject.Provider;

public final class LikeNetViewModel_Factory implements Provider<LikeNetViewModel> {
  private final Provider<ISquareNet> squareNetProvider;

  private final Provider<IUserNet> userNetProvider;

  private final Provider<IUserCache> userCacheProvider;

  private final Provider<IUserDataStore> userDataStoreProvider;

  /**
   * Private, so instances come only through create.
   */
  private LikeNetViewModel_Factory(Provider<ISquareNet> squareNetProvider,
      Provider<IUserNet> userNetProvider, Provider<IUserCache> userCacheProvider,
      Provider<IUserDataStore> userDataStoreProvider) {
    this.squareNetProvider = squareNetProvider;
    this.userNetProvider = userNetProvider;
    this.userCacheProvider = userCacheProvider;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  @Override
  public LikeNetViewModel get() {
    // Providers are read in constructor order: square net, user net, user cache, then user data
    // store.
    return newInstance(squareNetProvider.get(), userNetProvider.get(), userCacheProvider.get(), userDataStoreProvider.get());
  }

  public static LikeNetViewModel_Factory create(Provider<ISquareNet> squareNetProvider,
      Provider<IUserNet> userNetProvider, Provider<IUserCache> userCacheProvider,
      Provider<IUserDataStore> userDataStoreProvider) {
    return new LikeNetViewModel_Factory(squareNetProvider, userNetProvider, userCacheProvider, userDataStoreProvider);
  }

  /**
   * Static, so a caller that already holds the four values can skip the providers.
   */
  public static LikeNetViewModel newInstance(ISquareNet squareNet, IUserNet userNet,
      IUserCache userCache, IUserDataStore userDataStore) {
    return new LikeNetViewModel(squareNet, userNet, userCache, userDataStore);
  }
}

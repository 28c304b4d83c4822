/*
 * Creates SquareViewModel objects for Dagger: create stores four dependency providers, and each
 * get reads one value from every provider and passes them to newInstance, which calls the
 * constructor and so returns a new view model per call.
 */
package com.valrera.petpal.core.domain.square;

import com.valrera.petpal.core.domain.user.IUserCache;
import com.valrera.petpal.core.domain.user.IUserDataStore;
import com.valrera.petpal.core.domain.user.IUserNet;

import javax.inject.Provider;

public final class SquareViewModel_Factory implements Provider {
  private final Provider squareNetProvider;

  private final Provider userNetProvider;

  private final Provider userCacheProvider;

  private final Provider userDataStoreProvider;

  private SquareViewModel_Factory(Provider squareNetProvider,
      Provider userNetProvider, Provider userCacheProvider,
      Provider userDataStoreProvider) {
    this.squareNetProvider = squareNetProvider;
    this.userNetProvider = userNetProvider;
    this.userCacheProvider = userCacheProvider;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  @Override
  public SquareViewModel get() {
    // The providers are raw, so each value is cast to the constructor's parameter type, and a
    // mismatched provider throws ClassCastException; arguments are evaluated left to right.
    return newInstance((ISquareNet) squareNetProvider.get(), (IUserNet) userNetProvider.get(), (IUserCache) userCacheProvider.get(), (IUserDataStore) userDataStoreProvider.get());
  }

  public static SquareViewModel_Factory create(Provider squareNetProvider,
      Provider userNetProvider, Provider userCacheProvider,
      Provider userDataStoreProvider) {
    return new SquareViewModel_Factory(squareNetProvider, userNetProvider, userCacheProvider, userDataStoreProvider);
  }

  /**
   * Builds the view model straight from dependencies a caller already holds, bypassing the
   * providers.
   */
  public static SquareViewModel newInstance(ISquareNet squareNet, IUserNet userNet,
      IUserCache userCache, IUserDataStore userDataStore) {
    return new SquareViewModel(squareNet, userNet, userCache, userDataStore);
  }
}

/*
 * Creates SquareSellCenterViewModel objects for Dagger: create wraps four dependency providers
 * into a factory, get pulls one value from each provider and hands them to newInstance, and
 * newInstance calls the view model constructor directly.
 */
package com.valrera.petpal.core.domain.square;

import com.valrera.petpal.core.domain.user.IUserCache;
import com.valrera.petpal.core.domain.user.IUserDataStore;
import com.valrera.petpal.core.domain.user.IUserNet;

import javax.inject.Provider;

/**
 * Builds a SquareSellCenterViewModel from four Provider sources; each get() queries every
 * source again and returns a new instance.
 */
public final class SquareSellCenterViewModel_Factory implements Provider {
  private final Provider squareNetProvider;

  private final Provider userNetProvider;

  private final Provider userCacheProvider;

  private final Provider userDataStoreProvider;

  private SquareSellCenterViewModel_Factory(Provider squareNetProvider,
      Provider userNetProvider, Provider userCacheProvider,
      Provider userDataStoreProvider) {
    this.squareNetProvider = squareNetProvider;
    this.userNetProvider = userNetProvider;
    this.userCacheProvider = userCacheProvider;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  @Override
  public SquareSellCenterViewModel get() {
    // The providers are raw, so each value is cast to its interface here, and a provider that
    // yields some other type makes get throw ClassCastException; Java evaluates the arguments left
    // to right, so the providers are queried in constructor order.
    return newInstance((ISquareNet) squareNetProvider.get(), (IUserNet) userNetProvider.get(), (IUserCache) userCacheProvider.get(), (IUserDataStore) userDataStoreProvider.get());
  }

  public static SquareSellCenterViewModel_Factory create(
      Provider squareNetProvider, Provider userNetProvider,
      Provider userCacheProvider, Provider userDataStoreProvider) {
    return new SquareSellCenterViewModel_Factory(squareNetProvider, userNetProvider, userCacheProvider, userDataStoreProvider);
  }

  /**
   * Takes dependencies that already exist, so a caller holding them can build the view model
   * without any Provider.
   */
  public static SquareSellCenterViewModel newInstance(ISquareNet squareNet, IUserNet userNet,
      IUserCache userCache, IUserDataStore userDataStore) {
    return new SquareSellCenterViewModel(squareNet, userNet, userCache, userDataStore);
  }
}

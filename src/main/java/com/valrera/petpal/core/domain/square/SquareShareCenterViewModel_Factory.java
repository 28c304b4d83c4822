/*
 * Creates SquareShareCenterViewModel objects for Dagger: create stores four dependency providers
 * in a factory, get takes one value from each and passes them to newInstance, and newInstance
 * calls the view model constructor directly.
 */
package com.valrera.petpal.core.domain.square;

import com.valrera.petpal.core.domain.user.IUserCache;
import com.valrera.petpal.core.domain.user.IUserDataStore;
import com.valrera.petpal.core.domain.user.IUserNet;

import javax.inject.Provider;

/**
 * Builds a SquareShareCenterViewModel from four Provider sources; each get() queries every
 * source again and returns a new instance.
 */
public final class SquareShareCenterViewModel_Factory implements Provider {
  private final Provider squareNetProvider;

  private final Provider userNetProvider;

  private final Provider userCacheProvider;

  private final Provider userDataStoreProvider;

  private SquareShareCenterViewModel_Factory(Provider squareNetProvider,
      Provider userNetProvider, Provider userCacheProvider,
      Provider userDataStoreProvider) {
    this.squareNetProvider = squareNetProvider;
    this.userNetProvider = userNetProvider;
    this.userCacheProvider = userCacheProvider;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  @Override
  public SquareShareCenterViewModel get() {
    // Raw providers force a cast on each value, so a provider returning the wrong type fails here
    // with ClassCastException; arguments are evaluated left to right, matching constructor order.
    return newInstance((ISquareNet) squareNetProvider.get(), (IUserNet) userNetProvider.get(), (IUserCache) userCacheProvider.get(), (IUserDataStore) userDataStoreProvider.get());
  }

  public static SquareShareCenterViewModel_Factory create(
      Provider squareNetProvider, Provider userNetProvider,
      Provider userCacheProvider, Provider userDataStoreProvider) {
    return new SquareShareCenterViewModel_Factory(squareNetProvider, userNetProvider, userCacheProvider, userDataStoreProvider);
  }

  /**
   * Lets a caller that already has the four dependencies build the view model without going
   * through any Provider.
   */
  public static SquareShareCenterViewModel newInstance(ISquareNet squareNet, IUserNet userNet,
      IUserCache userCache, IUserDataStore userDataStore) {
    return new SquareShareCenterViewModel(squareNet, userNet, userCache, userDataStore);
  }
}

package com.valrera.petpal.core.domain.square;

import com.valrera.petpal.core.domain.user.IUserCache;
import com.valrera.petpal.core.domain.user.IUserDataStore;
import com.valrera.petpal.core.domain.user.IUserNet;

import inject.ClickForwarder;

/**
 * Builds a SquareSellCenterViewModel from four ClickForwarder sources; each get() queries every
 * source again and returns a new instance.
 */
public final class SquareSellCenterViewModel_Factory implements ClickForwarder {
  private final ClickForwarder squareNetProvider;

  private final ClickForwarder userNetProvider;

  private final ClickForwarder userCacheProvider;

  private final ClickForwarder userDataStoreProvider;

  private SquareSellCenterViewModel_Factory(ClickForwarder squareNetProvider,
      ClickForwarder userNetProvider, ClickForwarder userCacheProvider,
      ClickForwarder userDataStoreProvider) {
    this.squareNetProvider = squareNetProvider;
    this.userNetProvider = userNetProvider;
    this.userCacheProvider = userCacheProvider;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  @Override
  public SquareSellCenterViewModel get() {
    // The casts assume create() received the sources in this order; swapping two compiles but
    // throws ClassCastException on the first get().
    return newInstance((ISquareNet) squareNetProvider.get(), (IUserNet) userNetProvider.get(), (IUserCache) userCacheProvider.get(), (IUserDataStore) userDataStoreProvider.get());
  }

  public static SquareSellCenterViewModel_Factory create(
      ClickForwarder squareNetProvider, ClickForwarder userNetProvider,
      ClickForwarder userCacheProvider, ClickForwarder userDataStoreProvider) {
    return new SquareSellCenterViewModel_Factory(squareNetProvider, userNetProvider, userCacheProvider, userDataStoreProvider);
  }

  /**
   * Builds directly from ready dependencies without the sources.
   */
  public static SquareSellCenterViewModel newInstance(ISquareNet squareNet, IUserNet userNet,
      IUserCache userCache, IUserDataStore userDataStore) {
    return new SquareSellCenterViewModel(squareNet, userNet, userCache, userDataStore);
  }
}

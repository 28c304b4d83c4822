/*
 * Builds SearchConditionViewModel objects for dependency injection. create wraps four providers,
 * and get takes one value from each provider and passes them to newInstance, which calls the
 * constructor. Each get call asks every provider again, so it returns a new view model each time.
 */
package com.valrera.petpal.core.domain.square;

import com.valrera.petpal.core.domain.user.IUserCache;
import com.valrera.petpal.core.domain.user.IUserDataStore;
import com.valrera.petpal.core.domain.user.IUserNet;

import javax.inject.Provider;

public final class SearchConditionViewModel_Factory implements Provider {
  private final Provider squareNetProvider;

  private final Provider userNetProvider;

  private final Provider userCacheProvider;

  private final Provider userDataStoreProvider;

  private SearchConditionViewModel_Factory(Provider squareNetProvider,
      Provider userNetProvider, Provider userCacheProvider,
      Provider userDataStoreProvider) {
    this.squareNetProvider = squareNetProvider;
    this.userNetProvider = userNetProvider;
    this.userCacheProvider = userCacheProvider;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  @Override
  public SearchConditionViewModel get() {
    // The providers are raw, so each value is cast here, and a provider that returns the wrong
    // type throws ClassCastException. The order of the providers (square net, user net, user
    // cache, user data store) matches the constructor's parameters.
    return newInstance((ISquareNet) squareNetProvider.get(), (IUserNet) userNetProvider.get(), (IUserCache) userCacheProvider.get(), (IUserDataStore) userDataStoreProvider.get());
  }

  public static SearchConditionViewModel_Factory create(Provider squareNetProvider,
      Provider userNetProvider, Provider userCacheProvider,
      Provider userDataStoreProvider) {
    return new SearchConditionViewModel_Factory(squareNetProvider, userNetProvider, userCacheProvider, userDataStoreProvider);
  }

  public static SearchConditionViewModel newInstance(ISquareNet squareNet, IUserNet userNet,
      IUserCache userCache, IUserDataStore userDataStore) {
    return new SearchConditionViewModel(squareNet, userNet, userCache, userDataStore);
  }
}

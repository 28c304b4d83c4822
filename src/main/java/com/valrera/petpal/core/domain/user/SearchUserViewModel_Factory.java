/*
 * Dagger provider that builds a SearchUserViewModel from three dependency providers. create only
 * stores the providers, and each get call pulls a current value from all three and hands them to
 * newInstance.
 */
package com.valrera.petpal.core.domain.user;

import javax.inject.Provider;

public final class SearchUserViewModel_Factory implements Provider<SearchUserViewModel> {
  private final Provider<IUserNet> userNetProvider;

  private final Provider<IUserCache> userCacheProvider;

  private final Provider<IUserDataStore> userDataStoreProvider;

  private SearchUserViewModel_Factory(Provider<IUserNet> userNetProvider,
      Provider<IUserCache> userCacheProvider, Provider<IUserDataStore> userDataStoreProvider) {
    this.userNetProvider = userNetProvider;
    this.userCacheProvider = userCacheProvider;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  /**
   * Constructs a new view model on every call; whether the dependencies are shared depends on the
   * scope behind each provider.
   */
  @Override
  public SearchUserViewModel get() {
    return newInstance(userNetProvider.get(), userCacheProvider.get(), userDataStoreProvider.get());
  }

  public static SearchUserViewModel_Factory create(Provider<IUserNet> userNetProvider,
      Provider<IUserCache> userCacheProvider, Provider<IUserDataStore> userDataStoreProvider) {
    return new SearchUserViewModel_Factory(userNetProvider, userCacheProvider, userDataStoreProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the view model without
   * providers.
   */
  public static SearchUserViewModel newInstance(IUserNet userNet, IUserCache userCache,
      IUserDataStore userDataStore) {
    return new SearchUserViewModel(userNet, userCache, userDataStore);
  }
}

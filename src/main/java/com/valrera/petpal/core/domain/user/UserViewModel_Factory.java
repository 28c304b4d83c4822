/*
 * Dagger provider for UserViewModel, holding providers for the network, cache and data-store
 * dependencies. create stores them, and get resolves all three anew on each call and passes them
 * to newInstance.
 */
package com.valrera.petpal.core.domain.user;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Provider<UserViewModel> {
  private final Provider<IUserNet> userNetProvider;

  private final Provider<IUserCache> userCacheProvider;

  private final Provider<IUserDataStore> userDataStoreProvider;

  private UserViewModel_Factory(Provider<IUserNet> userNetProvider,
      Provider<IUserCache> userCacheProvider, Provider<IUserDataStore> userDataStoreProvider) {
    this.userNetProvider = userNetProvider;
    this.userCacheProvider = userCacheProvider;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  /**
   * Every call yields a distinct view model; dependency sharing is decided by the scope of each
   * provider.
   */
  @Override
  public UserViewModel get() {
    return newInstance(userNetProvider.get(), userCacheProvider.get(), userDataStoreProvider.get());
  }

  public static UserViewModel_Factory create(Provider<IUserNet> userNetProvider,
      Provider<IUserCache> userCacheProvider, Provider<IUserDataStore> userDataStoreProvider) {
    return new UserViewModel_Factory(userNetProvider, userCacheProvider, userDataStoreProvider);
  }

  /**
   * Static entry point for building the view model directly from already resolved dependencies.
   */
  public static UserViewModel newInstance(IUserNet userNet, IUserCache userCache,
      IUserDataStore userDataStore) {
    return new UserViewModel(userNet, userCache, userDataStore);
  }
}

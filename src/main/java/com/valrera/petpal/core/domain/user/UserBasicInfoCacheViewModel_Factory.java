/*
 * Builds UserBasicInfoCacheViewModel objects from four injected providers. create stores the
 * providers in a new factory. Each get call asks every provider for a value, in
 * constructor-argument order, and passes the four values to newInstance, which calls the view
 * model's constructor.
 */
package com.valrera.petpal.core.domain.user;

import javax.inject.Provider;

public final class UserBasicInfoCacheViewModel_Factory implements Provider<UserBasicInfoCacheViewModel> {
  private final Provider<IUserNet> userNetProvider;

  private final Provider<IMyAccountRepository> myAccountRepositoryProvider;

  private final Provider<IUserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserBasicInfoRequestCoordinator> userBasicInfoRequestCoordinatorProvider;

  /**
   * Private, so factories are made only through create.
   */
  private UserBasicInfoCacheViewModel_Factory(Provider<IUserNet> userNetProvider,
      Provider<IMyAccountRepository> myAccountRepositoryProvider,
      Provider<IUserInfoRepository> userInfoRepositoryProvider,
      Provider<UserBasicInfoRequestCoordinator> userBasicInfoRequestCoordinatorProvider) {
    this.userNetProvider = userNetProvider;
    this.myAccountRepositoryProvider = myAccountRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userBasicInfoRequestCoordinatorProvider = userBasicInfoRequestCoordinatorProvider;
  }

  @Override
  public UserBasicInfoCacheViewModel get() {
    // Dependencies are fetched on each get call, not when the factory is built, so whatever each
    // provider returns at that moment goes into the new view model.
    return newInstance(userNetProvider.get(), myAccountRepositoryProvider.get(), userInfoRepositoryProvider.get(), userBasicInfoRequestCoordinatorProvider.get());
  }

  public static UserBasicInfoCacheViewModel_Factory create(Provider<IUserNet> userNetProvider,
      Provider<IMyAccountRepository> myAccountRepositoryProvider,
      Provider<IUserInfoRepository> userInfoRepositoryProvider,
      Provider<UserBasicInfoRequestCoordinator> userBasicInfoRequestCoordinatorProvider) {
    return new UserBasicInfoCacheViewModel_Factory(userNetProvider, myAccountRepositoryProvider, userInfoRepositoryProvider, userBasicInfoRequestCoordinatorProvider);
  }

  /**
   * Static, so a caller that already holds all four dependencies can build the view model without
   * any provider.
   */
  public static UserBasicInfoCacheViewModel newInstance(IUserNet userNet,
      IMyAccountRepository myAccountRepository, IUserInfoRepository userInfoRepository,
      UserBasicInfoRequestCoordinator userBasicInfoRequestCoordinator) {
    return new UserBasicInfoCacheViewModel(userNet, myAccountRepository, userInfoRepository, userBasicInfoRequestCoordinator);
  }
}

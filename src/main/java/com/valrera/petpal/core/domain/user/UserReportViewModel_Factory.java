/*
 * Builds UserReportViewModel from an IUserNet provider and an IMyAccountRepository provider; each
 * get asks both for a value and passes them, in that order, to newInstance, which calls the
 * constructor.
 */
package com.valrera.petpal.core.domain.user;

import javax.inject.Provider;

public final class UserReportViewModel_Factory implements Provider<UserReportViewModel> {
  private final Provider<IUserNet> userNetProvider;

  /**
   * Named userRepositoryProvider yet typed IMyAccountRepository; its value fills the view model's
   * userRepository parameter.
   */
  private final Provider<IMyAccountRepository> userRepositoryProvider;

  private UserReportViewModel_Factory(Provider<IUserNet> userNetProvider,
      Provider<IMyAccountRepository> userRepositoryProvider) {
    this.userNetProvider = userNetProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserReportViewModel get() {
    return newInstance(userNetProvider.get(), userRepositoryProvider.get());
  }

  public static UserReportViewModel_Factory create(Provider<IUserNet> userNetProvider,
      Provider<IMyAccountRepository> userRepositoryProvider) {
    return new UserReportViewModel_Factory(userNetProvider, userRepositoryProvider);
  }

  public static UserReportViewModel newInstance(IUserNet userNet,
      IMyAccountRepository userRepository) {
    return new UserReportViewModel(userNet, userRepository);
  }
}

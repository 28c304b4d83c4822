/*
 * Builds UserRealNameViewModel from one IUserNet provider: create wraps the provider in a new
 * factory, and each get asks it for a value and passes that value to newInstance, which calls the
 * constructor.
 */
package com.valrera.petpal.core.domain.user;

import javax.inject.Provider;

public final class UserRealNameViewModel_Factory implements Provider<UserRealNameViewModel> {
  private final Provider<IUserNet> userNetProvider;

  private UserRealNameViewModel_Factory(Provider<IUserNet> userNetProvider) {
    this.userNetProvider = userNetProvider;
  }

  @Override
  public UserRealNameViewModel get() {
    return newInstance(userNetProvider.get());
  }

  public static UserRealNameViewModel_Factory create(Provider<IUserNet> userNetProvider) {
    return new UserRealNameViewModel_Factory(userNetProvider);
  }

  public static UserRealNameViewModel newInstance(IUserNet userNet) {
    return new UserRealNameViewModel(userNet);
  }
}

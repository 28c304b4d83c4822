/*
 * Builds LoginViewModel for injection from two raw providers. get() takes one IUserNet and one
 * IMyAccountRepository, casts them and passes them to newInstance, which calls the constructor, so
 * each get() yields a new view model. create() is the only way in, because the constructor is
 * private.
 */
package com.valrera.petpal.core.domain.user;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements Provider {
  private final Provider userNetProvider;

  private final Provider userRepositoryProvider;

  private LoginViewModel_Factory(Provider userNetProvider,
      Provider userRepositoryProvider) {
    this.userNetProvider = userNetProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance((IUserNet) userNetProvider.get(), (IMyAccountRepository) userRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider userNetProvider,
      Provider userRepositoryProvider) {
    return new LoginViewModel_Factory(userNetProvider, userRepositoryProvider);
  }

  public static LoginViewModel newInstance(IUserNet userNet,
      IMyAccountRepository userRepository) {
    return new LoginViewModel(userNet, userRepository);
  }
}

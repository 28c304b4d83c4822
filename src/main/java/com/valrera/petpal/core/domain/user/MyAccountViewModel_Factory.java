/*
 * Creates MyAccountViewModel for injection from a raw IUserNet provider and a raw
 * IMyAccountRepository provider. Each get() draws one value from both, casts them and calls
 * newInstance, which runs the constructor, so every call returns a new view model. A provider
 * bound to the wrong type fails at the cast in get().
 */
package com.valrera.petpal.core.domain.user;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyAccountViewModel_Factory implements Provider {
  private final Provider userNetProvider;

  private final Provider userRepositoryProvider;

  private MyAccountViewModel_Factory(Provider userNetProvider,
      Provider userRepositoryProvider) {
    this.userNetProvider = userNetProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MyAccountViewModel get() {
    return newInstance((IUserNet) userNetProvider.get(), (IMyAccountRepository) userRepositoryProvider.get());
  }

  public static MyAccountViewModel_Factory create(Provider userNetProvider,
      Provider userRepositoryProvider) {
    return new MyAccountViewModel_Factory(userNetProvider, userRepositoryProvider);
  }

  public static MyAccountViewModel newInstance(IUserNet userNet,
      IMyAccountRepository userRepository) {
    return new MyAccountViewModel(userNet, userRepository);
  }
}

/*
 * Builds TeenModeViewModel instances for dependency injection from three providers: an application
 * Context, an ITeenModeRepository and an IMyAccountRepository. get() reads each provider once per
 * call and hands the values to newInstance, so every get() builds a separate view model. create
 * wraps three providers in a new factory, and newInstance builds a view model directly when the
 * dependencies are already at hand.
 */
package com.valrera.petpal.core.domain.teenmode;

import android.content.Context;

import com.valrera.petpal.core.domain.user.IMyAccountRepository;

import javax.inject.Provider;

public final class TeenModeViewModel_Factory implements Provider {
  private final Provider appContextProvider;

  private final Provider teenModeRepositoryProvider;

  private final Provider myAccountRepositoryProvider;

  /**
   * The constructor is private, so the only way to obtain a factory is through create.
   */
  private TeenModeViewModel_Factory(Provider appContextProvider,
      Provider teenModeRepositoryProvider,
      Provider myAccountRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.teenModeRepositoryProvider = teenModeRepositoryProvider;
    this.myAccountRepositoryProvider = myAccountRepositoryProvider;
  }

  @Override
  public TeenModeViewModel get() {
    // The providers are untyped, so each value is cast to its expected type; a mismatch fails here
    // with ClassCastException. The arguments are passed in the same order as newInstance's
    // parameters.
    return newInstance((Context) appContextProvider.get(),
        (ITeenModeRepository) teenModeRepositoryProvider.get(),
        (IMyAccountRepository) myAccountRepositoryProvider.get());
  }

  public static TeenModeViewModel_Factory create(Provider appContextProvider,
      Provider teenModeRepositoryProvider,
      Provider myAccountRepositoryProvider) {
    return new TeenModeViewModel_Factory(appContextProvider, teenModeRepositoryProvider, myAccountRepositoryProvider);
  }

  public static TeenModeViewModel newInstance(Context appContext,
      ITeenModeRepository teenModeRepository, IMyAccountRepository myAccountRepository) {
    return new TeenModeViewModel(appContext, teenModeRepository, myAccountRepository);
  }
}

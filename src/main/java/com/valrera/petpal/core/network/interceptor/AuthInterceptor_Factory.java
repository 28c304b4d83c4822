/*
 * A Provider that builds a new AuthInterceptor on every get call, drawing a context, the account
 * repository and the global repository from its three providers each time. create wraps the
 * providers, and newInstance builds an interceptor directly from values already in hand.
 */
package com.valrera.petpal.core.network.interceptor;

import android.content.Context;

import com.valrera.petpal.core.domain.global.IGlobalRepository;
import com.valrera.petpal.core.domain.user.IMyAccountRepository;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider myAccountRepositoryProvider;

  private final Provider globalRepositoryProvider;

  private AuthInterceptor_Factory(Provider contextProvider,
      Provider myAccountRepositoryProvider,
      Provider globalRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.myAccountRepositoryProvider = myAccountRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public AuthInterceptor get() {
    // The providers are untyped, so each value is cast here; a provider that returns the wrong
    // type fails at this point with ClassCastException, not at create.
    return newInstance((Context) contextProvider.get(), (IMyAccountRepository) myAccountRepositoryProvider.get(),
        (IGlobalRepository) globalRepositoryProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider contextProvider,
      Provider myAccountRepositoryProvider,
      Provider globalRepositoryProvider) {
    return new AuthInterceptor_Factory(contextProvider, myAccountRepositoryProvider, globalRepositoryProvider);
  }

  public static AuthInterceptor newInstance(Context context,
      IMyAccountRepository myAccountRepository, IGlobalRepository globalRepository) {
    return new AuthInterceptor(context, myAccountRepository, globalRepository);
  }
}

/*
 * Dagger provider for ConfigV1NetApi that keeps a Retrofit provider from create() and, on each
 * get(), passes its Retrofit to V1DevNetworkModule.INSTANCE. The static method does the same for
 * callers that already hold a Retrofit.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.ConfigV1NetApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class V1DevNetworkModule_ProvideConfigV1NetApiDevV1Factory implements Provider {
  private final Provider retrofitProvider;

  private V1DevNetworkModule_ProvideConfigV1NetApiDevV1Factory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigV1NetApi get() {
    return provideConfigV1NetApiDevV1((Retrofit) retrofitProvider.get());
  }

  public static V1DevNetworkModule_ProvideConfigV1NetApiDevV1Factory create(
      Provider retrofitProvider) {
    return new V1DevNetworkModule_ProvideConfigV1NetApiDevV1Factory(retrofitProvider);
  }

  public static ConfigV1NetApi provideConfigV1NetApiDevV1(Retrofit retrofit) {
    ConfigV1NetApi api = V1DevNetworkModule.INSTANCE.provideConfigV1NetApiDevV1(retrofit);
    // A null result from the module throws NullPointerException here instead of being handed to
    // the caller.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}

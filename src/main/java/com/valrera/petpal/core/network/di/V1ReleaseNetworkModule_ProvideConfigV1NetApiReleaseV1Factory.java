/*
 * Supplies a ConfigV1NetApi for the release graph by passing a Retrofit from the stored provider
 * through V1ReleaseNetworkModule.INSTANCE, which creates the interface implementation.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.ConfigV1NetApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class V1ReleaseNetworkModule_ProvideConfigV1NetApiReleaseV1Factory implements Provider {
  private final Provider retrofitProvider;

  private V1ReleaseNetworkModule_ProvideConfigV1NetApiReleaseV1Factory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigV1NetApi get() {
    // Nothing is cached: every get() reads the provider again and builds a fresh API object.
    return provideConfigV1NetApiReleaseV1((Retrofit) retrofitProvider.get());
  }

  public static V1ReleaseNetworkModule_ProvideConfigV1NetApiReleaseV1Factory create(
      Provider retrofitProvider) {
    return new V1ReleaseNetworkModule_ProvideConfigV1NetApiReleaseV1Factory(retrofitProvider);
  }

  public static ConfigV1NetApi provideConfigV1NetApiReleaseV1(Retrofit retrofit) {
    ConfigV1NetApi api = V1ReleaseNetworkModule.INSTANCE.provideConfigV1NetApiReleaseV1(retrofit);
    // A null result throws NullPointerException here rather than reaching code that injects the
    // API.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}

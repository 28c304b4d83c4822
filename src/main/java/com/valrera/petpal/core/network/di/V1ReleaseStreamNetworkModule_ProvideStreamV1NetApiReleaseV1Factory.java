/*
 * Supplies StreamV1NetApi. get() takes a Retrofit from the stored provider, and the static method
 * has V1ReleaseStreamNetworkModule.INSTANCE run retrofit.create for the interface. The proxy is
 * returned only if it is non-null.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.StreamV1NetApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class V1ReleaseStreamNetworkModule_ProvideStreamV1NetApiReleaseV1Factory implements Provider {
  private final Provider retrofitProvider;

  private V1ReleaseStreamNetworkModule_ProvideStreamV1NetApiReleaseV1Factory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StreamV1NetApi get() {
    return provideStreamV1NetApiReleaseV1((Retrofit) retrofitProvider.get());
  }

  public static V1ReleaseStreamNetworkModule_ProvideStreamV1NetApiReleaseV1Factory create(
      Provider retrofitProvider) {
    return new V1ReleaseStreamNetworkModule_ProvideStreamV1NetApiReleaseV1Factory(retrofitProvider);
  }

  /**
   * Can be called on its own with any Retrofit, skipping the provider. The API's endpoints then
   * resolve against that Retrofit's base URL.
   */
  public static StreamV1NetApi provideStreamV1NetApiReleaseV1(Retrofit retrofit) {
    StreamV1NetApi api = V1ReleaseStreamNetworkModule.INSTANCE.provideStreamV1NetApiReleaseV1(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}

/*
 * Supplies the StreamV1NetApi: get() takes a Retrofit from the stored provider, and the static
 * method asks V1DevStreamNetworkModule.INSTANCE to create the interface implementation from it,
 * throwing NullPointerException if none comes back.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.StreamV1NetApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class V1DevStreamNetworkModule_ProvideStreamV1NetApiDevV1Factory implements Provider {
  private final Provider retrofitProvider;

  private V1DevStreamNetworkModule_ProvideStreamV1NetApiDevV1Factory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StreamV1NetApi get() {
    // Each call asks the Retrofit provider again and creates a new API object; no result is cached
    // here.
    return provideStreamV1NetApiDevV1((Retrofit) retrofitProvider.get());
  }

  public static V1DevStreamNetworkModule_ProvideStreamV1NetApiDevV1Factory create(
      Provider retrofitProvider) {
    return new V1DevStreamNetworkModule_ProvideStreamV1NetApiDevV1Factory(retrofitProvider);
  }

  public static StreamV1NetApi provideStreamV1NetApiDevV1(Retrofit retrofit) {
    StreamV1NetApi api = V1DevStreamNetworkModule.INSTANCE.provideStreamV1NetApiDevV1(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}

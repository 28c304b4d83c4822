/*
 * Factory yielding the StreamV1NetApi. get() fetches a Retrofit from retrofitProvider, and the
 * static method asks V1StreamNetworkModule to create the service from it, rejecting null.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.StreamV1NetApi;

import retrofit2.Retrofit;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class V1StreamNetworkModule_ProvideStreamV1NetApiV1Factory implements Provider {
  private final Provider retrofitProvider;

  private V1StreamNetworkModule_ProvideStreamV1NetApiV1Factory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StreamV1NetApi get() {
    // Nothing is cached here; each get() returns whatever the module builds from the Retrofit
    // supplied at that moment.
    return provideStreamV1NetApiV1((Retrofit) retrofitProvider.get());
  }

  public static V1StreamNetworkModule_ProvideStreamV1NetApiV1Factory create(
      Provider retrofitProvider) {
    return new V1StreamNetworkModule_ProvideStreamV1NetApiV1Factory(retrofitProvider);
  }

  public static StreamV1NetApi provideStreamV1NetApiV1(Retrofit retrofit) {
    StreamV1NetApi api = V1StreamNetworkModule.INSTANCE.provideStreamV1NetApiV1(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}

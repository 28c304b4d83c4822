/*
 * Supplies a SquareV1NetApi for the dev V1 graph by chaining providers. get() asks the Retrofit
 * provider for an instance, casts it and hands it to the static method, which asks
 * V1DevNetworkModule.INSTANCE to build the API and rejects a null result.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.SquareV1NetApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class V1DevNetworkModule_ProvideSquareV1NetApiDevV1Factory implements Provider {
  private final Provider retrofitProvider;

  private V1DevNetworkModule_ProvideSquareV1NetApiDevV1Factory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SquareV1NetApi get() {
    // The upstream provider is queried on every call; this factory keeps nothing between calls.
    return provideSquareV1NetApiDevV1((Retrofit) retrofitProvider.get());
  }

  public static V1DevNetworkModule_ProvideSquareV1NetApiDevV1Factory create(
      Provider retrofitProvider) {
    return new V1DevNetworkModule_ProvideSquareV1NetApiDevV1Factory(retrofitProvider);
  }

  public static SquareV1NetApi provideSquareV1NetApiDevV1(Retrofit retrofit) {
    SquareV1NetApi api = V1DevNetworkModule.INSTANCE.provideSquareV1NetApiDevV1(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}

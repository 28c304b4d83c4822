/*
 * Supplies SquareV1NetApi from a Retrofit. get() fetches the Retrofit from the stored provider,
 * and the static method asks V1ReleaseNetworkModule.INSTANCE for the API, returning it once it
 * passes the null check.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.SquareV1NetApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class V1ReleaseNetworkModule_ProvideSquareV1NetApiReleaseV1Factory implements Provider {
  private final Provider retrofitProvider;

  private V1ReleaseNetworkModule_ProvideSquareV1NetApiReleaseV1Factory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SquareV1NetApi get() {
    // Resolves the Retrofit provider on every call, because the factory keeps no instance of its
    // own.
    return provideSquareV1NetApiReleaseV1((Retrofit) retrofitProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory.
   */
  public static V1ReleaseNetworkModule_ProvideSquareV1NetApiReleaseV1Factory create(
      Provider retrofitProvider) {
    return new V1ReleaseNetworkModule_ProvideSquareV1NetApiReleaseV1Factory(retrofitProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SquareV1NetApi provideSquareV1NetApiReleaseV1(Retrofit retrofit) {
    SquareV1NetApi api = V1ReleaseNetworkModule.INSTANCE.provideSquareV1NetApiReleaseV1(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}

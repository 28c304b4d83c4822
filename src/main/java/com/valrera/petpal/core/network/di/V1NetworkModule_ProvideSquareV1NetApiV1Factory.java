/*
 * Supplies a SquareV1NetApi by resolving a Retrofit from the stored provider and passing it to
 * V1NetworkModule.INSTANCE.provideSquareV1NetApiV1. Only the provider is stored, so the Retrofit
 * is not requested until get runs, and which one arrives depends on the provider given to create.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.SquareV1NetApi;

import retrofit2.Retrofit;

import unnamed.CommonUtils4;
import javax.inject.Provider;

public final class V1NetworkModule_ProvideSquareV1NetApiV1Factory implements Provider<SquareV1NetApi> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private; create is the entry point.
   */
  private V1NetworkModule_ProvideSquareV1NetApiV1Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SquareV1NetApi get() {
    // No caching: the provider and module are consulted on each call.
    return provideSquareV1NetApiV1(retrofitProvider.get());
  }

  public static V1NetworkModule_ProvideSquareV1NetApiV1Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new V1NetworkModule_ProvideSquareV1NetApiV1Factory(retrofitProvider);
  }

  public static SquareV1NetApi provideSquareV1NetApiV1(Retrofit retrofit) {
    SquareV1NetApi api = V1NetworkModule.INSTANCE.provideSquareV1NetApiV1(retrofit);
    // Result passes CommonUtils4.checkNonNullReturn before return.
    CommonUtils4.checkNonNullReturn(api);
    return api;
  }
}

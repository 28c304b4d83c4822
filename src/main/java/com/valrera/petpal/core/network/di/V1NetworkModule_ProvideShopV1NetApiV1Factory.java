/*
 * Supplies a ShopV1NetApi by taking a Retrofit from the stored provider and handing it to
 * V1NetworkModule.INSTANCE.provideShopV1NetApiV1. The lookup is deferred until get, and the static
 * provide method accepts a Retrofit directly.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.ShopV1NetApi;

import retrofit2.Retrofit;

import unnamed.CommonUtils4;
import javax.inject.Provider;

public final class V1NetworkModule_ProvideShopV1NetApiV1Factory implements Provider<ShopV1NetApi> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private; instances come only from create.
   */
  private V1NetworkModule_ProvideShopV1NetApiV1Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopV1NetApi get() {
    // Every call resolves the Retrofit and calls the module again, holding no api between calls.
    return provideShopV1NetApiV1(retrofitProvider.get());
  }

  public static V1NetworkModule_ProvideShopV1NetApiV1Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new V1NetworkModule_ProvideShopV1NetApiV1Factory(retrofitProvider);
  }

  public static ShopV1NetApi provideShopV1NetApiV1(Retrofit retrofit) {
    ShopV1NetApi api = V1NetworkModule.INSTANCE.provideShopV1NetApiV1(retrofit);
    // Checked with CommonUtils4.checkNonNullReturn on each call.
    CommonUtils4.checkNonNullReturn(api);
    return api;
  }
}

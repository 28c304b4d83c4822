/*
 * Supplies a HomePageV1NetApi by pulling a Retrofit from the stored provider and passing it to
 * V1NetworkModule.INSTANCE.provideHomePageV1NetApiV1. The static create builds the factory, and
 * the static provide method lets a caller that already holds a Retrofit skip the factory.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.HomePageV1NetApi;

import retrofit2.Retrofit;

import unnamed.CommonUtils4;
import javax.inject.Provider;

public final class V1NetworkModule_ProvideHomePageV1NetApiV1Factory implements Provider<HomePageV1NetApi> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private, so instances come only from create; only the provider is kept, so no Retrofit is
   * fetched until get runs.
   */
  private V1NetworkModule_ProvideHomePageV1NetApiV1Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomePageV1NetApi get() {
    // Nothing is cached here: each call asks retrofitProvider again and goes back through the
    // module, so any reuse of the api must come from outside this class.
    return provideHomePageV1NetApiV1(retrofitProvider.get());
  }

  public static V1NetworkModule_ProvideHomePageV1NetApiV1Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new V1NetworkModule_ProvideHomePageV1NetApiV1Factory(retrofitProvider);
  }

  public static HomePageV1NetApi provideHomePageV1NetApiV1(Retrofit retrofit) {
    HomePageV1NetApi api = V1NetworkModule.INSTANCE.provideHomePageV1NetApiV1(retrofit);
    // Every result, whether reached through get or called directly, passes
    // CommonUtils4.checkNonNullReturn before it is returned.
    CommonUtils4.checkNonNullReturn(api);
    return api;
  }
}

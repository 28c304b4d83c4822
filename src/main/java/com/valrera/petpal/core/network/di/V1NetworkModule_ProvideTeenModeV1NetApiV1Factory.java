/*
 * Supplies a TeenModeV1NetApi by pulling a Retrofit from the stored provider and handing it to
 * V1NetworkModule.INSTANCE.provideTeenModeV1NetApiV1. Construction records only the provider, so
 * the Retrofit lookup waits for get, while the static provide method works without a factory.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.TeenModeV1NetApi;

import retrofit2.Retrofit;

import unnamed.CommonUtils4;
import javax.inject.Provider;

public final class V1NetworkModule_ProvideTeenModeV1NetApiV1Factory implements Provider<TeenModeV1NetApi> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private; only create builds one.
   */
  private V1NetworkModule_ProvideTeenModeV1NetApiV1Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TeenModeV1NetApi get() {
    // Each call re-fetches the Retrofit and goes back through the module, so the api is not shared
    // by this class.
    return provideTeenModeV1NetApiV1(retrofitProvider.get());
  }

  public static V1NetworkModule_ProvideTeenModeV1NetApiV1Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new V1NetworkModule_ProvideTeenModeV1NetApiV1Factory(retrofitProvider);
  }

  public static TeenModeV1NetApi provideTeenModeV1NetApiV1(Retrofit retrofit) {
    TeenModeV1NetApi api = V1NetworkModule.INSTANCE.provideTeenModeV1NetApiV1(retrofit);
    // The module's result is passed through CommonUtils4.checkNonNullReturn every time.
    CommonUtils4.checkNonNullReturn(api);
    return api;
  }
}

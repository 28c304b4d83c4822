/*
 * Supplies a UserV1NetApi by taking a Retrofit from the stored provider and passing it to
 * V1NetworkModule.INSTANCE.provideUserV1NetApiV1. The Retrofit is resolved only when get runs, and
 * the static provide method lets a caller supply one directly.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.UserV1NetApi;

import retrofit2.Retrofit;

import unnamed.CommonUtils4;
import javax.inject.Provider;

public final class V1NetworkModule_ProvideUserV1NetApiV1Factory implements Provider<UserV1NetApi> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private; create is the only way to build one.
   */
  private V1NetworkModule_ProvideUserV1NetApiV1Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserV1NetApi get() {
    // Each call resolves the Retrofit again and rebuilds through the module; nothing is cached.
    return provideUserV1NetApiV1(retrofitProvider.get());
  }

  public static V1NetworkModule_ProvideUserV1NetApiV1Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new V1NetworkModule_ProvideUserV1NetApiV1Factory(retrofitProvider);
  }

  public static UserV1NetApi provideUserV1NetApiV1(Retrofit retrofit) {
    UserV1NetApi api = V1NetworkModule.INSTANCE.provideUserV1NetApiV1(retrofit);
    // Every result goes through CommonUtils4.checkNonNullReturn before return.
    CommonUtils4.checkNonNullReturn(api);
    return api;
  }
}

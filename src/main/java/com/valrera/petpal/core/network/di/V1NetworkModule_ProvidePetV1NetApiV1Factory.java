/*
 * Supplies a PetV1NetApi by resolving a Retrofit from the stored provider and handing it to
 * V1NetworkModule.INSTANCE.providePetV1NetApiV1. Storing only the provider defers that lookup to
 * get, and the static provide method serves callers holding a Retrofit already.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.PetV1NetApi;

import retrofit2.Retrofit;

import unnamed.CommonUtils4;
import javax.inject.Provider;

public final class V1NetworkModule_ProvidePetV1NetApiV1Factory implements Provider<PetV1NetApi> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private; build instances through create.
   */
  private V1NetworkModule_ProvidePetV1NetApiV1Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PetV1NetApi get() {
    // Fresh provider lookup and module call each time; nothing is cached.
    return providePetV1NetApiV1(retrofitProvider.get());
  }

  public static V1NetworkModule_ProvidePetV1NetApiV1Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new V1NetworkModule_ProvidePetV1NetApiV1Factory(retrofitProvider);
  }

  public static PetV1NetApi providePetV1NetApiV1(Retrofit retrofit) {
    PetV1NetApi api = V1NetworkModule.INSTANCE.providePetV1NetApiV1(retrofit);
    // Passed through CommonUtils4.checkNonNullReturn before return.
    CommonUtils4.checkNonNullReturn(api);
    return api;
  }
}

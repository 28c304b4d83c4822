/*
 * Supplies a MemberV1NetApi by taking a Retrofit from the stored provider and handing it to
 * V1NetworkModule.INSTANCE.provideMemberV1NetApiV1. Because only the provider is stored, the
 * Retrofit is resolved lazily on each get rather than at construction.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.MemberV1NetApi;

import retrofit2.Retrofit;

import unnamed.CommonUtils4;
import javax.inject.Provider;

public final class V1NetworkModule_ProvideMemberV1NetApiV1Factory implements Provider<MemberV1NetApi> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private; instances come from create only.
   */
  private V1NetworkModule_ProvideMemberV1NetApiV1Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MemberV1NetApi get() {
    // No caching: every call resolves the Retrofit again and asks the module for a new result.
    return provideMemberV1NetApiV1(retrofitProvider.get());
  }

  public static V1NetworkModule_ProvideMemberV1NetApiV1Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new V1NetworkModule_ProvideMemberV1NetApiV1Factory(retrofitProvider);
  }

  public static MemberV1NetApi provideMemberV1NetApiV1(Retrofit retrofit) {
    MemberV1NetApi api = V1NetworkModule.INSTANCE.provideMemberV1NetApiV1(retrofit);
    // Checked with CommonUtils4.checkNonNullReturn before return, on both the get path and direct
    // calls.
    CommonUtils4.checkNonNullReturn(api);
    return api;
  }
}

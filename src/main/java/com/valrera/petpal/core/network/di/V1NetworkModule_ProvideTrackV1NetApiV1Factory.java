/*
 * Supplies a TrackV1NetApi by resolving a Retrofit from the stored provider and giving it to
 * V1NetworkModule.INSTANCE.provideTrackV1NetApiV1. Which of the Retrofit instances it receives is
 * decided by the provider passed to create.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.TrackV1NetApi;

import retrofit2.Retrofit;

import unnamed.CommonUtils4;
import javax.inject.Provider;

public final class V1NetworkModule_ProvideTrackV1NetApiV1Factory implements Provider<TrackV1NetApi> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private; instances come from create.
   */
  private V1NetworkModule_ProvideTrackV1NetApiV1Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackV1NetApi get() {
    // Provider lookup and module call repeat on every call; no api is held.
    return provideTrackV1NetApiV1(retrofitProvider.get());
  }

  public static V1NetworkModule_ProvideTrackV1NetApiV1Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new V1NetworkModule_ProvideTrackV1NetApiV1Factory(retrofitProvider);
  }

  public static TrackV1NetApi provideTrackV1NetApiV1(Retrofit retrofit) {
    TrackV1NetApi api = V1NetworkModule.INSTANCE.provideTrackV1NetApiV1(retrofit);
    // Checked with CommonUtils4.checkNonNullReturn before being returned.
    CommonUtils4.checkNonNullReturn(api);
    return api;
  }
}

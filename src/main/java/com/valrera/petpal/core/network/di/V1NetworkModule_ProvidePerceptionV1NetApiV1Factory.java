package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.PerceptionV1NetApi;

import retrofit2.Retrofit;

import unnamed.CommonUtils4;
import javax.inject.Provider;

/**
 * Supplies a PerceptionV1NetApi by taking a Retrofit from the stored provider and passing it to
 * V1NetworkModule.INSTANCE.providePerceptionV1NetApiV1. The Retrofit is looked up only when get
 * runs, and the static provide method lets a caller pass one in directly.
 */
public final class V1NetworkModule_ProvidePerceptionV1NetApiV1Factory implements Provider<PerceptionV1NetApi> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private; create is the only constructor path.
   */
  private V1NetworkModule_ProvidePerceptionV1NetApiV1Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PerceptionV1NetApi get() {
    // Each call re-resolves the Retrofit and calls the module again; no api is held between calls.
    return providePerceptionV1NetApiV1(retrofitProvider.get());
  }

  public static V1NetworkModule_ProvidePerceptionV1NetApiV1Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new V1NetworkModule_ProvidePerceptionV1NetApiV1Factory(retrofitProvider);
  }

  public static PerceptionV1NetApi providePerceptionV1NetApiV1(Retrofit retrofit) {
    PerceptionV1NetApi api = V1NetworkModule.INSTANCE.providePerceptionV1NetApiV1(retrofit);
    // The module's result is checked with CommonUtils4.checkNonNullReturn on every call.
    CommonUtils4.checkNonNullReturn(api);
    return api;
  }
}

/*
 * Supplies a MessageRiskV1NetApi by resolving a Retrofit from the stored provider and passing it
 * to V1NetworkModule.INSTANCE.provideMessageRiskV1NetApiV1. The factory keeps only that provider,
 * so the Retrofit is not touched until get is called, and the static provide method works without
 * a factory.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.MessageRiskV1NetApi;

import retrofit2.Retrofit;

import unnamed.CommonUtils4;
import javax.inject.Provider;

public final class V1NetworkModule_ProvideMessageRiskV1NetApiV1Factory implements Provider<MessageRiskV1NetApi> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private; create is the entry point for building one.
   */
  private V1NetworkModule_ProvideMessageRiskV1NetApiV1Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageRiskV1NetApi get() {
    // The provider and the module are both consulted on every call; no api instance is held
    // between calls.
    return provideMessageRiskV1NetApiV1(retrofitProvider.get());
  }

  public static V1NetworkModule_ProvideMessageRiskV1NetApiV1Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new V1NetworkModule_ProvideMessageRiskV1NetApiV1Factory(retrofitProvider);
  }

  public static MessageRiskV1NetApi provideMessageRiskV1NetApiV1(Retrofit retrofit) {
    MessageRiskV1NetApi api = V1NetworkModule.INSTANCE.provideMessageRiskV1NetApiV1(retrofit);
    // Passed through CommonUtils4.checkNonNullReturn before being returned.
    CommonUtils4.checkNonNullReturn(api);
    return api;
  }
}

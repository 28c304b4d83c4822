/*
 * Supplies a MessageV1NetApi by resolving a Retrofit from the stored provider and passing it to
 * V1NetworkModule.INSTANCE.provideMessageV1NetApiV1. Only the provider is stored at construction,
 * so the lookup is deferred until get, and the static provide method accepts a Retrofit directly.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.MessageV1NetApi;

import retrofit2.Retrofit;

import unnamed.CommonUtils4;
import javax.inject.Provider;

public final class V1NetworkModule_ProvideMessageV1NetApiV1Factory implements Provider<MessageV1NetApi> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private; instances come through create.
   */
  private V1NetworkModule_ProvideMessageV1NetApiV1Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageV1NetApi get() {
    // Nothing is kept between calls; the Retrofit is fetched and the module invoked afresh each
    // time.
    return provideMessageV1NetApiV1(retrofitProvider.get());
  }

  public static V1NetworkModule_ProvideMessageV1NetApiV1Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new V1NetworkModule_ProvideMessageV1NetApiV1Factory(retrofitProvider);
  }

  public static MessageV1NetApi provideMessageV1NetApiV1(Retrofit retrofit) {
    MessageV1NetApi api = V1NetworkModule.INSTANCE.provideMessageV1NetApiV1(retrofit);
    // Result passes CommonUtils4.checkNonNullReturn before it is returned.
    CommonUtils4.checkNonNullReturn(api);
    return api;
  }
}

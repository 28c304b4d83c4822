/*
 * Supplies a MessageTrackV1NetApi by pulling a Retrofit from the stored provider and giving it to
 * V1NetworkModule.INSTANCE.provideMessageTrackV1NetApiV1. Which Retrofit arrives depends entirely
 * on the provider handed to create, since this factory does not pick one itself.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.MessageTrackV1NetApi;

import retrofit2.Retrofit;

import unnamed.CommonUtils4;
import javax.inject.Provider;

public final class V1NetworkModule_ProvideMessageTrackV1NetApiV1Factory implements Provider<MessageTrackV1NetApi> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private; only create builds instances.
   */
  private V1NetworkModule_ProvideMessageTrackV1NetApiV1Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageTrackV1NetApi get() {
    // Each call resolves the Retrofit and calls the module again, so sharing of the api depends on
    // how this factory is wrapped.
    return provideMessageTrackV1NetApiV1(retrofitProvider.get());
  }

  public static V1NetworkModule_ProvideMessageTrackV1NetApiV1Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new V1NetworkModule_ProvideMessageTrackV1NetApiV1Factory(retrofitProvider);
  }

  public static MessageTrackV1NetApi provideMessageTrackV1NetApiV1(Retrofit retrofit) {
    MessageTrackV1NetApi api = V1NetworkModule.INSTANCE.provideMessageTrackV1NetApiV1(retrofit);
    // Runs CommonUtils4.checkNonNullReturn on the module's result every time.
    CommonUtils4.checkNonNullReturn(api);
    return api;
  }
}

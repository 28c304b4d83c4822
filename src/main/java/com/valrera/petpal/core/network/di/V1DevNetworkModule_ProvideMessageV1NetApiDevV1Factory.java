/*
 * Dagger provider for MessageV1NetApi: each get() takes a Retrofit from the provider stored by
 * create() and hands it to V1DevNetworkModule.INSTANCE, which returns the API proxy.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.MessageV1NetApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class V1DevNetworkModule_ProvideMessageV1NetApiDevV1Factory implements Provider {
  private final Provider retrofitProvider;

  private V1DevNetworkModule_ProvideMessageV1NetApiDevV1Factory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageV1NetApi get() {
    return provideMessageV1NetApiDevV1((Retrofit) retrofitProvider.get());
  }

  public static V1DevNetworkModule_ProvideMessageV1NetApiDevV1Factory create(
      Provider retrofitProvider) {
    return new V1DevNetworkModule_ProvideMessageV1NetApiDevV1Factory(retrofitProvider);
  }

  public static MessageV1NetApi provideMessageV1NetApiDevV1(Retrofit retrofit) {
    MessageV1NetApi api = V1DevNetworkModule.INSTANCE.provideMessageV1NetApiDevV1(retrofit);
    // The module result is checked here, and a null one throws NullPointerException instead of
    // being returned.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}

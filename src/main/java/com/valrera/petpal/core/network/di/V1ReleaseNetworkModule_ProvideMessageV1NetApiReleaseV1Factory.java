/*
 * Supplies a MessageV1NetApi for the release graph: get() fetches a Retrofit from the stored
 * provider, and provideMessageV1NetApiReleaseV1 asks V1ReleaseNetworkModule.INSTANCE to create the
 * API from it.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.MessageV1NetApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class V1ReleaseNetworkModule_ProvideMessageV1NetApiReleaseV1Factory implements Provider {
  private final Provider retrofitProvider;

  private V1ReleaseNetworkModule_ProvideMessageV1NetApiReleaseV1Factory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageV1NetApi get() {
    // The Retrofit is fetched on every call rather than once at construction, so each get() yields
    // a newly created API object.
    return provideMessageV1NetApiReleaseV1((Retrofit) retrofitProvider.get());
  }

  public static V1ReleaseNetworkModule_ProvideMessageV1NetApiReleaseV1Factory create(
      Provider retrofitProvider) {
    return new V1ReleaseNetworkModule_ProvideMessageV1NetApiReleaseV1Factory(retrofitProvider);
  }

  public static MessageV1NetApi provideMessageV1NetApiReleaseV1(Retrofit retrofit) {
    // The static method can also be called directly with a Retrofit, bypassing the provider; the
    // null check still applies.
    MessageV1NetApi api = V1ReleaseNetworkModule.INSTANCE.provideMessageV1NetApiReleaseV1(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}

package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.StreamV1NetApi;

import i0.TaskStopRunnable;

import k6.ClickForwarder;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class V1DevStreamNetworkModule_ProvideStreamV1NetApiDevV1Factory implements ClickForwarder {
  // The Retrofit is resolved from the provider on every get; nothing is cached.
  private final ClickForwarder retrofitProvider;

  private V1DevStreamNetworkModule_ProvideStreamV1NetApiDevV1Factory(
      ClickForwarder retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StreamV1NetApi get() {
    // A provider that yields something other than a Retrofit throws ClassCastException.
    return provideStreamV1NetApiDevV1((Retrofit) retrofitProvider.get());
  }

  public static V1DevStreamNetworkModule_ProvideStreamV1NetApiDevV1Factory create(
      ClickForwarder retrofitProvider) {
    return new V1DevStreamNetworkModule_ProvideStreamV1NetApiDevV1Factory(retrofitProvider);
  }

  // The API proxy inherits the base URL and client of the Retrofit passed in.
  public static StreamV1NetApi provideStreamV1NetApiDevV1(Retrofit retrofit) {
    StreamV1NetApi api = V1DevStreamNetworkModule.INSTANCE.provideStreamV1NetApiDevV1(retrofit);
    TaskStopRunnable.checkProvided(api);
    return api;
  }
}

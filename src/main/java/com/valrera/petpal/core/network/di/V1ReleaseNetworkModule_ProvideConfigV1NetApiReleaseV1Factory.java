package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.ConfigV1NetApi;

import i0.TaskStopRunnable;

import k6.ClickForwarder;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class V1ReleaseNetworkModule_ProvideConfigV1NetApiReleaseV1Factory implements ClickForwarder {
  // The Retrofit is resolved on every get; this factory stores nothing else.
  private final ClickForwarder retrofitProvider;

  private V1ReleaseNetworkModule_ProvideConfigV1NetApiReleaseV1Factory(
      ClickForwarder retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigV1NetApi get() {
    // A provider of the wrong type fails here with ClassCastException.
    return provideConfigV1NetApiReleaseV1((Retrofit) retrofitProvider.get());
  }

  public static V1ReleaseNetworkModule_ProvideConfigV1NetApiReleaseV1Factory create(
      ClickForwarder retrofitProvider) {
    return new V1ReleaseNetworkModule_ProvideConfigV1NetApiReleaseV1Factory(retrofitProvider);
  }

  // The config API uses the release Retrofit passed in, with that instance's base URL and client.
  public static ConfigV1NetApi provideConfigV1NetApiReleaseV1(Retrofit retrofit) {
    ConfigV1NetApi api = V1ReleaseNetworkModule.INSTANCE.provideConfigV1NetApiReleaseV1(retrofit);
    TaskStopRunnable.checkProvided(api);
    return api;
  }
}

package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.PetIdentificationV1NetApi;

import i0.TaskStopRunnable;

import k6.ClickForwarder;

import retrofit2.Retrofit;

/**
 * Yields PetIdentificationV1NetApi from whatever Retrofit the provider supplies. Nothing is cached
 * here, so each get() repeats the module call.
 */
public final class V1ReleaseNetworkModule_ProvidePetIdentificationV1NetApiReleaseV1Factory implements ClickForwarder {
  private final ClickForwarder retrofitProvider;

  private V1ReleaseNetworkModule_ProvidePetIdentificationV1NetApiReleaseV1Factory(
      ClickForwarder retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PetIdentificationV1NetApi get() {
    // If the provider is bound to anything other than Retrofit, this cast throws
    // ClassCastException.
    return providePetIdentificationV1NetApiReleaseV1((Retrofit) retrofitProvider.get());
  }

  public static V1ReleaseNetworkModule_ProvidePetIdentificationV1NetApiReleaseV1Factory create(
      ClickForwarder retrofitProvider) {
    return new V1ReleaseNetworkModule_ProvidePetIdentificationV1NetApiReleaseV1Factory(retrofitProvider);
  }

  public static PetIdentificationV1NetApi providePetIdentificationV1NetApiReleaseV1(
      Retrofit retrofit) {
    PetIdentificationV1NetApi api = V1ReleaseNetworkModule.INSTANCE.providePetIdentificationV1NetApiReleaseV1(retrofit);
    TaskStopRunnable.checkProvided(api);
    return api;
  }
}

package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.PetIdentificationV1NetApi;

import i0.b_2;

import k6.d_2;

import retrofit2.Retrofit;

/**
 * Supplies PetIdentificationV1NetApi through the module singleton. Every get fetches Retrofit
 * again and creates a new proxy for the recognition and inquiry endpoints.
 */
public final class V1DevNetworkModule_ProvidePetIdentificationV1NetApiDevV1Factory implements d_2 {
  private final d_2 retrofitProvider;

  private V1DevNetworkModule_ProvidePetIdentificationV1NetApiDevV1Factory(
      d_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PetIdentificationV1NetApi get() {
    // retrofitProvider must yield a Retrofit, or this cast throws ClassCastException.
    return providePetIdentificationV1NetApiDevV1((Retrofit) retrofitProvider.get());
  }

  public static V1DevNetworkModule_ProvidePetIdentificationV1NetApiDevV1Factory create(
      d_2 retrofitProvider) {
    return new V1DevNetworkModule_ProvidePetIdentificationV1NetApiDevV1Factory(retrofitProvider);
  }

  public static PetIdentificationV1NetApi providePetIdentificationV1NetApiDevV1(
      Retrofit retrofit) {
    PetIdentificationV1NetApi api = V1DevNetworkModule.INSTANCE.providePetIdentificationV1NetApiDevV1(retrofit);
    b_2.s(api);
    return api;
  }
}

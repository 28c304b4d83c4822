/*
 * Dagger provider for PetIdentificationV1NetApi: create() keeps a Retrofit provider, and each
 * get() casts the Retrofit it yields and asks V1DevNetworkModule.INSTANCE for the API proxy. The
 * static method serves callers that already hold a Retrofit.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.PetIdentificationV1NetApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class V1DevNetworkModule_ProvidePetIdentificationV1NetApiDevV1Factory implements Provider {
  private final Provider retrofitProvider;

  private V1DevNetworkModule_ProvidePetIdentificationV1NetApiDevV1Factory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PetIdentificationV1NetApi get() {
    return providePetIdentificationV1NetApiDevV1((Retrofit) retrofitProvider.get());
  }

  public static V1DevNetworkModule_ProvidePetIdentificationV1NetApiDevV1Factory create(
      Provider retrofitProvider) {
    return new V1DevNetworkModule_ProvidePetIdentificationV1NetApiDevV1Factory(retrofitProvider);
  }

  public static PetIdentificationV1NetApi providePetIdentificationV1NetApiDevV1(
      Retrofit retrofit) {
    PetIdentificationV1NetApi api = V1DevNetworkModule.INSTANCE.providePetIdentificationV1NetApiDevV1(retrofit);
    // Throws NullPointerException if the module returned null, so a null API is never handed out.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}

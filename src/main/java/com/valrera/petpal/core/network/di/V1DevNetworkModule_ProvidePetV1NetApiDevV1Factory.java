/*
 * Dagger provider for PetV1NetApi: each get() takes a Retrofit from the provider stored by
 * create() and lets V1DevNetworkModule.INSTANCE turn it into the API proxy.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.PetV1NetApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class V1DevNetworkModule_ProvidePetV1NetApiDevV1Factory implements Provider {
  private final Provider retrofitProvider;

  private V1DevNetworkModule_ProvidePetV1NetApiDevV1Factory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PetV1NetApi get() {
    return providePetV1NetApiDevV1((Retrofit) retrofitProvider.get());
  }

  public static V1DevNetworkModule_ProvidePetV1NetApiDevV1Factory create(
      Provider retrofitProvider) {
    return new V1DevNetworkModule_ProvidePetV1NetApiDevV1Factory(retrofitProvider);
  }

  public static PetV1NetApi providePetV1NetApiDevV1(Retrofit retrofit) {
    PetV1NetApi api = V1DevNetworkModule.INSTANCE.providePetV1NetApiDevV1(retrofit);
    // The module result must be non-null; a null one throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}

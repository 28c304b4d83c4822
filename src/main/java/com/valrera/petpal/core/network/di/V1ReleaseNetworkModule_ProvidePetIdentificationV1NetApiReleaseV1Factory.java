/*
 * Supplies PetIdentificationV1NetApi by taking a Retrofit from the stored provider on each get()
 * and passing it to V1ReleaseNetworkModule.INSTANCE. The API it returns must be non-null, or
 * Dagger's precondition throws NullPointerException.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.PetIdentificationV1NetApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class V1ReleaseNetworkModule_ProvidePetIdentificationV1NetApiReleaseV1Factory implements Provider {
  private final Provider retrofitProvider;

  private V1ReleaseNetworkModule_ProvidePetIdentificationV1NetApiReleaseV1Factory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PetIdentificationV1NetApi get() {
    // Nothing is cached here: every get() resolves the Retrofit again and asks the module again.
    return providePetIdentificationV1NetApiReleaseV1((Retrofit) retrofitProvider.get());
  }

  public static V1ReleaseNetworkModule_ProvidePetIdentificationV1NetApiReleaseV1Factory create(
      Provider retrofitProvider) {
    return new V1ReleaseNetworkModule_ProvidePetIdentificationV1NetApiReleaseV1Factory(retrofitProvider);
  }

  public static PetIdentificationV1NetApi providePetIdentificationV1NetApiReleaseV1(
      Retrofit retrofit) {
    PetIdentificationV1NetApi api = V1ReleaseNetworkModule.INSTANCE.providePetIdentificationV1NetApiReleaseV1(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}

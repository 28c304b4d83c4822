/*
 * Supplies PetV1NetApi. get() casts the provider's object to Retrofit and sends it through the
 * static provide method, which delegates to V1ReleaseNetworkModule.INSTANCE and rejects a null
 * result.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.PetV1NetApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class V1ReleaseNetworkModule_ProvidePetV1NetApiReleaseV1Factory implements Provider {
  private final Provider retrofitProvider;

  private V1ReleaseNetworkModule_ProvidePetV1NetApiReleaseV1Factory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PetV1NetApi get() {
    // If the provider yields something that is not a Retrofit, this cast throws
    // ClassCastException.
    return providePetV1NetApiReleaseV1((Retrofit) retrofitProvider.get());
  }

  public static V1ReleaseNetworkModule_ProvidePetV1NetApiReleaseV1Factory create(
      Provider retrofitProvider) {
    return new V1ReleaseNetworkModule_ProvidePetV1NetApiReleaseV1Factory(retrofitProvider);
  }

  /**
   * A caller that already holds a Retrofit can call this directly and skip the provider.
   */
  public static PetV1NetApi providePetV1NetApiReleaseV1(Retrofit retrofit) {
    PetV1NetApi api = V1ReleaseNetworkModule.INSTANCE.providePetV1NetApiReleaseV1(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}

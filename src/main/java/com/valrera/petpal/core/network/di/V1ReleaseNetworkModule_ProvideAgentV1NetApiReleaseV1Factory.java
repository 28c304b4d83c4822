/*
 * Supplies an AgentV1NetApi for the release graph: get() casts the Retrofit from the stored
 * provider, and the static method has V1ReleaseNetworkModule.INSTANCE create the API from it.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.AgentV1NetApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class V1ReleaseNetworkModule_ProvideAgentV1NetApiReleaseV1Factory implements Provider {
  private final Provider retrofitProvider;

  private V1ReleaseNetworkModule_ProvideAgentV1NetApiReleaseV1Factory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AgentV1NetApi get() {
    // The raw Provider leaves the cast unchecked until run time, so a wrong type surfaces here as
    // ClassCastException.
    return provideAgentV1NetApiReleaseV1((Retrofit) retrofitProvider.get());
  }

  public static V1ReleaseNetworkModule_ProvideAgentV1NetApiReleaseV1Factory create(
      Provider retrofitProvider) {
    return new V1ReleaseNetworkModule_ProvideAgentV1NetApiReleaseV1Factory(retrofitProvider);
  }

  public static AgentV1NetApi provideAgentV1NetApiReleaseV1(Retrofit retrofit) {
    AgentV1NetApi api = V1ReleaseNetworkModule.INSTANCE.provideAgentV1NetApiReleaseV1(retrofit);
    // Throws NullPointerException if the module returns null, so dependents never receive a null
    // API.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}

/*
 * Dagger provider for AgentV1NetApi: create() stores a Retrofit provider, and each get() takes a
 * Retrofit from it and asks V1DevNetworkModule.INSTANCE for the API proxy. The static method also
 * works directly with a Retrofit already in hand.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.AgentV1NetApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class V1DevNetworkModule_ProvideAgentV1NetApiDevV1Factory implements Provider {
  private final Provider retrofitProvider;

  private V1DevNetworkModule_ProvideAgentV1NetApiDevV1Factory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AgentV1NetApi get() {
    return provideAgentV1NetApiDevV1((Retrofit) retrofitProvider.get());
  }

  public static V1DevNetworkModule_ProvideAgentV1NetApiDevV1Factory create(
      Provider retrofitProvider) {
    return new V1DevNetworkModule_ProvideAgentV1NetApiDevV1Factory(retrofitProvider);
  }

  public static AgentV1NetApi provideAgentV1NetApiDevV1(Retrofit retrofit) {
    AgentV1NetApi api = V1DevNetworkModule.INSTANCE.provideAgentV1NetApiDevV1(retrofit);
    // Throws NullPointerException if the module method returned null, so null is never injected.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}

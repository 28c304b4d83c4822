package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.AgentV1NetApi;

import i0.b_2;

import k6.d_2;

import retrofit2.Retrofit;

/**
 * Supplies AgentV1NetApi through the module singleton. A Retrofit is fetched from retrofitProvider
 * on every get, so every call creates a new API proxy.
 */
public final class V1DevNetworkModule_ProvideAgentV1NetApiDevV1Factory implements d_2 {
  private final d_2 retrofitProvider;

  private V1DevNetworkModule_ProvideAgentV1NetApiDevV1Factory(d_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AgentV1NetApi get() {
    // The cast throws ClassCastException if retrofitProvider yields anything other than a
    // Retrofit.
    return provideAgentV1NetApiDevV1((Retrofit) retrofitProvider.get());
  }

  public static V1DevNetworkModule_ProvideAgentV1NetApiDevV1Factory create(
      d_2 retrofitProvider) {
    return new V1DevNetworkModule_ProvideAgentV1NetApiDevV1Factory(retrofitProvider);
  }

  public static AgentV1NetApi provideAgentV1NetApiDevV1(Retrofit retrofit) {
    AgentV1NetApi api = V1DevNetworkModule.INSTANCE.provideAgentV1NetApiDevV1(retrofit);
    b_2.s(api);
    return api;
  }
}

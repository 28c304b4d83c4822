/*
 * Injection factory that builds AgentNetworkService from an AgentV1NetApi supplied by a provider.
 */
package com.valrera.petpal.core.network.service;

import com.valrera.petpal.core.network.api.v1.AgentV1NetApi;

import javax.inject.Provider;

public final class AgentNetworkService_Factory implements Provider {
  private final Provider agentV1NetApiProvider;

  private AgentNetworkService_Factory(Provider agentV1NetApiProvider) {
    this.agentV1NetApiProvider = agentV1NetApiProvider;
  }

  @Override
  public AgentNetworkService get() {
    // The API is fetched from the provider on each call and a new service wraps it, so repeated
    // get calls return distinct service objects.
    return newInstance((AgentV1NetApi) agentV1NetApiProvider.get());
  }

  public static AgentNetworkService_Factory create(Provider agentV1NetApiProvider) {
    return new AgentNetworkService_Factory(agentV1NetApiProvider);
  }

  public static AgentNetworkService newInstance(AgentV1NetApi agentV1NetApi) {
    return new AgentNetworkService(agentV1NetApi);
  }
}

/*
 * Builds AgentNetViewModel from an IAgentNet provider. create wraps the provider, since the
 * constructor is private, and each get fetches an IAgentNet and passes it to newInstance,
 * returning a new view model on every call.
 */
package com.valrera.petpal.core.domain.agent;

import javax.inject.Provider;

public final class AgentNetViewModel_Factory implements Provider<AgentNetViewModel> {
  private final Provider<IAgentNet> agentNetProvider;

  private AgentNetViewModel_Factory(Provider<IAgentNet> agentNetProvider) {
    this.agentNetProvider = agentNetProvider;
  }

  @Override
  public AgentNetViewModel get() {
    return newInstance(agentNetProvider.get());
  }

  public static AgentNetViewModel_Factory create(Provider<IAgentNet> agentNetProvider) {
    return new AgentNetViewModel_Factory(agentNetProvider);
  }

  public static AgentNetViewModel newInstance(IAgentNet agentNet) {
    return new AgentNetViewModel(agentNet);
  }
}

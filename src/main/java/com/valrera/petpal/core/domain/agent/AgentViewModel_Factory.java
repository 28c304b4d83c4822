package com.valrera.petpal.core.domain.agent;

import com.valrera.petpal.core.domain.user.IUserCache;
import com.valrera.petpal.core.domain.user.IUserDataStore;
import com.valrera.petpal.core.domain.user.IUserNet;

import k6.d_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AgentViewModel_Factory implements d_2<AgentViewModel> {
  // Each dependency is held as a d_2 and resolved only inside get().
  private final d_2<IAgentNet> agentNetProvider;

  private final d_2<IUserNet> userNetProvider;

  private final d_2<IUserCache> userCacheProvider;

  private final d_2<IUserDataStore> userDataStoreProvider;

  private AgentViewModel_Factory(d_2<IAgentNet> agentNetProvider,
      d_2<IUserNet> userNetProvider, d_2<IUserCache> userCacheProvider,
      d_2<IUserDataStore> userDataStoreProvider) {
    this.agentNetProvider = agentNetProvider;
    this.userNetProvider = userNetProvider;
    this.userCacheProvider = userCacheProvider;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  @Override
  public AgentViewModel get() {
    // Every call resolves all four d_2 values and builds a new AgentViewModel. Argument order must
    // match the AgentViewModel constructor.
    return newInstance(agentNetProvider.get(), userNetProvider.get(), userCacheProvider.get(), userDataStoreProvider.get());
  }

  // Keeps the given d_2 values without resolving them.
  public static AgentViewModel_Factory create(d_2<IAgentNet> agentNetProvider,
      d_2<IUserNet> userNetProvider, d_2<IUserCache> userCacheProvider,
      d_2<IUserDataStore> userDataStoreProvider) {
    return new AgentViewModel_Factory(agentNetProvider, userNetProvider, userCacheProvider, userDataStoreProvider);
  }

  // Builds an AgentViewModel directly from dependencies the caller already holds.
  public static AgentViewModel newInstance(IAgentNet agentNet, IUserNet userNet,
      IUserCache userCache, IUserDataStore userDataStore) {
    return new AgentViewModel(agentNet, userNet, userCache, userDataStore);
  }
}

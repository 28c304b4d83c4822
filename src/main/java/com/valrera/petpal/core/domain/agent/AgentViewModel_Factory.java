package com.valrera.petpal.core.domain.agent;

import com.valrera.petpal.core.domain.user.IUserCache;
import com.valrera.petpal.core.domain.user.IUserDataStore;
import com.valrera.petpal.core.domain.user.IUserNet;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AgentViewModel_Factory implements Provider<AgentViewModel> {
  // Each dependency is held as a Provider and resolved only inside get().
  private final Provider<IAgentNet> agentNetProvider;

  private final Provider<IUserNet> userNetProvider;

  private final Provider<IUserCache> userCacheProvider;

  private final Provider<IUserDataStore> userDataStoreProvider;

  private AgentViewModel_Factory(Provider<IAgentNet> agentNetProvider,
      Provider<IUserNet> userNetProvider, Provider<IUserCache> userCacheProvider,
      Provider<IUserDataStore> userDataStoreProvider) {
    this.agentNetProvider = agentNetProvider;
    this.userNetProvider = userNetProvider;
    this.userCacheProvider = userCacheProvider;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  @Override
  public AgentViewModel get() {
    // Every call resolves all four Provider values and builds a new AgentViewModel. Argument order must
    // match the AgentViewModel constructor.
    return newInstance(agentNetProvider.get(), userNetProvider.get(), userCacheProvider.get(), userDataStoreProvider.get());
  }

  // Keeps the given Provider values without resolving them.
  public static AgentViewModel_Factory create(Provider<IAgentNet> agentNetProvider,
      Provider<IUserNet> userNetProvider, Provider<IUserCache> userCacheProvider,
      Provider<IUserDataStore> userDataStoreProvider) {
    return new AgentViewModel_Factory(agentNetProvider, userNetProvider, userCacheProvider, userDataStoreProvider);
  }

  // Builds an AgentViewModel directly from dependencies the caller already holds.
  public static AgentViewModel newInstance(IAgentNet agentNet, IUserNet userNet,
      IUserCache userCache, IUserDataStore userDataStore) {
    return new AgentViewModel(agentNet, userNet, userCache, userDataStore);
  }
}

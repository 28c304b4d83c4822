/*
 * Factory that builds a JoinedGroupViewModel from two stored providers. get reads a fresh value
 * from each provider on every call and passes both to newInstance, which calls the constructor
 * directly. create is the only outside way to obtain a factory, because the constructor is
 * private.
 */
package com.valrera.petpal.core.domain.message;

import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository;

import javax.inject.Provider;

public final class JoinedGroupViewModel_Factory implements Provider {
  private final Provider chatActionProvider;

  private final Provider groupBasicInfoCacheProvider;

  private JoinedGroupViewModel_Factory(Provider chatActionProvider,
      Provider groupBasicInfoCacheProvider) {
    this.chatActionProvider = chatActionProvider;
    this.groupBasicInfoCacheProvider = groupBasicInfoCacheProvider;
  }

  @Override
  public JoinedGroupViewModel get() {
    // The providers are raw, so these casts go unchecked at compile time, and a provider yielding
    // the wrong type fails here with ClassCastException.
    return newInstance((IChatAction) chatActionProvider.get(),
        (IGroupBasicInfoRepository) groupBasicInfoCacheProvider.get());
  }

  public static JoinedGroupViewModel_Factory create(Provider chatActionProvider,
      Provider groupBasicInfoCacheProvider) {
    return new JoinedGroupViewModel_Factory(chatActionProvider, groupBasicInfoCacheProvider);
  }

  public static JoinedGroupViewModel newInstance(IChatAction chatAction,
      IGroupBasicInfoRepository groupBasicInfoCache) {
    return new JoinedGroupViewModel(chatAction, groupBasicInfoCache);
  }
}

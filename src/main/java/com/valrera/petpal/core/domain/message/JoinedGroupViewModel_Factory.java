package com.valrera.petpal.core.domain.message;

import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository;

import unnamed.iu3;

/**
 * Builds a JoinedGroupViewModel from two iu3 fields; the casts in get() must follow the
 * constructor's parameter order.
 */
public final class JoinedGroupViewModel_Factory implements iu3 {
  private final iu3 chatActionProvider;

  private final iu3 groupBasicInfoCacheProvider;

  private JoinedGroupViewModel_Factory(iu3 chatActionProvider,
      iu3 groupBasicInfoCacheProvider) {
    this.chatActionProvider = chatActionProvider;
    this.groupBasicInfoCacheProvider = groupBasicInfoCacheProvider;
  }

  @Override
  public JoinedGroupViewModel get() {
    return newInstance((IChatAction) chatActionProvider.get(),
        (IGroupBasicInfoRepository) groupBasicInfoCacheProvider.get());
  }

  public static JoinedGroupViewModel_Factory create(iu3 chatActionProvider,
      iu3 groupBasicInfoCacheProvider) {
    return new JoinedGroupViewModel_Factory(chatActionProvider, groupBasicInfoCacheProvider);
  }

  public static JoinedGroupViewModel newInstance(IChatAction chatAction,
      IGroupBasicInfoRepository groupBasicInfoCache) {
    return new JoinedGroupViewModel(chatAction, groupBasicInfoCache);
  }
}

package com.valrera.petpal.core.domain.message;

import com.valrera.petpal.core.domain.user.IUserInfoRepository;
import com.valrera.petpal.core.domain.user.IUserNet;

import unnamed.iu3;

/**
 * Builds a fresh ContactViewModel on every get(), asking its three providers again each time.
 */
public final class ContactViewModel_Factory implements iu3 {
  private final iu3 userBasicInfoCacheProvider;

  private final iu3 userNetProvider;

  private final iu3 chatActionProvider;

  /**
   * All three parameters share one type, so a swap compiles and only fails at the casts in get().
   * Keep this order in step with create().
   */
  private ContactViewModel_Factory(iu3 userBasicInfoCacheProvider,
      iu3 userNetProvider, iu3 chatActionProvider) {
    this.userBasicInfoCacheProvider = userBasicInfoCacheProvider;
    this.userNetProvider = userNetProvider;
    this.chatActionProvider = chatActionProvider;
  }

  @Override
  public ContactViewModel get() {
    // userBasicInfoCacheProvider feeds the IUserInfoRepository argument.
    return newInstance((IUserInfoRepository) userBasicInfoCacheProvider.get(), (IUserNet) userNetProvider.get(), (IChatAction) chatActionProvider.get());
  }

  public static ContactViewModel_Factory create(
      iu3 userBasicInfoCacheProvider,
      iu3 userNetProvider, iu3 chatActionProvider) {
    return new ContactViewModel_Factory(userBasicInfoCacheProvider, userNetProvider, chatActionProvider);
  }

  public static ContactViewModel newInstance(IUserInfoRepository userBasicInfoCache,
      IUserNet userNet, IChatAction chatAction) {
    return new ContactViewModel(userBasicInfoCache, userNet, chatAction);
  }
}

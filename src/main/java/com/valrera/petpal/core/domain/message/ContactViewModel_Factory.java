/*
 * Builds ContactViewModel instances from three providers stored by create(). get() calls them in
 * parameter order, casts each result and hands them to newInstance(), which runs the constructor.
 */
package com.valrera.petpal.core.domain.message;

import com.valrera.petpal.core.domain.user.IUserInfoRepository;
import com.valrera.petpal.core.domain.user.IUserNet;

import javax.inject.Provider;

public final class ContactViewModel_Factory implements Provider {
  private final Provider userBasicInfoCacheProvider;

  private final Provider userNetProvider;

  private final Provider chatActionProvider;

  private ContactViewModel_Factory(Provider userBasicInfoCacheProvider,
      Provider userNetProvider, Provider chatActionProvider) {
    this.userBasicInfoCacheProvider = userBasicInfoCacheProvider;
    this.userNetProvider = userNetProvider;
    this.chatActionProvider = chatActionProvider;
  }

  /**
   * A provider that supplies the wrong type fails here with ClassCastException, because the raw
   * Provider fields go unchecked at compile time.
   */
  @Override
  public ContactViewModel get() {
    return newInstance((IUserInfoRepository) userBasicInfoCacheProvider.get(), (IUserNet) userNetProvider.get(), (IChatAction) chatActionProvider.get());
  }

  /**
   * userBasicInfoCacheProvider must supply an IUserInfoRepository, whatever its name suggests.
   * Order matters, since all three parameters share one raw type.
   */
  public static ContactViewModel_Factory create(
      Provider userBasicInfoCacheProvider,
      Provider userNetProvider, Provider chatActionProvider) {
    return new ContactViewModel_Factory(userBasicInfoCacheProvider, userNetProvider, chatActionProvider);
  }

  public static ContactViewModel newInstance(IUserInfoRepository userBasicInfoCache,
      IUserNet userNet, IChatAction chatAction) {
    return new ContactViewModel(userBasicInfoCache, userNet, chatAction);
  }
}

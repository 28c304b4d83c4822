/*
 * Builds Chat8NickAvatarViewModel from eight providers. create stores them, and get asks each one
 * in field order, from configNet to context, casts the raw results to the parameter types and
 * passes them to newInstance, which calls the constructor. Every get call yields a new view model,
 * and whether its dependencies are shared is up to the providers.
 */
package com.valrera.petpal.core.domain.message;

import android.content.Context;

import com.valrera.petpal.core.domain.config.IConfigNet;
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository;
import com.valrera.petpal.core.domain.oss.IOssAction;
import com.valrera.petpal.core.domain.user.IUserInfoRepository;
import com.valrera.petpal.core.domain.user.IUserNet;

import javax.inject.Provider;

/**
 * The raw Provider type makes every get return Object, so a provider of the wrong type fails at
 * its cast in get rather than at creation.
 */
public final class Chat8NickAvatarViewModel_Factory implements Provider {
  private final Provider configNetProvider;

  private final Provider messageNetProvider;

  private final Provider userNetProvider;

  private final Provider ossActionProvider;

  private final Provider chatActionProvider;

  /**
   * This provider feeds the IUserInfoRepository parameter, and groupBasicInfoCacheProvider feeds
   * IGroupBasicInfoRepository.
   */
  private final Provider userBasicInfoCacheProvider;

  private final Provider groupBasicInfoCacheProvider;

  private final Provider contextProvider;

  /**
   * Private, so create is the only entry point. Every parameter has the same raw type, so a
   * reordering would compile and fail only at a cast in get.
   */
  private Chat8NickAvatarViewModel_Factory(Provider configNetProvider,
      Provider messageNetProvider, Provider userNetProvider,
      Provider ossActionProvider, Provider chatActionProvider,
      Provider userBasicInfoCacheProvider,
      Provider groupBasicInfoCacheProvider,
      Provider contextProvider) {
    this.configNetProvider = configNetProvider;
    this.messageNetProvider = messageNetProvider;
    this.userNetProvider = userNetProvider;
    this.ossActionProvider = ossActionProvider;
    this.chatActionProvider = chatActionProvider;
    this.userBasicInfoCacheProvider = userBasicInfoCacheProvider;
    this.groupBasicInfoCacheProvider = groupBasicInfoCacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Chat8NickAvatarViewModel get() {
    // Providers are asked left to right, from configNet to context. If one throws, the rest are
    // skipped and no view model is returned.
    return newInstance((IConfigNet) configNetProvider.get(), (IMessageNet) messageNetProvider.get(), (IUserNet) userNetProvider.get(), (IOssAction) ossActionProvider.get(), (IChatAction) chatActionProvider.get(), (IUserInfoRepository) userBasicInfoCacheProvider.get(), (IGroupBasicInfoRepository) groupBasicInfoCacheProvider.get(), (Context) contextProvider.get());
  }

  public static Chat8NickAvatarViewModel_Factory create(Provider configNetProvider,
      Provider messageNetProvider, Provider userNetProvider,
      Provider ossActionProvider, Provider chatActionProvider,
      Provider userBasicInfoCacheProvider,
      Provider groupBasicInfoCacheProvider,
      Provider contextProvider) {
    return new Chat8NickAvatarViewModel_Factory(configNetProvider, messageNetProvider, userNetProvider, ossActionProvider, chatActionProvider, userBasicInfoCacheProvider, groupBasicInfoCacheProvider, contextProvider);
  }

  /**
   * Takes dependencies that are already resolved and skips the stored providers, so a caller can
   * pass its own instances directly.
   */
  public static Chat8NickAvatarViewModel newInstance(IConfigNet configNet, IMessageNet messageNet,
      IUserNet userNet, IOssAction ossAction, IChatAction chatAction,
      IUserInfoRepository userBasicInfoCache, IGroupBasicInfoRepository groupBasicInfoCache,
      Context context) {
    return new Chat8NickAvatarViewModel(configNet, messageNet, userNet, ossAction, chatAction, userBasicInfoCache, groupBasicInfoCache, context);
  }
}

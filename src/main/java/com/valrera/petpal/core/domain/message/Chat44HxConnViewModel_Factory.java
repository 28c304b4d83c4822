/*
 * Builds Chat44HxConnViewModel from twelve raw Providers. They cover config, message and user
 * networking, OSS actions, chat actions, the account, user-info and group-info repositories, a
 * display resolver, an in-memory chat data repository, a display coordinator and a Context. create
 * stores them. Each get reads every provider once, casts each result to the matching parameter
 * type and calls newInstance, so every get returns a new view model.
 */
package com.valrera.petpal.core.domain.message;

import android.content.Context;

import com.valrera.petpal.core.domain.config.IConfigNet;
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository;
import com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator;
import com.valrera.petpal.core.domain.oss.IOssAction;
import com.valrera.petpal.core.domain.user.IMyAccountRepository;
import com.valrera.petpal.core.domain.user.IUserInfoRepository;
import com.valrera.petpal.core.domain.user.IUserNet;

import javax.inject.Provider;

public final class Chat44HxConnViewModel_Factory implements Provider {
  private final Provider configNetProvider;

  private final Provider messageNetProvider;

  private final Provider userNetProvider;

  private final Provider ossActionProvider;

  private final Provider chatActionProvider;

  /**
   * Supplies the IMyAccountRepository argument.
   */
  private final Provider userRepositoryProvider;

  /**
   * Supplies the IUserInfoRepository argument.
   */
  private final Provider userBasicInfoCacheProvider;

  /**
   * Supplies the IGroupBasicInfoRepository argument.
   */
  private final Provider groupBasicInfoCacheProvider;

  /**
   * Supplies the MsgDisplayResolver argument.
   */
  private final Provider messageDisplayResolverProvider;

  /**
   * Supplies the IChatDataMemoryRepository argument.
   */
  private final Provider chatDataMemoryRepositoryProvider;

  private final Provider chatMessageDisplayCoordinatorProvider;

  private final Provider contextProvider;

  /**
   * Private, so instances come only through create. All twelve parameters are positional and share
   * the raw Provider type. Swapping two of them still compiles, but the first get then fails with
   * ClassCastException.
   */
  private Chat44HxConnViewModel_Factory(Provider configNetProvider,
      Provider messageNetProvider, Provider userNetProvider,
      Provider ossActionProvider, Provider chatActionProvider,
      Provider userRepositoryProvider,
      Provider userBasicInfoCacheProvider,
      Provider groupBasicInfoCacheProvider,
      Provider messageDisplayResolverProvider,
      Provider chatDataMemoryRepositoryProvider,
      Provider chatMessageDisplayCoordinatorProvider,
      Provider contextProvider) {
    this.configNetProvider = configNetProvider;
    this.messageNetProvider = messageNetProvider;
    this.userNetProvider = userNetProvider;
    this.ossActionProvider = ossActionProvider;
    this.chatActionProvider = chatActionProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBasicInfoCacheProvider = userBasicInfoCacheProvider;
    this.groupBasicInfoCacheProvider = groupBasicInfoCacheProvider;
    this.messageDisplayResolverProvider = messageDisplayResolverProvider;
    this.chatDataMemoryRepositoryProvider = chatDataMemoryRepositoryProvider;
    this.chatMessageDisplayCoordinatorProvider = chatMessageDisplayCoordinatorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Chat44HxConnViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. If one
    // throws, the later ones are not called and no view model is built.
    return newInstance((IConfigNet) configNetProvider.get(), (IMessageNet) messageNetProvider.get(), (IUserNet) userNetProvider.get(), (IOssAction) ossActionProvider.get(), (IChatAction) chatActionProvider.get(), (IMyAccountRepository) userRepositoryProvider.get(), (IUserInfoRepository) userBasicInfoCacheProvider.get(), (IGroupBasicInfoRepository) groupBasicInfoCacheProvider.get(), (MsgDisplayResolver) messageDisplayResolverProvider.get(), (IChatDataMemoryRepository) chatDataMemoryRepositoryProvider.get(), (ChatMessageDisplayCoordinator) chatMessageDisplayCoordinatorProvider.get(), (Context) contextProvider.get());
  }

  public static Chat44HxConnViewModel_Factory create(Provider configNetProvider,
      Provider messageNetProvider, Provider userNetProvider,
      Provider ossActionProvider, Provider chatActionProvider,
      Provider userRepositoryProvider,
      Provider userBasicInfoCacheProvider,
      Provider groupBasicInfoCacheProvider,
      Provider messageDisplayResolverProvider,
      Provider chatDataMemoryRepositoryProvider,
      Provider chatMessageDisplayCoordinatorProvider,
      Provider contextProvider) {
    // The argument order here must mirror the constructor exactly.
    return new Chat44HxConnViewModel_Factory(configNetProvider, messageNetProvider, userNetProvider, ossActionProvider, chatActionProvider, userRepositoryProvider, userBasicInfoCacheProvider, groupBasicInfoCacheProvider, messageDisplayResolverProvider, chatDataMemoryRepositoryProvider, chatMessageDisplayCoordinatorProvider, contextProvider);
  }

  /**
   * Plain construction with no provider lookups, and get delegates here. A change to the
   * constructor of the view model therefore needs matching edits to this method, to get, to create
   * and to the fields.
   */
  public static Chat44HxConnViewModel newInstance(IConfigNet configNet, IMessageNet messageNet,
      IUserNet userNet, IOssAction ossAction, IChatAction chatAction,
      IMyAccountRepository userRepository, IUserInfoRepository userBasicInfoCache,
      IGroupBasicInfoRepository groupBasicInfoCache, MsgDisplayResolver messageDisplayResolver,
      IChatDataMemoryRepository chatDataMemoryRepository,
      ChatMessageDisplayCoordinator chatMessageDisplayCoordinator, Context context) {
    return new Chat44HxConnViewModel(configNet, messageNet, userNet, ossAction, chatAction, userRepository, userBasicInfoCache, groupBasicInfoCache, messageDisplayResolver, chatDataMemoryRepository, chatMessageDisplayCoordinator, context);
  }
}

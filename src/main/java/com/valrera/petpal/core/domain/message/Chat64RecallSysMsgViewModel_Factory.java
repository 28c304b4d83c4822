/*
 * Builds Chat64RecallSysMsgViewModel objects for dependency injection from fourteen
 * javax.inject.Provider references. create stores the providers without calling them. Each get()
 * call then asks every provider for a value, casts each to the matching constructor parameter type
 * and passes all fourteen in a fixed order to newInstance, which runs the constructor. The
 * providers are untyped, so a provider that returns the wrong type only fails with a
 * ClassCastException when get() runs, not when create is called.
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

public final class Chat64RecallSysMsgViewModel_Factory implements Provider {
  /**
   * Fields appear in constructor-parameter order, and get() reads them in that same order, from
   * configNetProvider first to contextProvider last.
   */
  private final Provider configNetProvider;

  private final Provider messageNetProvider;

  private final Provider messageRepositoryProvider;

  private final Provider userNetProvider;

  private final Provider ossActionProvider;

  private final Provider chatActionProvider;

  private final Provider userRepositoryProvider;

  private final Provider userBasicInfoCacheProvider;

  private final Provider groupBasicInfoCacheProvider;

  private final Provider itemForwardRepositoryProvider;

  private final Provider messageDisplayResolverProvider;

  private final Provider chatDataMemoryRepositoryProvider;

  private final Provider chatMessageDisplayCoordinatorProvider;

  private final Provider contextProvider;

  /**
   * Private, so instances come only from create. It keeps references and resolves nothing, so no
   * dependency is built until get() is called.
   */
  private Chat64RecallSysMsgViewModel_Factory(Provider configNetProvider,
      Provider messageNetProvider,
      Provider messageRepositoryProvider,
      Provider userNetProvider, Provider ossActionProvider,
      Provider chatActionProvider,
      Provider userRepositoryProvider,
      Provider userBasicInfoCacheProvider,
      Provider groupBasicInfoCacheProvider,
      Provider itemForwardRepositoryProvider,
      Provider messageDisplayResolverProvider,
      Provider chatDataMemoryRepositoryProvider,
      Provider chatMessageDisplayCoordinatorProvider,
      Provider contextProvider) {
    this.configNetProvider = configNetProvider;
    this.messageNetProvider = messageNetProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.userNetProvider = userNetProvider;
    this.ossActionProvider = ossActionProvider;
    this.chatActionProvider = chatActionProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBasicInfoCacheProvider = userBasicInfoCacheProvider;
    this.groupBasicInfoCacheProvider = groupBasicInfoCacheProvider;
    this.itemForwardRepositoryProvider = itemForwardRepositoryProvider;
    this.messageDisplayResolverProvider = messageDisplayResolverProvider;
    this.chatDataMemoryRepositoryProvider = chatDataMemoryRepositoryProvider;
    this.chatMessageDisplayCoordinatorProvider = chatMessageDisplayCoordinatorProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call resolves all fourteen dependencies again and builds a new view model. Whether a
   * dependency object is shared between calls depends only on the provider that supplied it.
   */
  @Override
  public Chat64RecallSysMsgViewModel get() {
    // Arguments are evaluated left to right, so providers are queried in declaration order. A
    // failing provider stops the build before the constructor runs.
    return newInstance((IConfigNet) configNetProvider.get(), (IMessageNet) messageNetProvider.get(), (IMessageRepository) messageRepositoryProvider.get(), (IUserNet) userNetProvider.get(), (IOssAction) ossActionProvider.get(), (IChatAction) chatActionProvider.get(), (IMyAccountRepository) userRepositoryProvider.get(), (IUserInfoRepository) userBasicInfoCacheProvider.get(), (IGroupBasicInfoRepository) groupBasicInfoCacheProvider.get(), (IItemForwardRepository) itemForwardRepositoryProvider.get(), (MsgDisplayResolver) messageDisplayResolverProvider.get(), (IChatDataMemoryRepository) chatDataMemoryRepositoryProvider.get(), (ChatMessageDisplayCoordinator) chatMessageDisplayCoordinatorProvider.get(), (Context) contextProvider.get());
  }

  /**
   * Arguments are matched by position, and every parameter has the raw Provider type. Swapping two
   * of them still compiles; the casts in get() catch the mistake only when the two types differ.
   */
  public static Chat64RecallSysMsgViewModel_Factory create(
      Provider configNetProvider, Provider messageNetProvider,
      Provider messageRepositoryProvider, Provider userNetProvider,
      Provider ossActionProvider, Provider chatActionProvider,
      Provider userRepositoryProvider,
      Provider userBasicInfoCacheProvider,
      Provider groupBasicInfoCacheProvider,
      Provider itemForwardRepositoryProvider,
      Provider messageDisplayResolverProvider,
      Provider chatDataMemoryRepositoryProvider,
      Provider chatMessageDisplayCoordinatorProvider,
      Provider contextProvider) {
    return new Chat64RecallSysMsgViewModel_Factory(configNetProvider, messageNetProvider, messageRepositoryProvider, userNetProvider, ossActionProvider, chatActionProvider, userRepositoryProvider, userBasicInfoCacheProvider, groupBasicInfoCacheProvider, itemForwardRepositoryProvider, messageDisplayResolverProvider, chatDataMemoryRepositoryProvider, chatMessageDisplayCoordinatorProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds the fourteen dependencies build the view model without
   * providers. get() also goes through here, so the constructor is called from one place.
   */
  public static Chat64RecallSysMsgViewModel newInstance(IConfigNet configNet,
      IMessageNet messageNet, IMessageRepository messageRepository, IUserNet userNet,
      IOssAction ossAction, IChatAction chatAction, IMyAccountRepository userRepository,
      IUserInfoRepository userBasicInfoCache, IGroupBasicInfoRepository groupBasicInfoCache,
      IItemForwardRepository itemForwardRepository, MsgDisplayResolver messageDisplayResolver,
      IChatDataMemoryRepository chatDataMemoryRepository,
      ChatMessageDisplayCoordinator chatMessageDisplayCoordinator, Context context) {
    return new Chat64RecallSysMsgViewModel(configNet, messageNet, messageRepository, userNet, ossAction, chatAction, userRepository, userBasicInfoCache, groupBasicInfoCache, itemForwardRepository, messageDisplayResolver, chatDataMemoryRepository, chatMessageDisplayCoordinator, context);
  }
}

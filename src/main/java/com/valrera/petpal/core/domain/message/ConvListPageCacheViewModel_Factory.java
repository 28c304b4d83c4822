package com.valrera.petpal.core.domain.message;

import android.content.Context;

import com.valrera.petpal.core.domain.config.IConfigNet;
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository;
import com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator;
import com.valrera.petpal.core.domain.oss.IOssAction;
import com.valrera.petpal.core.domain.user.IMyAccountRepository;
import com.valrera.petpal.core.domain.user.IUserInfoRepository;
import com.valrera.petpal.core.domain.user.IUserNet;

import unnamed.iu3;

/**
 * Builds a fresh ConvListPageCacheViewModel on every get(), asking all fifteen providers again
 * each time. Unlike ChatViewModel_Factory, it takes no voice-to-text provider and adds
 * customerServiceRepositoryProvider.
 */
public final class ConvListPageCacheViewModel_Factory implements iu3 {
  private final iu3 configNetProvider;

  private final iu3 messageNetProvider;

  private final iu3 messageRepositoryProvider;

  private final iu3 userNetProvider;

  private final iu3 ossActionProvider;

  private final iu3 chatActionProvider;

  private final iu3 userRepositoryProvider;

  private final iu3 userBasicInfoCacheProvider;

  private final iu3 groupBasicInfoCacheProvider;

  private final iu3 itemForwardRepositoryProvider;

  private final iu3 customerServiceRepositoryProvider;

  private final iu3 messageDisplayResolverProvider;

  private final iu3 chatDataMemoryRepositoryProvider;

  private final iu3 chatMessageDisplayCoordinatorProvider;

  private final iu3 contextProvider;

  /**
   * All parameters share one type, so a swap compiles and only fails at the casts in get().
   * customerServiceRepositoryProvider sits between itemForwardRepositoryProvider and
   * messageDisplayResolverProvider; keep that slot in create() too.
   */
  private ConvListPageCacheViewModel_Factory(iu3 configNetProvider,
      iu3 messageNetProvider,
      iu3 messageRepositoryProvider,
      iu3 userNetProvider, iu3 ossActionProvider,
      iu3 chatActionProvider,
      iu3 userRepositoryProvider,
      iu3 userBasicInfoCacheProvider,
      iu3 groupBasicInfoCacheProvider,
      iu3 itemForwardRepositoryProvider,
      iu3 customerServiceRepositoryProvider,
      iu3 messageDisplayResolverProvider,
      iu3 chatDataMemoryRepositoryProvider,
      iu3 chatMessageDisplayCoordinatorProvider,
      iu3 contextProvider) {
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
    this.customerServiceRepositoryProvider = customerServiceRepositoryProvider;
    this.messageDisplayResolverProvider = messageDisplayResolverProvider;
    this.chatDataMemoryRepositoryProvider = chatDataMemoryRepositoryProvider;
    this.chatMessageDisplayCoordinatorProvider = chatMessageDisplayCoordinatorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConvListPageCacheViewModel get() {
    // Providers are read left to right in parameter order. A wrong binding throws
    // ClassCastException here. userRepositoryProvider feeds IMyAccountRepository, and
    // userBasicInfoCacheProvider feeds IUserInfoRepository.
    return newInstance((IConfigNet) configNetProvider.get(), (IMessageNet) messageNetProvider.get(), (IMessageRepository) messageRepositoryProvider.get(), (IUserNet) userNetProvider.get(), (IOssAction) ossActionProvider.get(), (IChatAction) chatActionProvider.get(), (IMyAccountRepository) userRepositoryProvider.get(), (IUserInfoRepository) userBasicInfoCacheProvider.get(), (IGroupBasicInfoRepository) groupBasicInfoCacheProvider.get(), (IItemForwardRepository) itemForwardRepositoryProvider.get(), (ICustomerServiceRepository) customerServiceRepositoryProvider.get(), (MsgDisplayResolver) messageDisplayResolverProvider.get(), (IChatDataMemoryRepository) chatDataMemoryRepositoryProvider.get(), (ChatMessageDisplayCoordinator) chatMessageDisplayCoordinatorProvider.get(), (Context) contextProvider.get());
  }

  /**
   * Returns a new factory on each call; nothing is shared between calls.
   */
  public static ConvListPageCacheViewModel_Factory create(iu3 configNetProvider,
      iu3 messageNetProvider,
      iu3 messageRepositoryProvider,
      iu3 userNetProvider, iu3 ossActionProvider,
      iu3 chatActionProvider,
      iu3 userRepositoryProvider,
      iu3 userBasicInfoCacheProvider,
      iu3 groupBasicInfoCacheProvider,
      iu3 itemForwardRepositoryProvider,
      iu3 customerServiceRepositoryProvider,
      iu3 messageDisplayResolverProvider,
      iu3 chatDataMemoryRepositoryProvider,
      iu3 chatMessageDisplayCoordinatorProvider,
      iu3 contextProvider) {
    return new ConvListPageCacheViewModel_Factory(configNetProvider, messageNetProvider, messageRepositoryProvider, userNetProvider, ossActionProvider, chatActionProvider, userRepositoryProvider, userBasicInfoCacheProvider, groupBasicInfoCacheProvider, itemForwardRepositoryProvider, customerServiceRepositoryProvider, messageDisplayResolverProvider, chatDataMemoryRepositoryProvider, chatMessageDisplayCoordinatorProvider, contextProvider);
  }

  /**
   * Builds the view model directly from ready instances. Argument order mirrors the
   * ConvListPageCacheViewModel constructor.
   */
  public static ConvListPageCacheViewModel newInstance(IConfigNet configNet,
      IMessageNet messageNet, IMessageRepository messageRepository, IUserNet userNet,
      IOssAction ossAction, IChatAction chatAction, IMyAccountRepository userRepository,
      IUserInfoRepository userBasicInfoCache, IGroupBasicInfoRepository groupBasicInfoCache,
      IItemForwardRepository itemForwardRepository,
      ICustomerServiceRepository customerServiceRepository,
      MsgDisplayResolver messageDisplayResolver, IChatDataMemoryRepository chatDataMemoryRepository,
      ChatMessageDisplayCoordinator chatMessageDisplayCoordinator, Context context) {
    return new ConvListPageCacheViewModel(configNet, messageNet, messageRepository, userNet, ossAction, chatAction, userRepository, userBasicInfoCache, groupBasicInfoCache, itemForwardRepository, customerServiceRepository, messageDisplayResolver, chatDataMemoryRepository, chatMessageDisplayCoordinator, context);
  }
}

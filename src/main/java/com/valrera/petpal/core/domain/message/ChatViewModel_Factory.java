package com.valrera.petpal.core.domain.message;

import android.content.Context;

import com.valrera.petpal.core.domain.alinui.IVoiceUrlToTextAction;
import com.valrera.petpal.core.domain.config.IConfigNet;
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository;
import com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator;
import com.valrera.petpal.core.domain.oss.IOssAction;
import com.valrera.petpal.core.domain.user.IMyAccountRepository;
import com.valrera.petpal.core.domain.user.IUserInfoRepository;
import com.valrera.petpal.core.domain.user.IUserNet;

import unnamed.iu3;

/**
 * Builds a fresh ChatViewModel on every get(), asking all fifteen providers again each time.
 */
public final class ChatViewModel_Factory implements iu3 {
  private final iu3 configNetProvider;

  private final iu3 messageNetProvider;

  private final iu3 messageRepositoryProvider;

  private final iu3 userNetProvider;

  private final iu3 ossActionProvider;

  private final iu3 voiceUrlToTextActionProvider;

  private final iu3 chatActionProvider;

  private final iu3 userRepositoryProvider;

  private final iu3 userBasicInfoCacheProvider;

  private final iu3 groupBasicInfoCacheProvider;

  private final iu3 itemForwardRepositoryProvider;

  private final iu3 messageDisplayResolverProvider;

  private final iu3 chatDataMemoryRepositoryProvider;

  private final iu3 chatMessageDisplayCoordinatorProvider;

  private final iu3 contextProvider;

  /**
   * All fifteen parameters share one type, so a swapped argument still compiles and only fails at
   * the casts in get(). Keep this order identical to create() and newInstance().
   */
  private ChatViewModel_Factory(iu3 configNetProvider,
      iu3 messageNetProvider,
      iu3 messageRepositoryProvider,
      iu3 userNetProvider, iu3 ossActionProvider,
      iu3 voiceUrlToTextActionProvider,
      iu3 chatActionProvider,
      iu3 userRepositoryProvider,
      iu3 userBasicInfoCacheProvider,
      iu3 groupBasicInfoCacheProvider,
      iu3 itemForwardRepositoryProvider,
      iu3 messageDisplayResolverProvider,
      iu3 chatDataMemoryRepositoryProvider,
      iu3 chatMessageDisplayCoordinatorProvider,
      iu3 contextProvider) {
    this.configNetProvider = configNetProvider;
    this.messageNetProvider = messageNetProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.userNetProvider = userNetProvider;
    this.ossActionProvider = ossActionProvider;
    this.voiceUrlToTextActionProvider = voiceUrlToTextActionProvider;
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

  @Override
  public ChatViewModel get() {
    // Arguments are evaluated left to right, so providers are read in parameter order. A provider
    // bound to the wrong type throws ClassCastException here, not at wiring time.
    // userRepositoryProvider feeds the IMyAccountRepository argument, and
    // userBasicInfoCacheProvider feeds the IUserInfoRepository one.
    return newInstance((IConfigNet) configNetProvider.get(), (IMessageNet) messageNetProvider.get(), (IMessageRepository) messageRepositoryProvider.get(), (IUserNet) userNetProvider.get(), (IOssAction) ossActionProvider.get(), (IVoiceUrlToTextAction) voiceUrlToTextActionProvider.get(), (IChatAction) chatActionProvider.get(), (IMyAccountRepository) userRepositoryProvider.get(), (IUserInfoRepository) userBasicInfoCacheProvider.get(), (IGroupBasicInfoRepository) groupBasicInfoCacheProvider.get(), (IItemForwardRepository) itemForwardRepositoryProvider.get(), (MsgDisplayResolver) messageDisplayResolverProvider.get(), (IChatDataMemoryRepository) chatDataMemoryRepositoryProvider.get(), (ChatMessageDisplayCoordinator) chatMessageDisplayCoordinatorProvider.get(), (Context) contextProvider.get());
  }

  /**
   * Returns a new factory on each call; unlike the key factories, nothing is shared.
   */
  public static ChatViewModel_Factory create(iu3 configNetProvider,
      iu3 messageNetProvider,
      iu3 messageRepositoryProvider,
      iu3 userNetProvider, iu3 ossActionProvider,
      iu3 voiceUrlToTextActionProvider,
      iu3 chatActionProvider,
      iu3 userRepositoryProvider,
      iu3 userBasicInfoCacheProvider,
      iu3 groupBasicInfoCacheProvider,
      iu3 itemForwardRepositoryProvider,
      iu3 messageDisplayResolverProvider,
      iu3 chatDataMemoryRepositoryProvider,
      iu3 chatMessageDisplayCoordinatorProvider,
      iu3 contextProvider) {
    return new ChatViewModel_Factory(configNetProvider, messageNetProvider, messageRepositoryProvider, userNetProvider, ossActionProvider, voiceUrlToTextActionProvider, chatActionProvider, userRepositoryProvider, userBasicInfoCacheProvider, groupBasicInfoCacheProvider, itemForwardRepositoryProvider, messageDisplayResolverProvider, chatDataMemoryRepositoryProvider, chatMessageDisplayCoordinatorProvider, contextProvider);
  }

  /**
   * Builds the view model directly from ready instances, bypassing the providers. Argument order
   * mirrors the ChatViewModel constructor.
   */
  public static ChatViewModel newInstance(IConfigNet configNet, IMessageNet messageNet,
      IMessageRepository messageRepository, IUserNet userNet, IOssAction ossAction,
      IVoiceUrlToTextAction voiceUrlToTextAction, IChatAction chatAction,
      IMyAccountRepository userRepository, IUserInfoRepository userBasicInfoCache,
      IGroupBasicInfoRepository groupBasicInfoCache, IItemForwardRepository itemForwardRepository,
      MsgDisplayResolver messageDisplayResolver, IChatDataMemoryRepository chatDataMemoryRepository,
      ChatMessageDisplayCoordinator chatMessageDisplayCoordinator, Context context) {
    return new ChatViewModel(configNet, messageNet, messageRepository, userNet, ossAction, voiceUrlToTextAction, chatAction, userRepository, userBasicInfoCache, groupBasicInfoCache, itemForwardRepository, messageDisplayResolver, chatDataMemoryRepository, chatMessageDisplayCoordinator, context);
  }
}

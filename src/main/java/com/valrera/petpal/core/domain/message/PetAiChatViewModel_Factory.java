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
 * Builds a PetAiChatViewModel from sixteen iu3 fields. The fields are positional, so their order
 * across the constructor, create, get and newInstance must stay the same.
 */
public final class PetAiChatViewModel_Factory implements iu3 {
  private final iu3 configNetProvider;

  private final iu3 messageNetProvider;

  private final iu3 messageTrackNetProvider;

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

  private PetAiChatViewModel_Factory(iu3 configNetProvider,
      iu3 messageNetProvider,
      iu3 messageTrackNetProvider,
      iu3 messageRepositoryProvider,
      iu3 userNetProvider, iu3 ossActionProvider,
      iu3 voiceUrlToTextActionProvider,
      iu3 chatActionProvider, iu3 userRepositoryProvider,
      iu3 userBasicInfoCacheProvider,
      iu3 groupBasicInfoCacheProvider,
      iu3 itemForwardRepositoryProvider,
      iu3 messageDisplayResolverProvider,
      iu3 chatDataMemoryRepositoryProvider,
      iu3 chatMessageDisplayCoordinatorProvider,
      iu3 contextProvider) {
    this.configNetProvider = configNetProvider;
    this.messageNetProvider = messageNetProvider;
    this.messageTrackNetProvider = messageTrackNetProvider;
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
  public PetAiChatViewModel get() {
    return newInstance((IConfigNet) configNetProvider.get(), (IMessageNet) messageNetProvider.get(),
        (IMessageTrackNet) messageTrackNetProvider.get(), (IMessageRepository) messageRepositoryProvider.get(),
        (IUserNet) userNetProvider.get(), (IOssAction) ossActionProvider.get(),
        (IVoiceUrlToTextAction) voiceUrlToTextActionProvider.get(), (IChatAction) chatActionProvider.get(),
        (IMyAccountRepository) userRepositoryProvider.get(),
        (IUserInfoRepository) userBasicInfoCacheProvider.get(),
        (IGroupBasicInfoRepository) groupBasicInfoCacheProvider.get(),
        (IItemForwardRepository) itemForwardRepositoryProvider.get(),
        (MsgDisplayResolver) messageDisplayResolverProvider.get(),
        (IChatDataMemoryRepository) chatDataMemoryRepositoryProvider.get(),
        (ChatMessageDisplayCoordinator) chatMessageDisplayCoordinatorProvider.get(),
        (Context) contextProvider.get());
  }

  /**
   * Takes the same sixteen arguments in the same order as the constructor.
   */
  public static PetAiChatViewModel_Factory create(iu3 configNetProvider,
      iu3 messageNetProvider,
      iu3 messageTrackNetProvider,
      iu3 messageRepositoryProvider,
      iu3 userNetProvider, iu3 ossActionProvider,
      iu3 voiceUrlToTextActionProvider,
      iu3 chatActionProvider, iu3 userRepositoryProvider,
      iu3 userBasicInfoCacheProvider,
      iu3 groupBasicInfoCacheProvider,
      iu3 itemForwardRepositoryProvider,
      iu3 messageDisplayResolverProvider,
      iu3 chatDataMemoryRepositoryProvider,
      iu3 chatMessageDisplayCoordinatorProvider,
      iu3 contextProvider) {
    return new PetAiChatViewModel_Factory(configNetProvider, messageNetProvider, messageTrackNetProvider, messageRepositoryProvider, userNetProvider, ossActionProvider, voiceUrlToTextActionProvider, chatActionProvider, userRepositoryProvider, userBasicInfoCacheProvider, groupBasicInfoCacheProvider, itemForwardRepositoryProvider, messageDisplayResolverProvider, chatDataMemoryRepositoryProvider, chatMessageDisplayCoordinatorProvider, contextProvider);
  }

  public static PetAiChatViewModel newInstance(IConfigNet configNet, IMessageNet messageNet,
      IMessageTrackNet messageTrackNet, IMessageRepository messageRepository, IUserNet userNet,
      IOssAction ossAction, IVoiceUrlToTextAction voiceUrlToTextAction, IChatAction chatAction,
      IMyAccountRepository userRepository, IUserInfoRepository userBasicInfoCache,
      IGroupBasicInfoRepository groupBasicInfoCache,
      IItemForwardRepository itemForwardRepository, MsgDisplayResolver messageDisplayResolver,
      IChatDataMemoryRepository chatDataMemoryRepository,
      ChatMessageDisplayCoordinator chatMessageDisplayCoordinator, Context context) {
    return new PetAiChatViewModel(configNet, messageNet, messageTrackNet, messageRepository, userNet, ossAction, voiceUrlToTextAction, chatAction, userRepository, userBasicInfoCache, groupBasicInfoCache, itemForwardRepository, messageDisplayResolver, chatDataMemoryRepository, chatMessageDisplayCoordinator, context);
  }
}

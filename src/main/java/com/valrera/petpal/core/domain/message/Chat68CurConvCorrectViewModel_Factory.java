/*
 * Builds Chat68CurConvCorrectViewModel from fifteen dependencies held as javax.inject.Provider
 * references. create stores the providers. get asks each provider for one value, casts it to the
 * matching parameter type and passes the results to newInstance, which calls the view model
 * constructor. Each get call builds a new view model, and whether its dependencies are shared with
 * other instances depends on what the providers return.
 */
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

import javax.inject.Provider;

/**
 * Uses the raw Provider type, so every field's get returns Object. The casts in get are where a
 * provider returning the wrong type fails, with a ClassCastException, rather than at construction.
 */
public final class Chat68CurConvCorrectViewModel_Factory implements Provider {
  private final Provider configNetProvider;

  private final Provider messageNetProvider;

  private final Provider messageRepositoryProvider;

  private final Provider userNetProvider;

  private final Provider ossActionProvider;

  private final Provider voiceUrlToTextActionProvider;

  private final Provider chatActionProvider;

  private final Provider userRepositoryProvider;

  /**
   * Despite its name, this provider feeds the IUserInfoRepository parameter.
   * userRepositoryProvider above feeds IMyAccountRepository, so keep the pairing from the casts in
   * get when editing.
   */
  private final Provider userBasicInfoCacheProvider;

  private final Provider groupBasicInfoCacheProvider;

  private final Provider itemForwardRepositoryProvider;

  private final Provider messageDisplayResolverProvider;

  private final Provider chatDataMemoryRepositoryProvider;

  private final Provider chatMessageDisplayCoordinatorProvider;

  private final Provider contextProvider;

  /**
   * Private, so create is the only way to get a factory. Every parameter has the same raw type, so
   * a swap between this order and the order create passes its arguments would still compile and
   * would only fail later, at a cast in get.
   */
  private Chat68CurConvCorrectViewModel_Factory(Provider configNetProvider,
      Provider messageNetProvider,
      Provider messageRepositoryProvider, Provider userNetProvider,
      Provider ossActionProvider,
      Provider voiceUrlToTextActionProvider,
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
  public Chat68CurConvCorrectViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, configNet
    // first and context last. If one throws, the later providers are never asked and no view model
    // is built.
    return newInstance((IConfigNet) configNetProvider.get(), (IMessageNet) messageNetProvider.get(), (IMessageRepository) messageRepositoryProvider.get(), (IUserNet) userNetProvider.get(), (IOssAction) ossActionProvider.get(), (IVoiceUrlToTextAction) voiceUrlToTextActionProvider.get(), (IChatAction) chatActionProvider.get(), (IMyAccountRepository) userRepositoryProvider.get(), (IUserInfoRepository) userBasicInfoCacheProvider.get(), (IGroupBasicInfoRepository) groupBasicInfoCacheProvider.get(), (IItemForwardRepository) itemForwardRepositoryProvider.get(), (MsgDisplayResolver) messageDisplayResolverProvider.get(), (IChatDataMemoryRepository) chatDataMemoryRepositoryProvider.get(), (ChatMessageDisplayCoordinator) chatMessageDisplayCoordinatorProvider.get(), (Context) contextProvider.get());
  }

  /**
   * Only wraps the providers without asking any of them for a value, so nothing is resolved until
   * get runs.
   */
  public static Chat68CurConvCorrectViewModel_Factory create(
      Provider configNetProvider, Provider messageNetProvider,
      Provider messageRepositoryProvider,
      Provider userNetProvider, Provider ossActionProvider,
      Provider voiceUrlToTextActionProvider,
      Provider chatActionProvider,
      Provider userRepositoryProvider,
      Provider userBasicInfoCacheProvider,
      Provider groupBasicInfoCacheProvider,
      Provider itemForwardRepositoryProvider,
      Provider messageDisplayResolverProvider,
      Provider chatDataMemoryRepositoryProvider,
      Provider chatMessageDisplayCoordinatorProvider,
      Provider contextProvider) {
    return new Chat68CurConvCorrectViewModel_Factory(configNetProvider, messageNetProvider, messageRepositoryProvider, userNetProvider, ossActionProvider, voiceUrlToTextActionProvider, chatActionProvider, userRepositoryProvider, userBasicInfoCacheProvider, groupBasicInfoCacheProvider, itemForwardRepositoryProvider, messageDisplayResolverProvider, chatDataMemoryRepositoryProvider, chatMessageDisplayCoordinatorProvider, contextProvider);
  }

  /**
   * Builds the view model straight from dependencies that are already resolved, skipping the
   * stored providers, which lets a caller pass its own instances. The argument order mirrors the
   * view model constructor.
   */
  public static Chat68CurConvCorrectViewModel newInstance(IConfigNet configNet,
      IMessageNet messageNet, IMessageRepository messageRepository, IUserNet userNet,
      IOssAction ossAction, IVoiceUrlToTextAction voiceUrlToTextAction, IChatAction chatAction,
      IMyAccountRepository userRepository, IUserInfoRepository userBasicInfoCache,
      IGroupBasicInfoRepository groupBasicInfoCache,
      IItemForwardRepository itemForwardRepository, MsgDisplayResolver messageDisplayResolver,
      IChatDataMemoryRepository chatDataMemoryRepository,
      ChatMessageDisplayCoordinator chatMessageDisplayCoordinator, Context context) {
    // Nothing is checked here, so a null argument reaches the view model constructor unchanged.
    return new Chat68CurConvCorrectViewModel(configNet, messageNet, messageRepository, userNet, ossAction, voiceUrlToTextAction, chatAction, userRepository, userBasicInfoCache, groupBasicInfoCache, itemForwardRepository, messageDisplayResolver, chatDataMemoryRepository, chatMessageDisplayCoordinator, context);
  }
}

/*
 * Factory that assembles a PetAiChatViewModel from sixteen stored providers, the last of which
 * supplies an Android Context. create passes the providers to the private constructor, which keeps
 * each in a field. Each call to get reads every provider once, casts each value to its parameter
 * type and hands all sixteen to newInstance, which calls the view model's constructor. The factory
 * caches nothing between calls, so whether two view models share a dependency depends only on what
 * each provider returns.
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

public final class PetAiChatViewModel_Factory implements Provider {
  /**
   * Each provider field is read only in get, and the fields follow the constructor's parameter
   * order, so get can pass them by position.
   */
  private final Provider configNetProvider;

  private final Provider messageNetProvider;

  private final Provider messageTrackNetProvider;

  private final Provider messageRepositoryProvider;

  private final Provider userNetProvider;

  private final Provider ossActionProvider;

  private final Provider voiceUrlToTextActionProvider;

  private final Provider chatActionProvider;

  /**
   * Despite its name, this provider feeds the IMyAccountRepository argument.
   */
  private final Provider userRepositoryProvider;

  /**
   * This provider feeds the IUserInfoRepository argument.
   */
  private final Provider userBasicInfoCacheProvider;

  private final Provider groupBasicInfoCacheProvider;

  private final Provider itemForwardRepositoryProvider;

  /**
   * This provider feeds the MsgDisplayResolver argument.
   */
  private final Provider messageDisplayResolverProvider;

  private final Provider chatDataMemoryRepositoryProvider;

  private final Provider chatMessageDisplayCoordinatorProvider;

  /**
   * This provider supplies the Context, which becomes the view model's last constructor argument.
   */
  private final Provider contextProvider;

  /**
   * Every parameter is a raw Provider, so the compiler cannot catch two providers passed in
   * swapped positions. Such a mix-up shows up only when get casts the values.
   */
  private PetAiChatViewModel_Factory(Provider configNetProvider,
      Provider messageNetProvider,
      Provider messageTrackNetProvider,
      Provider messageRepositoryProvider,
      Provider userNetProvider, Provider ossActionProvider,
      Provider voiceUrlToTextActionProvider,
      Provider chatActionProvider, Provider userRepositoryProvider,
      Provider userBasicInfoCacheProvider,
      Provider groupBasicInfoCacheProvider,
      Provider itemForwardRepositoryProvider,
      Provider messageDisplayResolverProvider,
      Provider chatDataMemoryRepositoryProvider,
      Provider chatMessageDisplayCoordinatorProvider,
      Provider contextProvider) {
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
    // Java evaluates these sixteen Provider.get calls left to right in argument order. A provider
    // of the wrong type throws ClassCastException here, and any throwing provider stops
    // construction before the view model exists.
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
   * Public way to build the factory; it forwards its arguments by position, so their order must
   * match the private constructor exactly.
   */
  public static PetAiChatViewModel_Factory create(Provider configNetProvider,
      Provider messageNetProvider,
      Provider messageTrackNetProvider,
      Provider messageRepositoryProvider,
      Provider userNetProvider, Provider ossActionProvider,
      Provider voiceUrlToTextActionProvider,
      Provider chatActionProvider, Provider userRepositoryProvider,
      Provider userBasicInfoCacheProvider,
      Provider groupBasicInfoCacheProvider,
      Provider itemForwardRepositoryProvider,
      Provider messageDisplayResolverProvider,
      Provider chatDataMemoryRepositoryProvider,
      Provider chatMessageDisplayCoordinatorProvider,
      Provider contextProvider) {
    return new PetAiChatViewModel_Factory(configNetProvider, messageNetProvider, messageTrackNetProvider, messageRepositoryProvider, userNetProvider, ossActionProvider, voiceUrlToTextActionProvider, chatActionProvider, userRepositoryProvider, userBasicInfoCacheProvider, groupBasicInfoCacheProvider, itemForwardRepositoryProvider, messageDisplayResolverProvider, chatDataMemoryRepositoryProvider, chatMessageDisplayCoordinatorProvider, contextProvider);
  }

  /**
   * Lets callers that already hold instances build the view model without providers. get also goes
   * through here, so the two paths share one constructor call.
   */
  public static PetAiChatViewModel newInstance(IConfigNet configNet, IMessageNet messageNet,
      IMessageTrackNet messageTrackNet, IMessageRepository messageRepository, IUserNet userNet,
      IOssAction ossAction, IVoiceUrlToTextAction voiceUrlToTextAction, IChatAction chatAction,
      IMyAccountRepository userRepository, IUserInfoRepository userBasicInfoCache,
      IGroupBasicInfoRepository groupBasicInfoCache,
      IItemForwardRepository itemForwardRepository, MsgDisplayResolver messageDisplayResolver,
      IChatDataMemoryRepository chatDataMemoryRepository,
      ChatMessageDisplayCoordinator chatMessageDisplayCoordinator, Context context) {
    // This argument list mirrors the PetAiChatViewModel constructor order, so reordering the
    // constructor requires changing this call to match.
    return new PetAiChatViewModel(configNet, messageNet, messageTrackNet, messageRepository, userNet, ossAction, voiceUrlToTextAction, chatAction, userRepository, userBasicInfoCache, groupBasicInfoCache, itemForwardRepository, messageDisplayResolver, chatDataMemoryRepository, chatMessageDisplayCoordinator, context);
  }
}

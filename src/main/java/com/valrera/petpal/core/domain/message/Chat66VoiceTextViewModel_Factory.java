/*
 * Builds Chat66VoiceTextViewModel objects from fifteen javax.inject.Provider references. The set
 * is the one the recall-message factory uses plus a voice-URL-to-text action in sixth position.
 * create stores the providers untouched. get() resolves every provider, casts each result to its
 * constructor parameter type and hands the values to newInstance in a fixed order. That order
 * matches the one Chat68CurConvCorrectViewModel uses when it forwards the same fifteen
 * dependencies to this view model's constructor.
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

public final class Chat66VoiceTextViewModel_Factory implements Provider {
  private final Provider configNetProvider;

  private final Provider messageNetProvider;

  private final Provider messageRepositoryProvider;

  private final Provider userNetProvider;

  private final Provider ossActionProvider;

  /**
   * Sits between ossActionProvider and chatActionProvider, and its position must stay the same in
   * the constructor, create, get() and newInstance.
   */
  private final Provider voiceUrlToTextActionProvider;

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
   * Private, so create is the only way in. It only records the providers, so a provider that would
   * fail is not noticed here.
   */
  private Chat66VoiceTextViewModel_Factory(Provider configNetProvider,
      Provider messageNetProvider,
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

  /**
   * Calling get() twice builds two separate view models. Any sharing of the underlying
   * dependencies is decided by the providers, not by this factory.
   */
  @Override
  public Chat66VoiceTextViewModel get() {
    // The casts happen one argument at a time in declaration order. For example, if the sixth
    // provider returned an object that is not an IVoiceUrlToTextAction, the first five providers
    // would already have been queried before the ClassCastException.
    return newInstance((IConfigNet) configNetProvider.get(), (IMessageNet) messageNetProvider.get(), (IMessageRepository) messageRepositoryProvider.get(), (IUserNet) userNetProvider.get(), (IOssAction) ossActionProvider.get(), (IVoiceUrlToTextAction) voiceUrlToTextActionProvider.get(), (IChatAction) chatActionProvider.get(), (IMyAccountRepository) userRepositoryProvider.get(), (IUserInfoRepository) userBasicInfoCacheProvider.get(), (IGroupBasicInfoRepository) groupBasicInfoCacheProvider.get(), (IItemForwardRepository) itemForwardRepositoryProvider.get(), (MsgDisplayResolver) messageDisplayResolverProvider.get(), (IChatDataMemoryRepository) chatDataMemoryRepositoryProvider.get(), (ChatMessageDisplayCoordinator) chatMessageDisplayCoordinatorProvider.get(), (Context) contextProvider.get());
  }

  /**
   * Because all fifteen parameters are raw Provider values, the compiler cannot catch a swap
   * between two providers. Swapped providers of different types fail in get(), and swapped
   * providers of the same type inject the wrong object without any error.
   */
  public static Chat66VoiceTextViewModel_Factory create(
      Provider configNetProvider, Provider messageNetProvider,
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
    return new Chat66VoiceTextViewModel_Factory(configNetProvider, messageNetProvider, messageRepositoryProvider, userNetProvider, ossActionProvider, voiceUrlToTextActionProvider, chatActionProvider, userRepositoryProvider, userBasicInfoCacheProvider, groupBasicInfoCacheProvider, itemForwardRepositoryProvider, messageDisplayResolverProvider, chatDataMemoryRepositoryProvider, chatMessageDisplayCoordinatorProvider, contextProvider);
  }

  /**
   * Builds the view model straight from already-resolved dependencies. get() delegates here so
   * construction logic lives in one method.
   */
  public static Chat66VoiceTextViewModel newInstance(IConfigNet configNet, IMessageNet messageNet,
      IMessageRepository messageRepository, IUserNet userNet, IOssAction ossAction,
      IVoiceUrlToTextAction voiceUrlToTextAction, IChatAction chatAction,
      IMyAccountRepository userRepository, IUserInfoRepository userBasicInfoCache,
      IGroupBasicInfoRepository groupBasicInfoCache,
      IItemForwardRepository itemForwardRepository, MsgDisplayResolver messageDisplayResolver,
      IChatDataMemoryRepository chatDataMemoryRepository,
      ChatMessageDisplayCoordinator chatMessageDisplayCoordinator, Context context) {
    return new Chat66VoiceTextViewModel(configNet, messageNet, messageRepository, userNet, ossAction, voiceUrlToTextAction, chatAction, userRepository, userBasicInfoCache, groupBasicInfoCache, itemForwardRepository, messageDisplayResolver, chatDataMemoryRepository, chatMessageDisplayCoordinator, context);
  }
}

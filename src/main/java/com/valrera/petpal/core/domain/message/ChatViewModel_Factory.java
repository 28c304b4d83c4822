/*
 * Builds ChatViewModel instances for dependency injection through javax.inject.Provider. create()
 * stores fifteen providers, one per constructor argument. Each get() asks every provider for a
 * value, casts it to the interface or class the view model expects, and passes the results to
 * newInstance(), which calls the constructor. The providers are raw types, so the compiler checks
 * neither what they supply nor their order, and a mismatch shows up only as a ClassCastException
 * at get(). newInstance() can also be called directly with ready-made dependencies, which skips
 * the providers.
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

public final class ChatViewModel_Factory implements Provider {
  /**
   * Each field holds the provider for one ChatViewModel constructor argument, in constructor
   * order. A field name does not always match the type it must supply: userRepositoryProvider must
   * yield an IMyAccountRepository, and userBasicInfoCacheProvider must yield an
   * IUserInfoRepository.
   */
  private final Provider configNetProvider;

  private final Provider messageNetProvider;

  private final Provider messageRepositoryProvider;

  private final Provider userNetProvider;

  private final Provider ossActionProvider;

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
   * Private, so create() is the only way to get a factory. It stores the providers without calling
   * any of them, so no dependency is built until get().
   */
  private ChatViewModel_Factory(Provider configNetProvider,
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
   * Arguments are evaluated left to right, so the providers are called in parameter order,
   * configNetProvider first and contextProvider last. If one throws or supplies a value of the
   * wrong type, the later providers are not called and no view model is returned. A successful
   * call always constructs a new ChatViewModel.
   */
  @Override
  public ChatViewModel get() {
    return newInstance((IConfigNet) configNetProvider.get(), (IMessageNet) messageNetProvider.get(), (IMessageRepository) messageRepositoryProvider.get(), (IUserNet) userNetProvider.get(), (IOssAction) ossActionProvider.get(), (IVoiceUrlToTextAction) voiceUrlToTextActionProvider.get(), (IChatAction) chatActionProvider.get(), (IMyAccountRepository) userRepositoryProvider.get(), (IUserInfoRepository) userBasicInfoCacheProvider.get(), (IGroupBasicInfoRepository) groupBasicInfoCacheProvider.get(), (IItemForwardRepository) itemForwardRepositoryProvider.get(), (MsgDisplayResolver) messageDisplayResolverProvider.get(), (IChatDataMemoryRepository) chatDataMemoryRepositoryProvider.get(), (ChatMessageDisplayCoordinator) chatMessageDisplayCoordinatorProvider.get(), (Context) contextProvider.get());
  }

  /**
   * Position decides which constructor argument each provider feeds: the ninth slot must yield an
   * IUserInfoRepository and the tenth an IGroupBasicInfoRepository. Swapping those two still
   * compiles, since every parameter is a raw Provider. get() then throws ClassCastException unless
   * each supplied object implements both interfaces.
   */
  public static ChatViewModel_Factory create(Provider configNetProvider,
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
    return new ChatViewModel_Factory(configNetProvider, messageNetProvider, messageRepositoryProvider, userNetProvider, ossActionProvider, voiceUrlToTextActionProvider, chatActionProvider, userRepositoryProvider, userBasicInfoCacheProvider, groupBasicInfoCacheProvider, itemForwardRepositoryProvider, messageDisplayResolverProvider, chatDataMemoryRepositoryProvider, chatMessageDisplayCoordinatorProvider, contextProvider);
  }

  /**
   * Builds the view model from values already in hand, with no provider or cast involved. The
   * arguments go to the ChatViewModel constructor in the same order they arrive.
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

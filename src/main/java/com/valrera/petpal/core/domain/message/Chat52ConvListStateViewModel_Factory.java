/*
 * Creates Chat52ConvListStateViewModel instances from fourteen Provider-wrapped dependencies.
 * create stores the providers in a new factory. get resolves them all and routes the values
 * through newInstance to the view-model constructor. The dependency list and its order are the
 * same as those used for the other chat view models in this package, so a change to the
 * constructor must be matched in the fields, the constructor, create, get and newInstance
 * together. Apart from the final provider fields the factory keeps no state, so repeated get calls
 * are independent of one another.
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

public final class Chat52ConvListStateViewModel_Factory implements Provider<Chat52ConvListStateViewModel> {
  /**
   * Providers are kept unresolved until get runs, so building the factory never touches the
   * underlying network, repository or display objects.
   */
  private final Provider<IConfigNet> configNetProvider;

  private final Provider<IMessageNet> messageNetProvider;

  private final Provider<IMessageRepository> messageRepositoryProvider;

  private final Provider<IUserNet> userNetProvider;

  private final Provider<IOssAction> ossActionProvider;

  private final Provider<IChatAction> chatActionProvider;

  /**
   * This field holds a provider of IMyAccountRepository and the next holds a provider of
   * IUserInfoRepository, although their names suggest otherwise; go by the declared types.
   */
  private final Provider<IMyAccountRepository> userRepositoryProvider;

  private final Provider<IUserInfoRepository> userBasicInfoCacheProvider;

  private final Provider<IGroupBasicInfoRepository> groupBasicInfoCacheProvider;

  private final Provider<IItemForwardRepository> itemForwardRepositoryProvider;

  private final Provider<MsgDisplayResolver> messageDisplayResolverProvider;

  private final Provider<IChatDataMemoryRepository> chatDataMemoryRepositoryProvider;

  private final Provider<ChatMessageDisplayCoordinator> chatMessageDisplayCoordinatorProvider;

  /**
   * The Context is requested on every get like the other dependencies, so each view model receives
   * whatever Context the provider returns at that moment.
   */
  private final Provider<Context> contextProvider;

  /**
   * Reachable only through create; it copies the references without null checks, so a missing
   * provider is only noticed when get dereferences it.
   */
  private Chat52ConvListStateViewModel_Factory(Provider<IConfigNet> configNetProvider,
      Provider<IMessageNet> messageNetProvider,
      Provider<IMessageRepository> messageRepositoryProvider, Provider<IUserNet> userNetProvider,
      Provider<IOssAction> ossActionProvider, Provider<IChatAction> chatActionProvider,
      Provider<IMyAccountRepository> userRepositoryProvider,
      Provider<IUserInfoRepository> userBasicInfoCacheProvider,
      Provider<IGroupBasicInfoRepository> groupBasicInfoCacheProvider,
      Provider<IItemForwardRepository> itemForwardRepositoryProvider,
      Provider<MsgDisplayResolver> messageDisplayResolverProvider,
      Provider<IChatDataMemoryRepository> chatDataMemoryRepositoryProvider,
      Provider<ChatMessageDisplayCoordinator> chatMessageDisplayCoordinatorProvider,
      Provider<Context> contextProvider) {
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

  @Override
  public Chat52ConvListStateViewModel get() {
    return newInstance(configNetProvider.get(), messageNetProvider.get(), messageRepositoryProvider.get(), userNetProvider.get(), ossActionProvider.get(), chatActionProvider.get(), userRepositoryProvider.get(), userBasicInfoCacheProvider.get(), groupBasicInfoCacheProvider.get(), itemForwardRepositoryProvider.get(), messageDisplayResolverProvider.get(), chatDataMemoryRepositoryProvider.get(), chatMessageDisplayCoordinatorProvider.get(), contextProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing is cached here, so callers that want a single
   * factory must keep the returned instance themselves.
   */
  public static Chat52ConvListStateViewModel_Factory create(
      Provider<IConfigNet> configNetProvider, Provider<IMessageNet> messageNetProvider,
      Provider<IMessageRepository> messageRepositoryProvider, Provider<IUserNet> userNetProvider,
      Provider<IOssAction> ossActionProvider, Provider<IChatAction> chatActionProvider,
      Provider<IMyAccountRepository> userRepositoryProvider,
      Provider<IUserInfoRepository> userBasicInfoCacheProvider,
      Provider<IGroupBasicInfoRepository> groupBasicInfoCacheProvider,
      Provider<IItemForwardRepository> itemForwardRepositoryProvider,
      Provider<MsgDisplayResolver> messageDisplayResolverProvider,
      Provider<IChatDataMemoryRepository> chatDataMemoryRepositoryProvider,
      Provider<ChatMessageDisplayCoordinator> chatMessageDisplayCoordinatorProvider,
      Provider<Context> contextProvider) {
    return new Chat52ConvListStateViewModel_Factory(configNetProvider, messageNetProvider, messageRepositoryProvider, userNetProvider, ossActionProvider, chatActionProvider, userRepositoryProvider, userBasicInfoCacheProvider, groupBasicInfoCacheProvider, itemForwardRepositoryProvider, messageDisplayResolverProvider, chatDataMemoryRepositoryProvider, chatMessageDisplayCoordinatorProvider, contextProvider);
  }

  /**
   * Builds the view model directly from concrete dependencies without any Provider; the parameter
   * messageConfigNet receives the same IConfigNet that get obtains from configNetProvider.
   */
  public static Chat52ConvListStateViewModel newInstance(IConfigNet messageConfigNet,
      IMessageNet messageNet, IMessageRepository messageRepository, IUserNet userNet,
      IOssAction ossAction, IChatAction chatAction, IMyAccountRepository userRepository,
      IUserInfoRepository userBasicInfoCache, IGroupBasicInfoRepository groupBasicInfoCache,
      IItemForwardRepository itemForwardRepository, MsgDisplayResolver messageDisplayResolver,
      IChatDataMemoryRepository chatDataMemoryRepository,
      ChatMessageDisplayCoordinator chatMessageDisplayCoordinator, Context context) {
    return new Chat52ConvListStateViewModel(messageConfigNet, messageNet, messageRepository, userNet, ossAction, chatAction, userRepository, userBasicInfoCache, groupBasicInfoCache, itemForwardRepository, messageDisplayResolver, chatDataMemoryRepository, chatMessageDisplayCoordinator, context);
  }
}

/*
 * Creates Chat60ConvListViewModel instances from fourteen dependencies, each reached through a
 * javax.inject.Provider. create wraps the providers in a factory and does nothing else. Each get
 * then pulls one value from every provider and passes them to newInstance, which runs the view
 * model constructor. The factory keeps no built object, so repeated get calls return separate view
 * models, and any sharing of dependencies between them comes from the providers. Code that already
 * holds the dependencies can call newInstance and bypass the providers.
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

/**
 * As a Provider of the view model, the factory can be passed wherever such a provider is consumed,
 * and every get call builds a fresh instance.
 */
public final class Chat60ConvListViewModel_Factory implements Provider<Chat60ConvListViewModel> {
  /**
   * These provider fields never change after construction. They are only read inside get, so no
   * dependency is resolved until a view model is actually requested.
   */
  private final Provider<IConfigNet> configNetProvider;

  private final Provider<IMessageNet> messageNetProvider;

  private final Provider<IMessageRepository> messageRepositoryProvider;

  private final Provider<IUserNet> userNetProvider;

  private final Provider<IOssAction> ossActionProvider;

  private final Provider<IChatAction> chatActionProvider;

  /**
   * The IMyAccountRepository from this provider is passed on as the constructor's userRepository
   * argument.
   */
  private final Provider<IMyAccountRepository> userRepositoryProvider;

  private final Provider<IUserInfoRepository> userBasicInfoCacheProvider;

  private final Provider<IGroupBasicInfoRepository> groupBasicInfoCacheProvider;

  private final Provider<IItemForwardRepository> itemForwardRepositoryProvider;

  private final Provider<MsgDisplayResolver> messageDisplayResolverProvider;

  private final Provider<IChatDataMemoryRepository> chatDataMemoryRepositoryProvider;

  private final Provider<ChatMessageDisplayCoordinator> chatMessageDisplayCoordinatorProvider;

  /**
   * The Context is supplied through a provider like every other dependency and lands in the last
   * constructor slot.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only create calls this constructor. Null providers are accepted here and would throw a
   * NullPointerException only once get calls them.
   */
  private Chat60ConvListViewModel_Factory(Provider<IConfigNet> configNetProvider,
      Provider<IMessageNet> messageNetProvider,
      Provider<IMessageRepository> messageRepositoryProvider,
      Provider<IUserNet> userNetProvider, Provider<IOssAction> ossActionProvider,
      Provider<IChatAction> chatActionProvider,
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
  public Chat60ConvListViewModel get() {
    // The providers are resolved in argument order, left to right. An exception from any one of
    // them stops the rest and builds nothing. For example, if chatActionProvider throws, five
    // values have already been fetched and the remaining eight providers are never asked.
    return newInstance(configNetProvider.get(), messageNetProvider.get(), messageRepositoryProvider.get(), userNetProvider.get(), ossActionProvider.get(), chatActionProvider.get(), userRepositoryProvider.get(), userBasicInfoCacheProvider.get(), groupBasicInfoCacheProvider.get(), itemForwardRepositoryProvider.get(), messageDisplayResolverProvider.get(), chatDataMemoryRepositoryProvider.get(), chatMessageDisplayCoordinatorProvider.get(), contextProvider.get());
  }

  /**
   * The argument order matches the constructor and newInstance one for one. Because each Provider
   * carries a different type argument, a misplaced argument fails to compile.
   */
  public static Chat60ConvListViewModel_Factory create(
      Provider<IConfigNet> configNetProvider, Provider<IMessageNet> messageNetProvider,
      Provider<IMessageRepository> messageRepositoryProvider,
      Provider<IUserNet> userNetProvider, Provider<IOssAction> ossActionProvider,
      Provider<IChatAction> chatActionProvider,
      Provider<IMyAccountRepository> userRepositoryProvider,
      Provider<IUserInfoRepository> userBasicInfoCacheProvider,
      Provider<IGroupBasicInfoRepository> groupBasicInfoCacheProvider,
      Provider<IItemForwardRepository> itemForwardRepositoryProvider,
      Provider<MsgDisplayResolver> messageDisplayResolverProvider,
      Provider<IChatDataMemoryRepository> chatDataMemoryRepositoryProvider,
      Provider<ChatMessageDisplayCoordinator> chatMessageDisplayCoordinatorProvider,
      Provider<Context> contextProvider) {
    return new Chat60ConvListViewModel_Factory(configNetProvider, messageNetProvider, messageRepositoryProvider, userNetProvider, ossActionProvider, chatActionProvider, userRepositoryProvider, userBasicInfoCacheProvider, groupBasicInfoCacheProvider, itemForwardRepositoryProvider, messageDisplayResolverProvider, chatDataMemoryRepositoryProvider, chatMessageDisplayCoordinatorProvider, contextProvider);
  }

  /**
   * Calls the view model constructor directly with resolved values and performs no validation. get
   * routes through here, so both paths construct the object identically.
   */
  public static Chat60ConvListViewModel newInstance(IConfigNet configNet,
      IMessageNet messageNet, IMessageRepository messageRepository, IUserNet userNet,
      IOssAction ossAction, IChatAction chatAction, IMyAccountRepository userRepository,
      IUserInfoRepository userBasicInfoCache,
      IGroupBasicInfoRepository groupBasicInfoCache,
      IItemForwardRepository itemForwardRepository,
      MsgDisplayResolver messageDisplayResolver,
      IChatDataMemoryRepository chatDataMemoryRepository,
      ChatMessageDisplayCoordinator chatMessageDisplayCoordinator, Context context) {
    return new Chat60ConvListViewModel(configNet, messageNet, messageRepository, userNet, ossAction, chatAction, userRepository, userBasicInfoCache, groupBasicInfoCache, itemForwardRepository, messageDisplayResolver, chatDataMemoryRepository, chatMessageDisplayCoordinator, context);
  }
}

/*
 * Builds Chat48CanTalkViewModel instances from thirteen raw providers stored by create(). Each
 * get() pulls one value from every provider, casts it to the constructor's parameter type and
 * forwards the set to newInstance, which runs the view model's constructor. No result is kept, so
 * each get() produces a fresh view model; whether its dependencies are shared depends on the
 * providers supplied. The same positional order runs through create(), the constructor, get() and
 * newInstance(), and reordering any one of them breaks the match.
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
 * The casts in get() act on raw providers, so the unchecked and rawtypes warnings are suppressed
 * class-wide.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Chat48CanTalkViewModel_Factory implements Provider {
  // The providers are stored as given and read again on each get(); a null one is not rejected
  // here and only fails when get() runs.
  private final Provider configNetProvider;

  private final Provider messageNetProvider;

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

  // Reachable only through create(); the constructor stores the arguments with no checks.
  private Chat48CanTalkViewModel_Factory(Provider configNetProvider,
      Provider messageNetProvider, Provider userNetProvider,
      Provider ossActionProvider, Provider chatActionProvider,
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
  public Chat48CanTalkViewModel get() {
    // The arguments are evaluated left to right, so the providers are queried in field order,
    // ending with contextProvider. If a provider returns an incompatible object,
    // ClassCastException is thrown here and no view model is built. The casts follow position:
    // userRepositoryProvider becomes IMyAccountRepository and messageDisplayResolverProvider
    // becomes MsgDisplayResolver.
    return newInstance((IConfigNet) configNetProvider.get(), (IMessageNet) messageNetProvider.get(), (IUserNet) userNetProvider.get(), (IOssAction) ossActionProvider.get(), (IChatAction) chatActionProvider.get(), (IMyAccountRepository) userRepositoryProvider.get(), (IUserInfoRepository) userBasicInfoCacheProvider.get(), (IGroupBasicInfoRepository) groupBasicInfoCacheProvider.get(), (IItemForwardRepository) itemForwardRepositoryProvider.get(), (MsgDisplayResolver) messageDisplayResolverProvider.get(), (IChatDataMemoryRepository) chatDataMemoryRepositoryProvider.get(), (ChatMessageDisplayCoordinator) chatMessageDisplayCoordinatorProvider.get(), (Context) contextProvider.get());
  }

  // Public factory method for the private constructor. All parameters are raw providers, so
  // passing two of them in the wrong order still compiles and fails only at the casts in get().
  public static Chat48CanTalkViewModel_Factory create(Provider configNetProvider,
      Provider messageNetProvider, Provider userNetProvider,
      Provider ossActionProvider, Provider chatActionProvider,
      Provider userRepositoryProvider,
      Provider userBasicInfoCacheProvider,
      Provider groupBasicInfoCacheProvider,
      Provider itemForwardRepositoryProvider,
      Provider messageDisplayResolverProvider,
      Provider chatDataMemoryRepositoryProvider,
      Provider chatMessageDisplayCoordinatorProvider,
      Provider contextProvider) {
    return new Chat48CanTalkViewModel_Factory(configNetProvider, messageNetProvider, userNetProvider, ossActionProvider, chatActionProvider, userRepositoryProvider, userBasicInfoCacheProvider, groupBasicInfoCacheProvider, itemForwardRepositoryProvider, messageDisplayResolverProvider, chatDataMemoryRepositoryProvider, chatMessageDisplayCoordinatorProvider, contextProvider);
  }

  // Constructs the view model from dependencies that are already resolved, without providers;
  // get() delegates here, so both routes build it identically.
  public static Chat48CanTalkViewModel newInstance(IConfigNet configNet, IMessageNet messageNet,
      IUserNet userNet, IOssAction ossAction, IChatAction chatAction,
      IMyAccountRepository userRepository, IUserInfoRepository userBasicInfoCache,
      IGroupBasicInfoRepository groupBasicInfoCache,
      IItemForwardRepository itemForwardRepository, MsgDisplayResolver messageDisplayResolver,
      IChatDataMemoryRepository chatDataMemoryRepository,
      ChatMessageDisplayCoordinator chatMessageDisplayCoordinator, Context context) {
    return new Chat48CanTalkViewModel(configNet, messageNet, userNet, ossAction, chatAction, userRepository, userBasicInfoCache, groupBasicInfoCache, itemForwardRepository, messageDisplayResolver, chatDataMemoryRepository, chatMessageDisplayCoordinator, context);
  }
}

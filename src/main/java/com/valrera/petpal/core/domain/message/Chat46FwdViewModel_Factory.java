/*
 * Builds Chat46FwdViewModel instances for a dependency-injection graph. create() stores thirteen
 * raw providers through the private constructor. Each get() then asks every provider for a value,
 * casts it to the matching constructor parameter type and hands the whole set to newInstance,
 * which calls the view model's constructor. Nothing is cached here, so every get() yields a new
 * view model; whether its dependencies are shared depends only on the providers passed in. The
 * provider order in create(), the constructor, get() and newInstance() must stay identical,
 * because the arguments are matched by position.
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
 * The providers are raw, so the unchecked and rawtypes warnings raised by the casts in get() are
 * silenced for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Chat46FwdViewModel_Factory implements Provider {
  // Each field holds one provider that is read on every get() call; none is null-checked, so a
  // null provider fails only when get() runs.
  private final Provider configNetProvider;

  private final Provider messageNetProvider;

  private final Provider userNetProvider;

  private final Provider ossActionProvider;

  private final Provider chatActionProvider;

  private final Provider userRepositoryProvider;

  private final Provider userBasicInfoCacheProvider;

  private final Provider groupBasicInfoCacheProvider;

  private final Provider itemForwardRepositoryProvider;

  private final Provider messageDisplayResolverParamProvider;

  private final Provider chatDataMemoryRepositoryProvider;

  private final Provider chatMessageDisplayCoordinatorProvider;

  private final Provider contextProvider;

  // Private, so instances come only through create(); the body is plain field stores with no
  // validation.
  private Chat46FwdViewModel_Factory(Provider configNetProvider,
      Provider messageNetProvider, Provider userNetProvider,
      Provider ossActionProvider, Provider chatActionProvider,
      Provider userRepositoryProvider,
      Provider userBasicInfoCacheProvider,
      Provider groupBasicInfoCacheProvider,
      Provider itemForwardRepositoryProvider,
      Provider messageDisplayResolverParamProvider,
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
    this.messageDisplayResolverParamProvider = messageDisplayResolverParamProvider;
    this.chatDataMemoryRepositoryProvider = chatDataMemoryRepositoryProvider;
    this.chatMessageDisplayCoordinatorProvider = chatMessageDisplayCoordinatorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Chat46FwdViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order with
    // contextProvider last. A provider that returns an object of the wrong type throws
    // ClassCastException here, before any view model is built. The casts go by position:
    // userRepositoryProvider becomes IMyAccountRepository and userBasicInfoCacheProvider becomes
    // IUserInfoRepository.
    return newInstance((IConfigNet) configNetProvider.get(), (IMessageNet) messageNetProvider.get(), (IUserNet) userNetProvider.get(), (IOssAction) ossActionProvider.get(), (IChatAction) chatActionProvider.get(), (IMyAccountRepository) userRepositoryProvider.get(), (IUserInfoRepository) userBasicInfoCacheProvider.get(), (IGroupBasicInfoRepository) groupBasicInfoCacheProvider.get(), (IItemForwardRepository) itemForwardRepositoryProvider.get(), (MsgDisplayResolver) messageDisplayResolverParamProvider.get(), (IChatDataMemoryRepository) chatDataMemoryRepositoryProvider.get(), (ChatMessageDisplayCoordinator) chatMessageDisplayCoordinatorProvider.get(), (Context) contextProvider.get());
  }

  // Static entry point paired with the private constructor. Its parameters are positional raw
  // providers, so swapping two of them still compiles and only fails later at the cast in get().
  public static Chat46FwdViewModel_Factory create(Provider configNetProvider,
      Provider messageNetProvider, Provider userNetProvider,
      Provider ossActionProvider, Provider chatActionProvider,
      Provider userRepositoryProvider,
      Provider userBasicInfoCacheProvider,
      Provider groupBasicInfoCacheProvider,
      Provider itemForwardRepositoryProvider,
      Provider messageDisplayResolverParamProvider,
      Provider chatDataMemoryRepositoryProvider,
      Provider chatMessageDisplayCoordinatorProvider,
      Provider contextProvider) {
    return new Chat46FwdViewModel_Factory(configNetProvider, messageNetProvider, userNetProvider, ossActionProvider, chatActionProvider, userRepositoryProvider, userBasicInfoCacheProvider, groupBasicInfoCacheProvider, itemForwardRepositoryProvider, messageDisplayResolverParamProvider, chatDataMemoryRepositoryProvider, chatMessageDisplayCoordinatorProvider, contextProvider);
  }

  // Builds the view model straight from dependencies that are already resolved, so callers can
  // skip the providers; get() also routes through here, so both paths construct it the same way.
  public static Chat46FwdViewModel newInstance(IConfigNet configNet, IMessageNet messageNet,
      IUserNet userNet, IOssAction ossAction, IChatAction chatAction,
      IMyAccountRepository userRepository, IUserInfoRepository userBasicInfoCache,
      IGroupBasicInfoRepository groupBasicInfoCache,
      IItemForwardRepository itemForwardRepository,
      MsgDisplayResolver messageDisplayResolverParam,
      IChatDataMemoryRepository chatDataMemoryRepository,
      ChatMessageDisplayCoordinator chatMessageDisplayCoordinator, Context context) {
    return new Chat46FwdViewModel(configNet, messageNet, userNet, ossAction, chatAction, userRepository, userBasicInfoCache, groupBasicInfoCache, itemForwardRepository, messageDisplayResolverParam, chatDataMemoryRepository, chatMessageDisplayCoordinator, context);
  }
}

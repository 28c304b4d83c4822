/*
 * Creates ConvListPageCacheViewModel objects for injection through javax.inject.Provider. The
 * factory keeps fifteen providers given to create(). get() pulls one value from each, casts it to
 * the type the constructor declares and forwards everything to newInstance(), which invokes the
 * constructor. The argument list matches ChatViewModel_Factory's, except that it has no
 * IVoiceUrlToTextAction and has an ICustomerServiceRepository after the item-forward repository.
 * Because every provider is raw, type and order errors surface only as ClassCastException when
 * get() runs.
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

public final class ConvListPageCacheViewModel_Factory implements Provider {
  /**
   * There is one provider per constructor argument, kept in constructor order. Names and supplied
   * types differ in places: userRepositoryProvider must give an IMyAccountRepository, and
   * groupBasicInfoCacheProvider must give an IGroupBasicInfoRepository.
   */
  private final Provider configNetProvider;

  private final Provider messageNetProvider;

  private final Provider messageRepositoryProvider;

  private final Provider userNetProvider;

  private final Provider ossActionProvider;

  private final Provider chatActionProvider;

  private final Provider userRepositoryProvider;

  private final Provider userBasicInfoCacheProvider;

  private final Provider groupBasicInfoCacheProvider;

  private final Provider itemForwardRepositoryProvider;

  private final Provider customerServiceRepositoryProvider;

  private final Provider messageDisplayResolverProvider;

  private final Provider chatDataMemoryRepositoryProvider;

  private final Provider chatMessageDisplayCoordinatorProvider;

  private final Provider contextProvider;

  /**
   * Only create() reaches this constructor. It just stores references, so no dependency is
   * resolved before get().
   */
  private ConvListPageCacheViewModel_Factory(Provider configNetProvider,
      Provider messageNetProvider,
      Provider messageRepositoryProvider,
      Provider userNetProvider, Provider ossActionProvider,
      Provider chatActionProvider,
      Provider userRepositoryProvider,
      Provider userBasicInfoCacheProvider,
      Provider groupBasicInfoCacheProvider,
      Provider itemForwardRepositoryProvider,
      Provider customerServiceRepositoryProvider,
      Provider messageDisplayResolverProvider,
      Provider chatDataMemoryRepositoryProvider,
      Provider chatMessageDisplayCoordinatorProvider,
      Provider contextProvider) {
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
    this.customerServiceRepositoryProvider = customerServiceRepositoryProvider;
    this.messageDisplayResolverProvider = messageDisplayResolverProvider;
    this.chatDataMemoryRepositoryProvider = chatDataMemoryRepositoryProvider;
    this.chatMessageDisplayCoordinatorProvider = chatMessageDisplayCoordinatorProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Java evaluates these arguments left to right, so configNetProvider is asked first and
   * contextProvider fifteenth. An exception or a bad cast at any slot stops the chain, leaves the
   * later providers uncalled and returns no view model. A successful call always constructs a
   * fresh ConvListPageCacheViewModel.
   */
  @Override
  public ConvListPageCacheViewModel get() {
    return newInstance((IConfigNet) configNetProvider.get(), (IMessageNet) messageNetProvider.get(), (IMessageRepository) messageRepositoryProvider.get(), (IUserNet) userNetProvider.get(), (IOssAction) ossActionProvider.get(), (IChatAction) chatActionProvider.get(), (IMyAccountRepository) userRepositoryProvider.get(), (IUserInfoRepository) userBasicInfoCacheProvider.get(), (IGroupBasicInfoRepository) groupBasicInfoCacheProvider.get(), (IItemForwardRepository) itemForwardRepositoryProvider.get(), (ICustomerServiceRepository) customerServiceRepositoryProvider.get(), (MsgDisplayResolver) messageDisplayResolverProvider.get(), (IChatDataMemoryRepository) chatDataMemoryRepositoryProvider.get(), (ChatMessageDisplayCoordinator) chatMessageDisplayCoordinatorProvider.get(), (Context) contextProvider.get());
  }

  /**
   * Slots are positional and all share the raw Provider type, so the compiler cannot catch a
   * mix-up. For example, customerServiceRepositoryProvider belongs in slot eleven, right after
   * itemForwardRepositoryProvider in slot ten. Passing those two the other way round compiles, yet
   * get() throws ClassCastException unless each supplied object implements both
   * ICustomerServiceRepository and IItemForwardRepository.
   */
  public static ConvListPageCacheViewModel_Factory create(Provider configNetProvider,
      Provider messageNetProvider,
      Provider messageRepositoryProvider,
      Provider userNetProvider, Provider ossActionProvider,
      Provider chatActionProvider,
      Provider userRepositoryProvider,
      Provider userBasicInfoCacheProvider,
      Provider groupBasicInfoCacheProvider,
      Provider itemForwardRepositoryProvider,
      Provider customerServiceRepositoryProvider,
      Provider messageDisplayResolverProvider,
      Provider chatDataMemoryRepositoryProvider,
      Provider chatMessageDisplayCoordinatorProvider,
      Provider contextProvider) {
    return new ConvListPageCacheViewModel_Factory(configNetProvider, messageNetProvider, messageRepositoryProvider, userNetProvider, ossActionProvider, chatActionProvider, userRepositoryProvider, userBasicInfoCacheProvider, groupBasicInfoCacheProvider, itemForwardRepositoryProvider, customerServiceRepositoryProvider, messageDisplayResolverProvider, chatDataMemoryRepositoryProvider, chatMessageDisplayCoordinatorProvider, contextProvider);
  }

  /**
   * Direct construction path for dependencies that are already built. No providers are consulted
   * and no casts run, and the arguments pass to the constructor in the order received.
   */
  public static ConvListPageCacheViewModel newInstance(IConfigNet configNet,
      IMessageNet messageNet, IMessageRepository messageRepository, IUserNet userNet,
      IOssAction ossAction, IChatAction chatAction, IMyAccountRepository userRepository,
      IUserInfoRepository userBasicInfoCache, IGroupBasicInfoRepository groupBasicInfoCache,
      IItemForwardRepository itemForwardRepository,
      ICustomerServiceRepository customerServiceRepository,
      MsgDisplayResolver messageDisplayResolver, IChatDataMemoryRepository chatDataMemoryRepository,
      ChatMessageDisplayCoordinator chatMessageDisplayCoordinator, Context context) {
    return new ConvListPageCacheViewModel(configNet, messageNet, messageRepository, userNet, ossAction, chatAction, userRepository, userBasicInfoCache, groupBasicInfoCache, itemForwardRepository, customerServiceRepository, messageDisplayResolver, chatDataMemoryRepository, chatMessageDisplayCoordinator, context);
  }
}

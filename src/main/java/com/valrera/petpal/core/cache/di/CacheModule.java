/*
 * Hilt module installed in the singleton component that maps each repository interface to its
 * implementation, so injecting IPetRepository, for example, yields PetRepositoryImpl. Every method
 * is an abstract @Binds with one parameter: Dagger reads the parameter type as the source and the
 * return type as the key, and never invokes the method. Each implementation must itself be
 * constructible by Dagger, typically through an @Inject constructor, or the graph fails to
 * compile. Binding the same interface twice in this component is also a compile-time error.
 */
package com.valrera.petpal.core.cache.di;

import com.valrera.petpal.core.domain.agent.IAgentFormSelectionRepository;
import com.valrera.petpal.core.domain.config.ICodeRegexConfigRepository;
import com.valrera.petpal.core.domain.global.IGlobalRepository;
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository;
import com.valrera.petpal.core.domain.group.IGroupMemberRepository;
import com.valrera.petpal.core.domain.message.IChatDataMemoryRepository;
import com.valrera.petpal.core.domain.message.IChatHistoryContinuityRepository;
import com.valrera.petpal.core.domain.message.ICustomerServiceRepository;
import com.valrera.petpal.core.domain.message.IItemForwardRepository;
import com.valrera.petpal.core.domain.message.IMergeForwardRepository;
import com.valrera.petpal.core.domain.message.IMessageRepository;
import com.valrera.petpal.core.domain.message.IMsgMainIdLocalMapRepository;
import com.valrera.petpal.core.domain.message.IUrlPreviewRepository;
import com.valrera.petpal.core.domain.network.IBaseUrlConfigRepository;
import com.valrera.petpal.core.domain.network.INetworkQualityProbeCursorRepository;
import com.valrera.petpal.core.domain.pet.IPetRepository;
import com.valrera.petpal.core.domain.square.ISearchHistoryRepository;
import com.valrera.petpal.core.domain.teenmode.ITeenModeRepository;
import com.valrera.petpal.core.domain.user.IMyAccountRepository;
import com.valrera.petpal.core.domain.user.IUserInfoRepository;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import unnamed.SearchHistoryRepositoryImpl;
import unnamed.CustomerServiceRepositoryImpl;
import unnamed.CodeRegexConfigRepositoryImpl;
import unnamed.MessageRepositoryImpl;
import unnamed.ChatHistoryContinuityRepositoryImpl;
import unnamed.NetworkQualityProbeCursorStore;
import unnamed.BaseUrlConfigRepository;
import unnamed.AccountRepositoryImpl;
import unnamed.ItemForwardRepositoryImpl;
import unnamed.TeenModeRepositoryImpl;
import unnamed.MergeForwardRepositoryImpl;
import unnamed.ChatDataMemoryRepositoryImpl;
import unnamed.PetRepositoryImpl;
import unnamed.LocalMsgMainIdMapRepository;
import unnamed.GlobalRepositoryImpl;
import unnamed.GroupBasicInfoRepositoryImpl;
import unnamed.GroupMemberPreviewRepository;
import unnamed.UrlPreviewRepositoryImpl;
import unnamed.UserInfoRepositoryImpl;
import unnamed.FormSelectionRepositoryImpl;

@Module
@InstallIn(SingletonComponent.class)
public abstract class CacheModule {
    @Binds
    public abstract IUserInfoRepository bindUserInfoRepository(UserInfoRepositoryImpl repository);

    /**
     * The implementation name does not mirror the interface here: IMyAccountRepository resolves to
     * AccountRepositoryImpl.
     */
    @Binds
    public abstract IMyAccountRepository bindMyAccountRepository(AccountRepositoryImpl repository);

    @Binds
    public abstract IMessageRepository bindMessageRepository(MessageRepositoryImpl repository);

    @Binds
    public abstract IUrlPreviewRepository bindUrlPreviewRepository(UrlPreviewRepositoryImpl repository);

    @Binds
    public abstract IChatDataMemoryRepository bindChatDataMemoryRepository(ChatDataMemoryRepositoryImpl repository);

    /**
     * Group member requests resolve to GroupMemberPreviewRepository rather than a class named
     * after the interface, so changing that class affects every IGroupMemberRepository consumer.
     */
    @Binds
    public abstract IGroupMemberRepository bindGroupMemberRepository(GroupMemberPreviewRepository repository);

    @Binds
    public abstract IGroupBasicInfoRepository bindGroupBasicInfoRepository(GroupBasicInfoRepositoryImpl repository);

    @Binds
    public abstract ISearchHistoryRepository bindSearchHistoryRepository(SearchHistoryRepositoryImpl repository);

    /**
     * BaseUrlConfigRepository has no Impl suffix but is the implementation here: the I-prefixed
     * interface is the injectable key and this class is only the source.
     */
    @Binds
    public abstract IBaseUrlConfigRepository bindBaseUrlConfigRepository(BaseUrlConfigRepository repository);

    /**
     * Like the account and group member bindings, this one pairs the interface with a differently
     * named class, NetworkQualityProbeCursorStore.
     */
    @Binds
    public abstract INetworkQualityProbeCursorRepository bindNetworkQualityProbeCursorRepository(NetworkQualityProbeCursorStore repository);

    @Binds
    public abstract ICodeRegexConfigRepository bindCodeRegexConfigRepository(CodeRegexConfigRepositoryImpl repository);

    /**
     * IMsgMainIdLocalMapRepository maps to LocalMsgMainIdMapRepository, whose word order differs
     * from the interface name.
     */
    @Binds
    public abstract IMsgMainIdLocalMapRepository bindMsgMainIdLocalMapRepository(LocalMsgMainIdMapRepository repository);

    @Binds
    public abstract ITeenModeRepository bindTeenModeRepository(TeenModeRepositoryImpl repository);

    @Binds
    public abstract IItemForwardRepository bindItemForwardRepository(ItemForwardRepositoryImpl repository);

    @Binds
    public abstract IMergeForwardRepository bindMergeForwardRepository(MergeForwardRepositoryImpl repository);

    @Binds
    public abstract ICustomerServiceRepository bindCustomerServiceRepository(CustomerServiceRepositoryImpl repository);

    @Binds
    public abstract IGlobalRepository bindGlobalRepository(GlobalRepositoryImpl globalRepository);

    @Binds
    public abstract IChatHistoryContinuityRepository bindChatHistoryContinuityRepository(ChatHistoryContinuityRepositoryImpl repository);

    /**
     * The agent-layer interface IAgentFormSelectionRepository is bound here too, to
     * FormSelectionRepositoryImpl, so its six continuation-based methods all reach that class.
     */
    @Binds
    public abstract IAgentFormSelectionRepository bindAgentFormSelectionRepository(FormSelectionRepositoryImpl repository);

    @Binds
    public abstract IPetRepository bindPetRepository(PetRepositoryImpl petRepository);

}

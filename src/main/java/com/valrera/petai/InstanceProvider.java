package com.valrera.petai;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import javax.inject.Provider;

/**
 * The application graph's switching provider: SingletonCImpl and ViewModelCImpl hand each binding
 * an instance of this class with the binding's id and the component kind (0 = singleton bindings,
 * 1 = view models). get() builds the binding with its dependencies taken from the singleton
 * component, through the same provider fields and accessors that SingletonCImpl uses itself.
 */
final class InstanceProvider implements Provider {
    private final DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final int id;
    private final int kind;

    InstanceProvider(DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int id, int kind) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return singletonBinding();
            case 1:
                return viewModel();
            default:
                throw new AssertionError(kind);
        }
    }

    private android.content.Context context() {
        return ApplicationContextModule_ProvideContextFactory.provideContext(
                DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonCImpl));
    }

    private Object singletonBinding() {
        switch (id) {
            case 0:
                return new unnamed.ChatActionHolder((unnamed.ChatActionImpl) singletonCImpl.bindChatActionProvider.get());
            case 1:
                return new unnamed.ChatHistoryContinuityRepositoryImpl(context());
            case 2:
                return new unnamed.MessageViewTypeMapper();
            case 3:
                return new com.valrera.petpal.core.network.interceptor.AuthInterceptor(context(),
                        (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.global.IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
            case 4:
                return new unnamed.AccountRepositoryImpl(context());
            case 5:
                return new unnamed.GlobalRepositoryImpl(context());
            case 6:
                return new unnamed.NetEventReporter(context());
            case 7:
                return new com.valrera.petpal.core.domain.network.BaseUrlProviderImpl(context(), (com.valrera.petpal.core.domain.network.IBaseUrlConfigRepository) singletonCImpl.baseUrlConfigRepositoryImplProvider.get());
            case 8:
                return new unnamed.BaseUrlConfigRepository(context());
            case 9:
                return new com.valrera.petpal.core.network.service.MessageRiskNetworkService(singletonCImpl.namedMessageRiskV1NetApi());
            case 10:
                return new unnamed.UserInfoRepositoryImpl(context(),
                        (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get(),
                        singletonCImpl.userNetworkService());
            case 11:
                return new unnamed.LocalMsgMainIdMapRepository((unnamed.AccountDbRegistry) singletonCImpl.msgMainIdLocalDbProvider.get());
            case 12:
                return new unnamed.AccountDbRegistry(context());
            case 13:
                return new unnamed.MainPageActionImpl();
            case 14:
                return new unnamed.MessageRepositoryImpl(context(), (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get());
            case 15:
                return new unnamed.TeenModeRepositoryImpl(context(),
                        singletonCImpl.teenModeNetworkService(),
                        (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get());
            case 16:
                return com.valrera.petpal.track.PageTrackerModule.INSTANCE.provideFragmentPageTracker(singletonCImpl.trackNetworkService(),
                        (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get(), context());
            case 17:
                return new unnamed.EmojiActionImpl(context());
            case 18:
                return new unnamed.GroupChatDialogAction();
            case 19:
                return new com.valrera.petpal.sdk.gaode.GaoDeMapActionImpl(context(), singletonCImpl.configNetworkService());
            case 20:
                return new com.valrera.petpal.core.network.service.SquareNetworkService(singletonCImpl.namedSquareV1NetApi());
            case 21:
                return new unnamed.FormSelectionRepositoryImpl(context(), (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get());
            case 22:
                return new com.valrera.petpal.core.domain.init.AppInitRepository();
            case 23:
                return new unnamed.OssActionImpl();
            case 24:
                return new unnamed.ChatActionImpl((com.valrera.petpal.core.domain.message.IChatHistoryContinuityRepository) singletonCImpl.chatHistoryContinuityRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.IMessageViewTypeRegister) singletonCImpl.bindMessageViewTypeMapperProvider.get(),
                        singletonCImpl.messageNetworkService(),
                        (com.valrera.petpal.core.domain.message.IMessageRiskNet) singletonCImpl.messageRiskNetworkServiceProvider.get(),
                        (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.IMsgMainIdLocalMapRepository) singletonCImpl.msgMainIdLocalMapRepositoryImplProvider.get());
            case 25:
                return new unnamed.GroupBasicInfoRepositoryImpl(context());
            case 26:
                return new com.valrera.petpal.core.domain.message.MsgDisplayResolver((com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get());
            case 27:
                return new unnamed.ChatDataMemoryRepositoryImpl();
            case 28:
                return new com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator((com.valrera.petpal.core.domain.message.IChatDataMemoryRepository) singletonCImpl.chatDataMemoryRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatAction) singletonCImpl.bindChatActionProvider.get(),
                        singletonCImpl.firstPageDisplayHandler(),
                        singletonCImpl.pageLoadDisplayHandler(),
                        singletonCImpl.incomingDisplayHandler(),
                        singletonCImpl.deleteRecallDisplayHandler(),
                        com.valrera.petpal.core.domain.message.display.ReadReceiptDisplayHandler_Factory.newInstance(),
                        singletonCImpl.sendResultDisplayHandler(),
                        com.valrera.petpal.core.domain.message.display.OverlayDisplayHandler_Factory.newInstance(),
                        context());
            case 29:
                return new unnamed.ItemForwardRepositoryImpl(context());
            case 30:
                return new unnamed.VoiceUrlToTextActionAdapter((com.valrera.petpal.sdk.alinui.voiceurl2text.AliNuiVoiceUrlToTextEngine) singletonCImpl.aliNuiVoiceUrlToTextEngineProvider.get());
            case 31:
                return new com.valrera.petpal.sdk.alinui.voiceurl2text.AliNuiVoiceUrlToTextEngine(context(),
                        singletonCImpl.configNetworkService(),
                        new com.valrera.petpal.sdk.alinui.AliNuiAudioFile2TextSdkActionImpl(
                                (com.valrera.petpal.sdk.alinui.audiofile2text.AudioFile2TextTask) singletonCImpl.audioFile2TextTaskProvider.get()));
            case 32:
                return new com.valrera.petpal.sdk.alinui.audiofile2text.AudioFile2TextTask(context());
            case 33:
                return new unnamed.CodeRegexConfigRepositoryImpl(context());
            case 34:
                return new unnamed.CustomerServiceRepositoryImpl(context());
            case 35:
                return new unnamed.GroupMemberPreviewRepository(context());
            case 36:
                return new com.valrera.petpal.core.network.service.HomePageNetworkService(singletonCImpl.namedHomePageV1NetApi());
            case 37:
                return new unnamed.PaymentActionImpl();
            case 38:
                return new com.valrera.petpal.core.network.service.MessageTrackNetworkService(singletonCImpl.namedMessageTrackV1NetApi());
            case 39:
                return new unnamed.PetRepositoryImpl(context(), (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get());
            case 40:
                return new com.valrera.petpal.core.network.service.ReportNetworkService(singletonCImpl.namedReportV1NetApi());
            case 41:
                return new unnamed.SearchHistoryRepositoryImpl(context(), (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get());
            case 42:
                return new com.valrera.petpal.core.network.service.ShopNetworkService(singletonCImpl.namedShopV1NetApi());
            case 43:
                return new unnamed.WeixinActionImpl();
            case 44:
                return new unnamed.DouyinActionImpl();
            case 45:
                return new com.valrera.petpal.core.domain.user.UserBasicInfoRequestCoordinator();
            case 46:
                return new unnamed.PetVocalizationTalkRegister();
            case 47:
                return new unnamed.AliPlayerAppInitImpl();
            case 48:
                return new com.valrera.petpal.sdk.gaode.GaoDeAppInitImpl();
            case 49:
                return new com.valrera.petpal.sdk.shortvidoss.ShortVidUploadSdkActionImpl();
            default:
                throw new AssertionError(id);
        }
    }

    private Object viewModel() {
        switch (id) {
            case 0:
                return new com.valrera.petpal.ui_feature.mine.AboutUsUIViewModel();
            case 1:
                return new com.valrera.petpal.ui_feature.mine.AccountManagerUIViewModel();
            case 2:
                return new com.valrera.petpal.ui_feature.square.add.AddNoteBottomSheetUIViewModel();
            case 3:
                return new com.valrera.petpal.core.domain.square.net.AddNoteNetViewModel((com.valrera.petpal.core.domain.square.ISquareNet) singletonCImpl.squareNetworkServiceProvider.get());
            case 4:
                return new com.valrera.petpal.ui_feature.square.add.AddNoteUIViewModel();
            case 5:
                return new com.valrera.petpal.ui_feature.square.add.AddNoteVideoUIViewModel();
            case 6:
                return new com.valrera.petpal.ui_feature.edit_pet.AddPetLogUiViewModel();
            case 7:
                return new com.valrera.petpal.core.domain.pet.AddPetViewModel(singletonCImpl.petNetworkService());
            case 8:
                return new com.valrera.petpal.ui_feature.edit_pet.AddSelectTypeBottomSheetUiViewModel();
            case 9:
                return new com.valrera.petpal.ui_feature.square.address_search.AddressSearchUiViewModel();
            case 10:
                return new com.valrera.petpal.core.domain.agent.AgentNetViewModel(singletonCImpl.agentNetworkService());
            case 11:
                return new com.valrera.petpal.ui_feature.agent.AgentUIViewModel((com.valrera.petpal.core.domain.agent.IAgentFormSelectionRepository) singletonCImpl.agentFormSelectionRepositoryImplProvider.get());
            case 12:
                return new com.valrera.petpal.ui_feature.home.AiDataFromUiViewModel();
            case 13:
                return new com.valrera.petpal.usercase.AliNuiSdkTokenViewModel(singletonCImpl.configNetworkService());
            case 14:
                return new com.valrera.petpal.core.domain.perception.AnalyzeViewModel(singletonCImpl.perceptionNetworkService());
            case 15:
                return new com.valrera.petpal.usercase.AppInitViewModel((com.valrera.petpal.core.domain.init.IAppInitRepository) singletonCImpl.appInitRepositoryProvider.get());
            case 16:
                return new com.valrera.petpal.usercase.AppVersionNetViewModel(singletonCImpl.configNetworkService());
            case 17:
                return new com.valrera.petpal.usercase.Audio2TextViewModel(context(),
                        singletonCImpl.configNetworkService(),
                        com.valrera.petpal.sdk.alinui.AliNuiAudio2TextSdkActionImpl_Factory.newInstance());
            case 18:
                return new com.valrera.petpal.core.domain.viewmodel.Base17ActivityLifecycleViewModel();
            case 19:
                return new com.valrera.petpal.core.domain.square.search_condition.BaseSearchConditionViewModel((com.valrera.petpal.core.domain.square.ISquareNet) singletonCImpl.squareNetworkServiceProvider.get());
            case 20:
                return new com.valrera.petpal.ui_feature.business_widget.fragment.BasicListBottomSheetUIViewModel();
            case 21:
                return new com.valrera.petpal.ui_feature.mine.BenefitHistoryUIViewModel();
            case 22:
                return new com.valrera.petpal.ui_feature.mine.BenefitPackageUIViewModel();
            case 23:
                return new com.valrera.petpal.ui_feature.user.BindPhoneUIViewModel(context());
            case 24:
                return new com.valrera.petpal.ui_feature.mine.BlacklistUIViewModel();
            case 25:
                return new com.valrera.perception.breed.BreedAnalyzeUIViewModel();
            case 26:
                return new com.valrera.perception.breed.BreedIdentificationUIViewModel();
            case 27:
                return new com.valrera.perception.breed.BreedLifeStageUIViewModel();
            case 28:
                return new com.valrera.petpal.ui_feature.edit_pet.BreedListViewUiViewModel();
            case 29:
                return new com.valrera.perception.breed.BreedShootingGuideUIViewModel();
            case 30:
                return new com.valrera.perception.breed.BreedShootingOtherInfoUIViewModel();
            case 31:
                return new com.valrera.petpal.core.domain.square.post_list.BuyCenterAllListViewModel((com.valrera.petpal.core.domain.square.ISquareNet) singletonCImpl.squareNetworkServiceProvider.get(), (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get());
            case 32:
                return new com.valrera.petpal.ui_feature.square.buy_center.BuyCenterAllUiViewModel();
            case 33:
                return new com.valrera.petpal.ui_feature.square.buy_center.BuyCenterEnterUiViewModel();
            case 34:
                return new com.valrera.petpal.core.domain.square.post_list.BuyCenterSameCityListViewModel((com.valrera.petpal.core.domain.square.ISquareNet) singletonCImpl.squareNetworkServiceProvider.get(), (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get());
            case 35:
                return new com.valrera.petpal.ui_feature.square.buy_center.BuyCenterSameCityUiViewModel();
            case 36:
                return new com.valrera.petpal.core.domain.square.search_condition.BuyCenterSearchConditionViewModel((com.valrera.petpal.core.domain.square.ISquareNet) singletonCImpl.squareNetworkServiceProvider.get());
            case 37:
                return new com.valrera.petpal.ui_feature.mine.CancelAccountUIViewModel();
            case 38:
                return new com.valrera.petpal.core.domain.message.Chat0ViewModel(singletonCImpl.configNetworkService(),
                        (com.valrera.petpal.core.domain.oss.IOssAction) singletonCImpl.bindOssActionProvider.get(),
                        context());
            case 39:
                return new com.valrera.petpal.core.domain.message.Chat2MsgTypeViewModel(singletonCImpl.configNetworkService(),
                        (com.valrera.petpal.core.domain.oss.IOssAction) singletonCImpl.bindOssActionProvider.get(),
                        context());
            case 40:
                return new com.valrera.petpal.core.domain.message.Chat44HxConnViewModel(singletonCImpl.configNetworkService(),
                        singletonCImpl.messageNetworkService(),
                        singletonCImpl.userNetworkService(),
                        (com.valrera.petpal.core.domain.oss.IOssAction) singletonCImpl.bindOssActionProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatAction) singletonCImpl.bindChatActionProvider.get(),
                        (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository) singletonCImpl.groupBasicInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.MsgDisplayResolver) singletonCImpl.msgDisplayResolverProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatDataMemoryRepository) singletonCImpl.chatDataMemoryRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator) singletonCImpl.chatMessageDisplayCoordinatorProvider.get(),
                        context());
            case 41:
                return new com.valrera.petpal.core.domain.message.Chat46FwdViewModel(singletonCImpl.configNetworkService(),
                        singletonCImpl.messageNetworkService(),
                        singletonCImpl.userNetworkService(),
                        (com.valrera.petpal.core.domain.oss.IOssAction) singletonCImpl.bindOssActionProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatAction) singletonCImpl.bindChatActionProvider.get(),
                        (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository) singletonCImpl.groupBasicInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.IItemForwardRepository) singletonCImpl.itemForwardRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.MsgDisplayResolver) singletonCImpl.msgDisplayResolverProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatDataMemoryRepository) singletonCImpl.chatDataMemoryRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator) singletonCImpl.chatMessageDisplayCoordinatorProvider.get(),
                        context());
            case 42:
                return new com.valrera.petpal.core.domain.message.Chat48CanTalkViewModel(singletonCImpl.configNetworkService(),
                        singletonCImpl.messageNetworkService(),
                        singletonCImpl.userNetworkService(),
                        (com.valrera.petpal.core.domain.oss.IOssAction) singletonCImpl.bindOssActionProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatAction) singletonCImpl.bindChatActionProvider.get(),
                        (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository) singletonCImpl.groupBasicInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.IItemForwardRepository) singletonCImpl.itemForwardRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.MsgDisplayResolver) singletonCImpl.msgDisplayResolverProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatDataMemoryRepository) singletonCImpl.chatDataMemoryRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator) singletonCImpl.chatMessageDisplayCoordinatorProvider.get(),
                        context());
            case 43:
                return new com.valrera.petpal.core.domain.message.Chat4PinViewModel(singletonCImpl.configNetworkService(),
                        (com.valrera.petpal.core.domain.oss.IOssAction) singletonCImpl.bindOssActionProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatAction) singletonCImpl.bindChatActionProvider.get(),
                        context());
            case 44:
                return new com.valrera.petpal.core.domain.message.Chat50SysMsgViewModel(singletonCImpl.configNetworkService(),
                        singletonCImpl.messageNetworkService(),
                        (com.valrera.petpal.core.domain.message.IMessageRepository) singletonCImpl.messageRepositoryImplProvider.get(),
                        singletonCImpl.userNetworkService(),
                        (com.valrera.petpal.core.domain.oss.IOssAction) singletonCImpl.bindOssActionProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatAction) singletonCImpl.bindChatActionProvider.get(),
                        (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository) singletonCImpl.groupBasicInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.IItemForwardRepository) singletonCImpl.itemForwardRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.MsgDisplayResolver) singletonCImpl.msgDisplayResolverProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatDataMemoryRepository) singletonCImpl.chatDataMemoryRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator) singletonCImpl.chatMessageDisplayCoordinatorProvider.get(),
                        context());
            case 45:
                return new com.valrera.petpal.core.domain.message.Chat60ConvListViewModel(singletonCImpl.configNetworkService(),
                        singletonCImpl.messageNetworkService(),
                        (com.valrera.petpal.core.domain.message.IMessageRepository) singletonCImpl.messageRepositoryImplProvider.get(),
                        singletonCImpl.userNetworkService(),
                        (com.valrera.petpal.core.domain.oss.IOssAction) singletonCImpl.bindOssActionProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatAction) singletonCImpl.bindChatActionProvider.get(),
                        (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository) singletonCImpl.groupBasicInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.IItemForwardRepository) singletonCImpl.itemForwardRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.MsgDisplayResolver) singletonCImpl.msgDisplayResolverProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatDataMemoryRepository) singletonCImpl.chatDataMemoryRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator) singletonCImpl.chatMessageDisplayCoordinatorProvider.get(),
                        context());
            case 46:
                return new com.valrera.petpal.core.domain.message.Chat62MsgStateViewModel(singletonCImpl.configNetworkService(),
                        singletonCImpl.messageNetworkService(),
                        (com.valrera.petpal.core.domain.message.IMessageRepository) singletonCImpl.messageRepositoryImplProvider.get(),
                        singletonCImpl.userNetworkService(),
                        (com.valrera.petpal.core.domain.oss.IOssAction) singletonCImpl.bindOssActionProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatAction) singletonCImpl.bindChatActionProvider.get(),
                        (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository) singletonCImpl.groupBasicInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.IItemForwardRepository) singletonCImpl.itemForwardRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.MsgDisplayResolver) singletonCImpl.msgDisplayResolverProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatDataMemoryRepository) singletonCImpl.chatDataMemoryRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator) singletonCImpl.chatMessageDisplayCoordinatorProvider.get(),
                        context());
            case 47:
                return new com.valrera.petpal.core.domain.message.Chat64RecallSysMsgViewModel(singletonCImpl.configNetworkService(),
                        singletonCImpl.messageNetworkService(),
                        (com.valrera.petpal.core.domain.message.IMessageRepository) singletonCImpl.messageRepositoryImplProvider.get(),
                        singletonCImpl.userNetworkService(),
                        (com.valrera.petpal.core.domain.oss.IOssAction) singletonCImpl.bindOssActionProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatAction) singletonCImpl.bindChatActionProvider.get(),
                        (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository) singletonCImpl.groupBasicInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.IItemForwardRepository) singletonCImpl.itemForwardRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.MsgDisplayResolver) singletonCImpl.msgDisplayResolverProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatDataMemoryRepository) singletonCImpl.chatDataMemoryRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator) singletonCImpl.chatMessageDisplayCoordinatorProvider.get(),
                        context());
            case 48:
                return new com.valrera.petpal.core.domain.message.Chat66VoiceTextViewModel(singletonCImpl.configNetworkService(),
                        singletonCImpl.messageNetworkService(),
                        (com.valrera.petpal.core.domain.message.IMessageRepository) singletonCImpl.messageRepositoryImplProvider.get(),
                        singletonCImpl.userNetworkService(),
                        (com.valrera.petpal.core.domain.oss.IOssAction) singletonCImpl.bindOssActionProvider.get(),
                        (com.valrera.petpal.core.domain.alinui.IVoiceUrlToTextAction) singletonCImpl.bindVoiceUrlToTextActionProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatAction) singletonCImpl.bindChatActionProvider.get(),
                        (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository) singletonCImpl.groupBasicInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.IItemForwardRepository) singletonCImpl.itemForwardRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.MsgDisplayResolver) singletonCImpl.msgDisplayResolverProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatDataMemoryRepository) singletonCImpl.chatDataMemoryRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator) singletonCImpl.chatMessageDisplayCoordinatorProvider.get(),
                        context());
            case 49:
                return new com.valrera.petpal.core.domain.message.Chat68CurConvCorrectViewModel(singletonCImpl.configNetworkService(),
                        singletonCImpl.messageNetworkService(),
                        (com.valrera.petpal.core.domain.message.IMessageRepository) singletonCImpl.messageRepositoryImplProvider.get(),
                        singletonCImpl.userNetworkService(),
                        (com.valrera.petpal.core.domain.oss.IOssAction) singletonCImpl.bindOssActionProvider.get(),
                        (com.valrera.petpal.core.domain.alinui.IVoiceUrlToTextAction) singletonCImpl.bindVoiceUrlToTextActionProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatAction) singletonCImpl.bindChatActionProvider.get(),
                        (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository) singletonCImpl.groupBasicInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.IItemForwardRepository) singletonCImpl.itemForwardRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.MsgDisplayResolver) singletonCImpl.msgDisplayResolverProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatDataMemoryRepository) singletonCImpl.chatDataMemoryRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator) singletonCImpl.chatMessageDisplayCoordinatorProvider.get(),
                        context());
            case 50:
                return new com.valrera.petpal.core.domain.message.Chat6SilentModeViewModel(singletonCImpl.configNetworkService(),
                        (com.valrera.petpal.core.domain.oss.IOssAction) singletonCImpl.bindOssActionProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatAction) singletonCImpl.bindChatActionProvider.get(),
                        context());
            case 51:
                return new com.valrera.petpal.core.domain.message.Chat70ConvListHideViewModel(singletonCImpl.configNetworkService(),
                        singletonCImpl.messageNetworkService(),
                        (com.valrera.petpal.core.domain.message.IMessageRepository) singletonCImpl.messageRepositoryImplProvider.get(),
                        singletonCImpl.userNetworkService(),
                        (com.valrera.petpal.core.domain.oss.IOssAction) singletonCImpl.bindOssActionProvider.get(),
                        (com.valrera.petpal.core.domain.alinui.IVoiceUrlToTextAction) singletonCImpl.bindVoiceUrlToTextActionProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatAction) singletonCImpl.bindChatActionProvider.get(),
                        (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository) singletonCImpl.groupBasicInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.IItemForwardRepository) singletonCImpl.itemForwardRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.MsgDisplayResolver) singletonCImpl.msgDisplayResolverProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatDataMemoryRepository) singletonCImpl.chatDataMemoryRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator) singletonCImpl.chatMessageDisplayCoordinatorProvider.get(),
                        context());
            case 52:
                return new com.valrera.petpal.core.domain.message.Chat8NickAvatarViewModel(singletonCImpl.configNetworkService(),
                        singletonCImpl.messageNetworkService(),
                        singletonCImpl.userNetworkService(),
                        (com.valrera.petpal.core.domain.oss.IOssAction) singletonCImpl.bindOssActionProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatAction) singletonCImpl.bindChatActionProvider.get(),
                        (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository) singletonCImpl.groupBasicInfoRepositoryImplProvider.get(),
                        context());
            case 53:
                return new com.valrera.petpal.ui_feature.agent.ChatAppointAgainUIViewModel();
            case 54:
                return new com.valrera.petpal.ui_feature.agent.ChatFeedbackUIViewModel();
            case 55:
                return new com.valrera.petpal.ui_feature.agent.ChatHistoryUIViewModel();
            case 56:
                return new com.valrera.petpal.ui_feature.agent.ChatPhotoGuideUIViewModel();
            case 57:
                return new com.valrera.petpal.core.domain.message.ChatViewModel(singletonCImpl.configNetworkService(),
                        singletonCImpl.messageNetworkService(),
                        (com.valrera.petpal.core.domain.message.IMessageRepository) singletonCImpl.messageRepositoryImplProvider.get(),
                        singletonCImpl.userNetworkService(),
                        (com.valrera.petpal.core.domain.oss.IOssAction) singletonCImpl.bindOssActionProvider.get(),
                        (com.valrera.petpal.core.domain.alinui.IVoiceUrlToTextAction) singletonCImpl.bindVoiceUrlToTextActionProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatAction) singletonCImpl.bindChatActionProvider.get(),
                        (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository) singletonCImpl.groupBasicInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.IItemForwardRepository) singletonCImpl.itemForwardRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.MsgDisplayResolver) singletonCImpl.msgDisplayResolverProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatDataMemoryRepository) singletonCImpl.chatDataMemoryRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator) singletonCImpl.chatMessageDisplayCoordinatorProvider.get(),
                        context());
            case 58:
                return new com.valrera.petpal.track.ClickTrackerViewModel(singletonCImpl.trackNetworkService(),
                        (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get(),
                        singletonCImpl.fragmentPageTracker(),
                        context(),
                        (com.valrera.petpal.core.domain.mainpage.IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
            case 59:
                return new com.valrera.petpal.ui_feature.square.comment.CommentBottomSheetUIViewModel();
            case 60:
                return new com.valrera.petpal.ui_feature.message_common.CommentMessageListUiViewModel();
            case 61:
                return new com.valrera.petpal.ui_feature.square.CommentMoreUIViewModel();
            case 62:
                return new com.valrera.petpal.core.domain.config.ConfigViewModel(singletonCImpl.configNetworkService(), (com.valrera.petpal.core.domain.config.ICodeRegexConfigRepository) singletonCImpl.codeRegexConfigRepositoryImplProvider.get());
            case 63:
                return new com.valrera.petpal.core.domain.message.ContactViewModel((com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get(),
                        singletonCImpl.userNetworkService(),
                        (com.valrera.petpal.core.domain.message.IChatAction) singletonCImpl.bindChatActionProvider.get());
            case 64:
                return new com.valrera.petpal.core.domain.message.ConvListPageCacheViewModel(singletonCImpl.configNetworkService(),
                        singletonCImpl.messageNetworkService(),
                        (com.valrera.petpal.core.domain.message.IMessageRepository) singletonCImpl.messageRepositoryImplProvider.get(),
                        singletonCImpl.userNetworkService(),
                        (com.valrera.petpal.core.domain.oss.IOssAction) singletonCImpl.bindOssActionProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatAction) singletonCImpl.bindChatActionProvider.get(),
                        (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository) singletonCImpl.groupBasicInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.IItemForwardRepository) singletonCImpl.itemForwardRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.ICustomerServiceRepository) singletonCImpl.customerServiceRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.MsgDisplayResolver) singletonCImpl.msgDisplayResolverProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatDataMemoryRepository) singletonCImpl.chatDataMemoryRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator) singletonCImpl.chatMessageDisplayCoordinatorProvider.get(),
                        context());
            case 65:
                return new com.valrera.petpal.ui_feature.message_common.ConversationListUiViewModel();
            case 66:
                return new com.valrera.petpal.ui_feature.message_v1.core.CoreChatListUiViewModel((com.valrera.petpal.core.domain.message.IMessageViewTypeRegister) singletonCImpl.bindMessageViewTypeMapperProvider.get(), context());
            case 67:
                return new com.valrera.petpal.ui_feature.message_common.core.CoreConversationListUiViewModel();
            case 68:
                return new com.valrera.petpal.ui_feature.edit_pet.CreatePetUiViewModel(context());
            case 69:
                return new com.valrera.petpal.core.domain.customerbenefit.CustomerBenefitViewModel(singletonCImpl.memberNetworkService());
            case 70:
                return new com.valrera.petpal.ui_feature.agent.fragment.disease.DepartmentSelectionUIViewModel();
            case 71:
                return new com.valrera.petpal.ui_feature.dev.DevUIViewModel();
            case 72:
                return new com.valrera.petpal.ui_feature.edit_pet.DewormingListUiViewModel();
            case 73:
                return new com.valrera.petpal.ui_feature.agent.fragment.disease.DiseaseBodyUIViewModel();
            case 74:
                return new com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorAllInquiryRecordListUiViewModel();
            case 75:
                return new com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorAllInquiryRecordsUiViewModel();
            case 76:
                return new com.valrera.petpal.core.domain.doctorconsultation.DoctorConsultationViewModel(singletonCImpl.doctorConsultationNetworkService(), singletonCImpl.memberNetworkService());
            case 77:
                return new com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorFinishedInquiryRecordListUiViewModel();
            case 78:
                return new com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorOngoingInquiryRecordListUiViewModel();
            case 79:
                return new com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorUserInquiryRecordsUiViewModel();
            case 80:
                return new com.valrera.petpal.ui_feature.agent.fragment.drug.DrugChosenUIViewModel();
            case 81:
                return new com.valrera.petpal.ui_feature.agent.fragment.drug.DrugDiseaseBodyUIViewModel();
            case 82:
                return new com.valrera.petpal.ui_feature.agent.fragment.drug.DrugSearchUIViewModel();
            case 83:
                return new com.valrera.petpal.ui_feature.agent.fragment.drug.DrugSymptomChosenUIViewModel();
            case 84:
                return new com.valrera.petpal.ui_feature.message_common.EditGroupInfoUiViewModel();
            case 85:
                return new com.valrera.petpal.core.domain.pet.EditPetViewModel(singletonCImpl.petNetworkService());
            case 86:
                return new com.valrera.petpal.ui_feature.message_common.emoji.EmojiPanelViewModel((com.valrera.petpal.core.domain.emoji.IEmojiAction) singletonCImpl.bindEmojiActionProvider.get());
            case 87:
                return new com.valrera.petpal.ui_feature.square.user.fans.FansEnterUiViewModel();
            case 88:
                return new com.valrera.petpal.ui_feature.square.user.fans.FansListUiViewModel();
            case 89:
                return new com.valrera.petpal.core.domain.square.user_list.FansListViewModel((com.valrera.petpal.core.domain.square.ISquareNet) singletonCImpl.squareNetworkServiceProvider.get());
            case 90:
                return new com.valrera.petpal.ui_feature.mine.feedback.FeedbackUiViewModel();
            case 91:
                return new com.valrera.petpal.core.domain.feedback.FeedbackViewModel(singletonCImpl.feedbackNetworkService());
            case 92:
                return new com.valrera.petpal.ui_feature.square.user.fans.FollowListUiViewModel();
            case 93:
                return new com.valrera.petpal.core.domain.square.user_list.FollowListViewModel((com.valrera.petpal.core.domain.square.ISquareNet) singletonCImpl.squareNetworkServiceProvider.get());
            case 94:
                return new com.valrera.petpal.ui_feature.message_v1.FollowMessageListUiViewModel();
            case 95:
                return new com.valrera.petpal.core.domain.square.net.FollowNetViewModel((com.valrera.petpal.core.domain.square.ISquareNet) singletonCImpl.squareNetworkServiceProvider.get());
            case 96:
                return new com.valrera.petpal.core.domain.global.GlobalViewModel((com.valrera.petpal.core.domain.global.IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
            case 97:
                return new com.valrera.petpal.core.domain.group.GroupAnnouncementNetViewModel(singletonCImpl.messageNetworkService());
            case 98:
                return new com.valrera.petpal.core.domain.group.GroupBasicInfoCacheViewModel(singletonCImpl.messageNetworkService(), (com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository) singletonCImpl.groupBasicInfoRepositoryImplProvider.get());
            case 99:
                return new com.valrera.petpal.ui_feature.message_v1.GroupChatMenuUIViewModel();
            case 100:
                return new com.valrera.petpal.ui_feature.message_v1.GroupChatMoreUiViewModel();
            case 101:
                return new com.valrera.petpal.ui_feature.message_common.GroupCreateUIViewModel();
            case 102:
                return new com.valrera.petpal.ui_feature.message_common.GroupJoinApplicationUIViewModel();
            case 103:
                return new com.valrera.petpal.ui_feature.message_v1.GroupManagementUIViewModel();
            case 104:
                return new com.valrera.petpal.core.domain.group.GroupMemberCacheViewModel(singletonCImpl.messageNetworkService(),
                        (com.valrera.petpal.core.domain.group.IGroupMemberRepository) singletonCImpl.groupMemberRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository) singletonCImpl.groupBasicInfoRepositoryImplProvider.get());
            case 105:
                return new com.valrera.petpal.ui_feature.message_common.GroupMembersUiViewModel();
            case 106:
                return new com.valrera.petpal.ui_feature.message_common.GroupQRCodeUIViewModel();
            case 107:
                return new com.valrera.petpal.ui_feature.message_common.GroupTypeSelectUIViewModel();
            case 108:
                return new com.valrera.petpal.ui_feature.home.HomeMoreUIViewModel();
            case 109:
                return new com.valrera.petpal.core.domain.homepage.HomePageViewModel((com.valrera.petpal.core.domain.homepage.IHomePageNet) singletonCImpl.homePageNetworkServiceProvider.get());
            case 110:
                return new com.valrera.petpal.ui_feature.home.HomeUIViewModel();
            case 111:
                return new com.valrera.petpal.ui_feature.user.IdentificationReportUIViewModel();
            case 112:
                return new com.valrera.perception.inquiry.InquiryAnalyzeUIViewModel();
            case 113:
                return new com.valrera.perception.inquiry.InquiryBodyPartEnterUIViewModel();
            case 114:
                return new com.valrera.perception.inquiry.InquiryIdentificationUIViewModel();
            case 115:
                return new com.valrera.petpal.ui_feature.user.InquiryReportUIViewModel();
            case 116:
                return new com.valrera.petpal.core.domain.message.JoinedGroupViewModel((com.valrera.petpal.core.domain.message.IChatAction) singletonCImpl.bindChatActionProvider.get(), (com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository) singletonCImpl.groupBasicInfoRepositoryImplProvider.get());
            case 117:
                return new com.valrera.petpal.ui_feature.square.user.privatetalk.LastTalkListUiViewModel();
            case 118:
                return new com.valrera.petpal.ui_feature.message_common.LikeMessageListUiViewModel();
            case 119:
                return new com.valrera.petpal.core.domain.square.net.LikeNetViewModel((com.valrera.petpal.core.domain.square.ISquareNet) singletonCImpl.squareNetworkServiceProvider.get());
            case 120:
                return new com.valrera.petpal.ui_feature.user.LoginPhoneUIViewModel(context());
            case 121:
                return new com.valrera.petpal.core.domain.user.LoginViewModel(singletonCImpl.userNetworkService(), (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get());
            case 122:
                return new com.valrera.petpal.core.domain.square.post_list.MainFollowListViewModel((com.valrera.petpal.core.domain.square.ISquareNet) singletonCImpl.squareNetworkServiceProvider.get(), (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get());
            case 123:
                return new com.valrera.petpal.ui_feature.square.main.MainFollowPostUiViewModel();
            case 124:
                return new com.valrera.petpal.core.domain.square.post_list.MainPetCircleListViewModel((com.valrera.petpal.core.domain.square.ISquareNet) singletonCImpl.squareNetworkServiceProvider.get(), (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get());
            case 125:
                return new com.valrera.petpal.ui_feature.square.main.MainPetCirclePostUiViewModel();
            case 126:
                return new com.valrera.petpal.core.domain.square.post_list.MainSameCityListViewModel((com.valrera.petpal.core.domain.square.ISquareNet) singletonCImpl.squareNetworkServiceProvider.get(), (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get());
            case 127:
                return new com.valrera.petpal.ui_feature.square.main.MainSameCityPostUiViewModel();
            case 128:
                return new com.valrera.petpal.core.domain.square.post_list.MainShortVideoListViewModel((com.valrera.petpal.core.domain.square.ISquareNet) singletonCImpl.squareNetworkServiceProvider.get(), (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get());
            case 129:
                return new com.valrera.petpal.ui_feature.square.main.MainShortVideoUiViewModel();
            case 130:
                return new com.valrera.petpal.usercase.MediaPlayerViewModel(context());
            case 131:
                return new com.valrera.petpal.ui_feature.edit_pet.MedicalRecordConfirmUiViewModel();
            case 132:
                return new com.valrera.petpal.ui_feature.edit_pet.MedicalRecordDetailUiViewModel();
            case 133:
                return new com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListUiViewModel();
            case 134:
                return new com.valrera.petpal.ui_feature.edit_pet.MedicalRecordUploadDialogUiViewModel();
            case 135:
                return new com.valrera.petpal.ui_feature.edit_pet.MedicalRecordUploadWayBottomSheetUiViewModel();
            case 136:
                return new com.valrera.petpal.core.domain.pet.MedicalRecordViewModel(singletonCImpl.medicalRecordNetworkService());
            case 137:
                return new com.valrera.petpal.core.domain.member.MemberViewModel(singletonCImpl.memberNetworkService(), (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get());
            case 138:
                return new com.valrera.petpal.ui_feature.message_common.MessageChildUiViewModel();
            case 139:
                return new com.valrera.petpal.net.MessageNetViewModel(singletonCImpl.messageNetworkService());
            case 140:
                return new com.valrera.petpal.ui_feature.message_common.MessageReadDetailUiViewModel((com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get());
            case 141:
                return new com.valrera.petpal.ui_feature.mine.MineUIViewModel();
            case 142:
                return new com.valrera.petpal.core.domain.square.post_list.MineUserCenterDraftListViewModel((com.valrera.petpal.core.domain.square.ISquareNet) singletonCImpl.squareNetworkServiceProvider.get(),
                        (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get());
            case 143:
                return new com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterDraftUiViewModel();
            case 144:
                return new com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterEnterUiViewModel();
            case 145:
                return new com.valrera.petpal.core.domain.square.post_list.MineUserCenterFavoriteListViewModel((com.valrera.petpal.core.domain.square.ISquareNet) singletonCImpl.squareNetworkServiceProvider.get(),
                        (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get());
            case 146:
                return new com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterFavoriteUiViewModel();
            case 147:
                return new com.valrera.petpal.core.domain.square.post_list.MineUserCenterNoteListViewModel((com.valrera.petpal.core.domain.square.ISquareNet) singletonCImpl.squareNetworkServiceProvider.get(),
                        (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get());
            case 148:
                return new com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterNoteUiViewModel();
            case 149:
                return new com.valrera.petpal.core.domain.user.MyAccountViewModel(singletonCImpl.userNetworkService(), (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get());
            case 150:
                return new com.valrera.petpal.core.domain.viewmodel.NetViewModel();
            case 151:
                return new com.valrera.petpal.usercase.NetWorkEventViewModel((com.valrera.petpal.core.domain.network.INetEvent) singletonCImpl.netEventImplProvider.get(),
                        singletonCImpl.userNetworkService(),
                        (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get());
            case 152:
                return new com.valrera.petpal.core.domain.message.NewFriendsViewModel((com.valrera.petpal.core.domain.message.IChatAction) singletonCImpl.bindChatActionProvider.get());
            case 153:
                return new com.valrera.petpal.app_noseprint_v1.NosePrintAnalyzeUIViewModel();
            case 154:
                return new com.valrera.petpal.app_noseprint_v1.NosePrintRecognitionUIViewModel();
            case 155:
                return new com.valrera.petpal.core.domain.square.net.NoteNetViewModel((com.valrera.petpal.core.domain.square.ISquareNet) singletonCImpl.squareNetworkServiceProvider.get());
            case 156:
                return new com.valrera.petpal.ui_feature.square.NoteUIViewModel();
            case 157:
                return new com.valrera.petpal.ui_feature.mine.notification.NotificationUiViewModel();
            case 158:
                return new com.valrera.petpal.ui_feature.user.NutritionReportUIViewModel();
            case 159:
                return new com.valrera.petpal.sdk.oneclicklogin.OneClickLoginViewModel(context(), (com.valrera.petpal.core.domain.network.IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
            case 160:
                return new com.valrera.petpal.ui_feature.square.OperationUiViewModel();
            case 161:
                return new com.valrera.petpal.core.domain.oss.Oss10StaticViewModel();
            case 162:
                return new com.valrera.petpal.core.domain.oss.Oss11LogFileViewModel();
            case 163:
                return new com.valrera.petpal.core.domain.oss.Oss12ImageViewModel(context(),
                        singletonCImpl.configNetworkService(),
                        (com.valrera.petpal.core.domain.oss.IOssAction) singletonCImpl.bindOssActionProvider.get());
            case 164:
                return new com.valrera.petpal.core.domain.oss.OssViewModel(context(),
                        singletonCImpl.configNetworkService(),
                        (com.valrera.petpal.core.domain.oss.IOssAction) singletonCImpl.bindOssActionProvider.get());
            case 165:
                return new com.valrera.petpal.core.domain.pet.OtherPetViewModel(singletonCImpl.petNetworkService());
            case 166:
                return new com.valrera.petpal.ui_feature.square.user.other.OtherUserCenterEnterUiViewModel();
            case 167:
                return new com.valrera.petpal.core.domain.square.post_list.OtherUserCenterNoteListViewModel((com.valrera.petpal.core.domain.square.ISquareNet) singletonCImpl.squareNetworkServiceProvider.get(), (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get());
            case 168:
                return new com.valrera.petpal.ui_feature.square.user.other.OtherUserCenterNoteUiViewModel();
            case 169:
                return new com.valrera.petpal.core.domain.user.OtherUserViewModel(singletonCImpl.userNetworkService());
            case 170:
                return new com.valrera.petpal.core.domain.payment.PaymentViewModel((com.valrera.petpal.core.domain.payment.IPaymentAction) singletonCImpl.bindPaymentActionProvider.get());
            case 171:
                return new com.valrera.petpal.ui_feature.edit_pet.PdfPreviewUiViewModel();
            case 172:
                return new com.valrera.petpal.core.domain.perception.PerceptionViewModel(singletonCImpl.perceptionNetworkService());
            case 173:
                return new com.valrera.petpal.core.domain.message.PetAiChatViewModel(singletonCImpl.configNetworkService(),
                        singletonCImpl.messageNetworkService(),
                        (com.valrera.petpal.core.domain.message.IMessageTrackNet) singletonCImpl.messageTrackNetworkServiceProvider.get(),
                        (com.valrera.petpal.core.domain.message.IMessageRepository) singletonCImpl.messageRepositoryImplProvider.get(),
                        singletonCImpl.userNetworkService(),
                        (com.valrera.petpal.core.domain.oss.IOssAction) singletonCImpl.bindOssActionProvider.get(),
                        (com.valrera.petpal.core.domain.alinui.IVoiceUrlToTextAction) singletonCImpl.bindVoiceUrlToTextActionProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatAction) singletonCImpl.bindChatActionProvider.get(),
                        (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository) singletonCImpl.groupBasicInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.IItemForwardRepository) singletonCImpl.itemForwardRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.MsgDisplayResolver) singletonCImpl.msgDisplayResolverProvider.get(),
                        (com.valrera.petpal.core.domain.message.IChatDataMemoryRepository) singletonCImpl.chatDataMemoryRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator) singletonCImpl.chatMessageDisplayCoordinatorProvider.get(),
                        context());
            case 174:
                return new com.valrera.petpal.ui_feature.message_common.shell.petai.PetAiEnterMessageUiViewModel();
            case 175:
                return new com.valrera.petpal.ui_feature.edit_pet.PetArchiveUiViewModel();
            case 176:
                return new com.valrera.petpal.core.domain.pet.PetArchiveViewModel(singletonCImpl.petNetworkService());
            case 177:
                return new com.valrera.petpal.core.domain.pet.PetBcsViewModel(singletonCImpl.petNetworkService());
            case 178:
                return new com.valrera.petpal.ui_feature.edit_pet.PetBodyShapeUiViewModel();
            case 179:
                return new com.valrera.petpal.ui_feature.edit_pet.PetBreedUIViewModel();
            case 180:
                return new com.valrera.petpal.ui_feature.edit_pet.PetDailyEntryUiViewModel();
            case 181:
                return new com.valrera.petpal.core.domain.pet.PetDailyViewModel(singletonCImpl.petNetworkService());
            case 182:
                return new com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaUIViewModel();
            case 183:
                return new com.valrera.petpal.ui_feature.edit_pet.PetInfoUiViewModel();
            case 184:
                return new com.valrera.petpal.core.domain.pet.PetViewModel((com.valrera.petpal.core.domain.pet.IPetRepository) singletonCImpl.petRepositoryImplProvider.get(),
                        singletonCImpl.petNetworkService(),
                        (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get());
            case 185:
                return new com.valrera.petpal.ui_feature.edit_pet.PostDiagnosisTrackerListUiViewModel();
            case 186:
                return new com.valrera.petpal.core.domain.square.net.PostStateNetViewModel((com.valrera.petpal.core.domain.square.ISquareNet) singletonCImpl.squareNetworkServiceProvider.get());
            case 187:
                return new com.valrera.petpal.ui_feature.message_v1.PrivateChatMoreUiViewModel();
            case 188:
                return new com.valrera.petpal.ui_feature.square.user.privatetalk.PrivateTalkEnterUiViewModel();
            case 189:
                return new com.valrera.petpal.usercase.RecordVoiceViewModel(context(), com.valrera.petpal.sdk.alinui.AliNuiRecordVoiceSdkActionImpl_Factory.newInstance());
            case 190:
                return new com.valrera.petpal.core.domain.report.ReportNetViewModel((com.valrera.petpal.core.domain.report.IReportNet) singletonCImpl.reportNetworkServiceProvider.get());
            case 191:
                return new com.valrera.petpal.ui_feature.square.ReportReasonOptionsUiViewModel();
            case 192:
                return new com.valrera.petpal.ui_feature.square.ReportSubmitUiViewModel();
            case 193:
                return new com.valrera.petpal.ui_feature.square.search.SearchCenterEnterUiViewModel();
            case 194:
                return new com.valrera.petpal.ui_feature.square.search.SearchCenterNoteUiViewModel();
            case 195:
                return new com.valrera.petpal.ui_feature.square.search.SearchCenterUserUiViewModel();
            case 196:
                return new com.valrera.petpal.ui_feature.message_common.fragment.SearchGroupEnterUiViewModel();
            case 197:
                return new com.valrera.petpal.core.domain.square.SearchHistoryViewModel((com.valrera.petpal.core.domain.square.ISearchHistoryRepository) singletonCImpl.searchHistoryRepositoryImplProvider.get());
            case 198:
                return new com.valrera.petpal.core.domain.user.SearchMyAccountViewModel(singletonCImpl.userNetworkService());
            case 199:
                return new com.valrera.petpal.core.domain.square.post_list.SearchNoteListViewModel((com.valrera.petpal.core.domain.square.ISquareNet) singletonCImpl.squareNetworkServiceProvider.get(), (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get());
            case 200:
                return new com.valrera.petpal.ui_feature.message_common.SelectAvatarsUiViewModel();
            case 201:
                return new com.valrera.petpal.core.domain.square.post_list.SellCenterAllListViewModel((com.valrera.petpal.core.domain.square.ISquareNet) singletonCImpl.squareNetworkServiceProvider.get(), (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get());
            case 202:
                return new com.valrera.petpal.ui_feature.square.sell_center.SellCenterAllUiViewModel();
            case 203:
                return new com.valrera.petpal.ui_feature.square.sell_center.SellCenterEnterUiViewModel();
            case 204:
                return new com.valrera.petpal.core.domain.square.post_list.SellCenterSameCityListViewModel((com.valrera.petpal.core.domain.square.ISquareNet) singletonCImpl.squareNetworkServiceProvider.get(), (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get());
            case 205:
                return new com.valrera.petpal.ui_feature.square.sell_center.SellCenterSameCityUiViewModel();
            case 206:
                return new com.valrera.petpal.core.domain.square.search_condition.SellCenterSearchConditionViewModel((com.valrera.petpal.core.domain.square.ISquareNet) singletonCImpl.squareNetworkServiceProvider.get());
            case 207:
                return new com.valrera.petpal.ui_feature.mine.SettingUIViewModel();
            case 208:
                return new com.valrera.petpal.ui_feature.square.daily_share.ShareCenterEnterUiViewModel();
            case 209:
                return new com.valrera.petpal.core.domain.square.post_list.ShareCenterHottestListViewModel((com.valrera.petpal.core.domain.square.ISquareNet) singletonCImpl.squareNetworkServiceProvider.get(), (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get());
            case 210:
                return new com.valrera.petpal.ui_feature.square.daily_share.ShareCenterHottestUiViewModel();
            case 211:
                return new com.valrera.petpal.core.domain.square.post_list.ShareCenterNewestListViewModel((com.valrera.petpal.core.domain.square.ISquareNet) singletonCImpl.squareNetworkServiceProvider.get(), (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get());
            case 212:
                return new com.valrera.petpal.ui_feature.square.daily_share.ShareCenterNewestUiViewModel();
            case 213:
                return new com.valrera.petpal.ui_feature.square.ShareImageUiViewModel();
            case 214:
                return new com.valrera.petpal.core.domain.square.net.ShareNetViewModel((com.valrera.petpal.core.domain.square.ISquareNet) singletonCImpl.squareNetworkServiceProvider.get());
            case 215:
                return new com.valrera.petpal.core.domain.shop.ShopViewModel((com.valrera.petpal.core.domain.shop.IShopNet) singletonCImpl.shopNetworkServiceProvider.get());
            case 216:
                return new com.valrera.petpal.ui_feature.square.ShortVideoDetailUIViewModel();
            case 217:
                return new com.valrera.petpal.ui_feature.square.SquareEnterUiViewModel();
            case 218:
                return new com.valrera.petpal.core.domain.square.net.SquareNetViewModel((com.valrera.petpal.core.domain.square.ISquareNet) singletonCImpl.squareNetworkServiceProvider.get());
            case 219:
                return new com.valrera.petpal.core.domain.stream.StreamViewModel(singletonCImpl.streamNetworkService());
            case 220:
                return new com.valrera.petpal.ui_feature.agent.stress.StressPhotoGuideUIViewModel();
            case 221:
                return new com.valrera.petpal.ui_feature.user.StressReportUIViewModel();
            case 222:
                return new com.valrera.petpal.ui_feature.edit_pet.SwitchPetUiViewModel();
            case 223:
                return new com.valrera.petpal.ui_feature.agent.fragment.disease.SymptomSelectionUIViewModel();
            case 224:
                return new com.valrera.petpal.os.safearea.SystemStateViewModel(context());
            case 225:
                return new com.valrera.petpal.core.domain.teenmode.TeenModeViewModel(context(),
                        (com.valrera.petpal.core.domain.teenmode.ITeenModeRepository) singletonCImpl.teenModeRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get());
            case 226:
                return new com.valrera.petpal.usercase.Text2SpeechViewModel(context(),
                        singletonCImpl.configNetworkService(),
                        com.valrera.petpal.sdk.alinui.AliNuiTextToSpeechSdkActionImpl_Factory.newInstance());
            case 227:
                return new com.valrera.petpal.core.domain.third.ThirdViewModel(singletonCImpl.configNetworkService(),
                        (com.valrera.petpal.core.domain.weixin.IWeixinAction) singletonCImpl.bindWeixinActionProvider.get(),
                        (com.valrera.petpal.core.domain.douyin.IDouyinAction) singletonCImpl.bindDouyinActionProvider.get());
            case 228:
                return new com.valrera.petpal.track.TimeTrackerViewModel(singletonCImpl.trackNetworkService(),
                        (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get(),
                        singletonCImpl.fragmentPageTracker(),
                        context(),
                        (com.valrera.petpal.core.domain.mainpage.IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
            case 229:
                return new com.valrera.petpal.core.domain.user.UserBasicInfoCacheViewModel(singletonCImpl.userNetworkService(),
                        (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.user.IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get(),
                        (com.valrera.petpal.core.domain.user.UserBasicInfoRequestCoordinator) singletonCImpl.userBasicInfoRequestCoordinatorProvider.get());
            case 230:
                return new com.valrera.petpal.ui_feature.user.UserInfoUIViewModel();
            case 231:
                return new com.valrera.petpal.ui_feature.doctorconsultation.user.UserInquiryRecordsUiViewModel();
            case 232:
                return new com.valrera.petpal.ui_feature.user.UserPetTagUIViewModel();
            case 233:
                return new com.valrera.petpal.ui_feature.user.UserProfileEditorUiViewModel();
            case 234:
                return new com.valrera.petpal.ui_feature.user.UserRealNameAuthUIViewModel();
            case 235:
                return new com.valrera.petpal.core.domain.user.UserRealNameViewModel(singletonCImpl.userNetworkService());
            case 236:
                return new com.valrera.petpal.ui_feature.user.UserReportUIViewModel();
            case 237:
                return new com.valrera.petpal.core.domain.user.UserReportViewModel(singletonCImpl.userNetworkService(), (com.valrera.petpal.core.domain.user.IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get());
            case 238:
                return new com.valrera.petpal.video.VideoBrowseStrategyViewModel();
            case 239:
                return new com.valrera.petpal.ui_feature.square.VisibleToUIViewModel();
            case 240:
                return new com.valrera.vocalization.VocalizationAudioUIViewModel();
            case 241:
                return new com.valrera.petpal.usercase.vocalization.VocalizationDataUseCaseViewModel();
            case 242:
                return new com.valrera.vocalization.VocalizationEnterUIViewModel();
            case 243:
                return new com.valrera.vocalization.VocalizationRecordingDialogUIViewModel();
            case 244:
                return new com.valrera.vocalization.VocalizationTranslateUIViewModel((com.valrera.petpal.core.domain.vocalization.IVocalizationTalkViewTypeRegister) singletonCImpl.bindVocalizationTalkViewTypeMapperProvider.get());
            case 245:
                return new com.valrera.petpal.usercase.vocalization.VocalizationTranslateUseCaseViewModel();
            case 246:
                return new com.valrera.vocalization.VocalizationUIViewModel();
            case 247:
                return new com.valrera.vocalization.VocalizationVideoAnalyzeFeedbackUIViewModel();
            case 248:
                return new com.valrera.petpal.usercase.vocalization.VocalizationVideoAnalyzeUseCaseViewModel();
            case 249:
                return new com.valrera.vocalization.VocalizationVideoUIViewModel();
            case 250:
                return new com.valrera.petpal.core.domain.vocalization.VocalizationViewModel(singletonCImpl.vocalizationNetworkService());
            case 251:
                return new com.valrera.petpal.core.domain.call.VoiceCallViewModel(singletonCImpl.messageNetworkService());
            default:
                throw new AssertionError(id);
        }
    }
}

/*
 * Wires the app-wide object graph for the application's singleton scope. The constructor runs
 * three initialize passes that build fifty InstanceProviders, each given this component and an
 * integer from 0 to 49, and store them in Provider fields, most wrapped by SingletonProvider.of.
 * The interface accessors then read those fields and cast the result. Network objects are never
 * stored: each call to a named...NetApi or ...NetworkService method walks a chain of factory calls
 * from an OkHttpClient through a Retrofit to an API and then its service wrapper. There are three
 * chains: a general one, a track one built from the same client method, and a stream one with its
 * own client and config. The component also passes itself to the activity-retained and service
 * builders as their parent.
 */
package com.valrera.petai;

import com.valrera.petpal.core.domain.emoji.IEmojiAction;
import com.valrera.petpal.core.domain.mainpage.IMainPageAction;
import com.valrera.petpal.core.domain.message.IChatAction;
import com.valrera.petpal.core.domain.message.IChatActionProvider;
import com.valrera.petpal.core.domain.message.IChatHistoryContinuityRepository;
import com.valrera.petpal.core.domain.message.IMessageRepository;
import com.valrera.petpal.core.domain.message.IMessageRiskNet;
import com.valrera.petpal.core.domain.message.IMessageViewTypeRegister;
import com.valrera.petpal.core.domain.message.IMsgMainIdLocalMapRepository;
import com.valrera.petpal.core.domain.message.display.DeleteRecallDisplayHandler;
import com.valrera.petpal.core.domain.message.display.FirstPageDisplayHandler;
import com.valrera.petpal.core.domain.message.display.IncomingDisplayHandler;
import com.valrera.petpal.core.domain.message.display.PageLoadDisplayHandler;
import com.valrera.petpal.core.domain.message.display.SendResultDisplayHandler;
import com.valrera.petpal.core.domain.network.IBaseUrlProvider;
import com.valrera.petpal.core.domain.network.INetEvent;
import com.valrera.petpal.core.domain.teenmode.ITeenModeRepository;
import com.valrera.petpal.core.domain.user.IMyAccountRepository;
import com.valrera.petpal.core.domain.user.IUserInfoRepository;
import com.valrera.petpal.core.network.api.v1.AgentV1NetApi;
import com.valrera.petpal.core.network.api.v1.ConfigV1NetApi;
import com.valrera.petpal.core.network.api.v1.DoctorConsultationV1NetApi;
import com.valrera.petpal.core.network.api.v1.FeedbackV1NetApi;
import com.valrera.petpal.core.network.api.v1.HomePageV1NetApi;
import com.valrera.petpal.core.network.api.v1.MedicalRecordV1NetApi;
import com.valrera.petpal.core.network.api.v1.MemberV1NetApi;
import com.valrera.petpal.core.network.api.v1.MessageRiskV1NetApi;
import com.valrera.petpal.core.network.api.v1.MessageTrackV1NetApi;
import com.valrera.petpal.core.network.api.v1.MessageV1NetApi;
import com.valrera.petpal.core.network.api.v1.PerceptionV1NetApi;
import com.valrera.petpal.core.network.api.v1.PetV1NetApi;
import com.valrera.petpal.core.network.api.v1.ReportV1NetApi;
import com.valrera.petpal.core.network.api.v1.ShopV1NetApi;
import com.valrera.petpal.core.network.api.v1.SquareV1NetApi;
import com.valrera.petpal.core.network.api.v1.StreamV1NetApi;
import com.valrera.petpal.core.network.api.v1.TeenModeV1NetApi;
import com.valrera.petpal.core.network.api.v1.TrackV1NetApi;
import com.valrera.petpal.core.network.api.v1.UserV1NetApi;
import com.valrera.petpal.core.network.api.v1.VocalizationV1NetApi;
import com.valrera.petpal.core.network.di.NetWorkModule_ProvideResponseInterceptorFactory;
import com.valrera.petpal.core.network.di.V1NetworkModule_ProvideAgentV1NetApiV1Factory;
import com.valrera.petpal.core.network.di.V1NetworkModule_ProvideConfigV1NetApiV1Factory;
import com.valrera.petpal.core.network.di.V1NetworkModule_ProvideDoctorConsultationV1NetApiV1Factory;
import com.valrera.petpal.core.network.di.V1NetworkModule_ProvideFeedbackV1NetApiV1Factory;
import com.valrera.petpal.core.network.di.V1NetworkModule_ProvideHomePageV1NetApiV1Factory;
import com.valrera.petpal.core.network.di.V1NetworkModule_ProvideMedicalRecordV1NetApiV1Factory;
import com.valrera.petpal.core.network.di.V1NetworkModule_ProvideMemberV1NetApiV1Factory;
import com.valrera.petpal.core.network.di.V1NetworkModule_ProvideMessageRiskV1NetApiV1Factory;
import com.valrera.petpal.core.network.di.V1NetworkModule_ProvideMessageTrackV1NetApiV1Factory;
import com.valrera.petpal.core.network.di.V1NetworkModule_ProvideMessageV1NetApiV1Factory;
import com.valrera.petpal.core.network.di.V1NetworkModule_ProvideNetConfigV1Factory;
import com.valrera.petpal.core.network.di.V1NetworkModule_ProvideOkHttpClientV1Factory;
import com.valrera.petpal.core.network.di.V1NetworkModule_ProvidePerceptionV1NetApiV1Factory;
import com.valrera.petpal.core.network.di.V1NetworkModule_ProvidePetV1NetApiV1Factory;
import com.valrera.petpal.core.network.di.V1NetworkModule_ProvideReportV1NetApiV1Factory;
import com.valrera.petpal.core.network.di.V1NetworkModule_ProvideRetrofitTrackV1Factory;
import com.valrera.petpal.core.network.di.V1NetworkModule_ProvideRetrofitV1Factory;
import com.valrera.petpal.core.network.di.V1NetworkModule_ProvideShopV1NetApiV1Factory;
import com.valrera.petpal.core.network.di.V1NetworkModule_ProvideSquareV1NetApiV1Factory;
import com.valrera.petpal.core.network.di.V1NetworkModule_ProvideTeenModeV1NetApiV1Factory;
import com.valrera.petpal.core.network.di.V1NetworkModule_ProvideTrackV1NetApiV1Factory;
import com.valrera.petpal.core.network.di.V1NetworkModule_ProvideUserV1NetApiV1Factory;
import com.valrera.petpal.core.network.di.V1NetworkModule_ProvideVocalizationV1NetApiV1Factory;
import com.valrera.petpal.core.network.di.V1StreamNetworkModule_ProvideStreamNetConfigV1Factory;
import com.valrera.petpal.core.network.di.V1StreamNetworkModule_ProvideStreamOkHttpClientV1Factory;
import com.valrera.petpal.core.network.di.V1StreamNetworkModule_ProvideStreamRetrofitV1Factory;
import com.valrera.petpal.core.network.di.V1StreamNetworkModule_ProvideStreamV1NetApiV1Factory;
import com.valrera.petpal.core.network.interceptor.AuthInterceptor;
import com.valrera.petpal.core.network.interceptor.ResponseInterceptor;
import com.valrera.petpal.core.network.service.AgentNetworkService;
import com.valrera.petpal.core.network.service.ConfigNetworkService;
import com.valrera.petpal.core.network.service.DoctorConsultationNetworkService;
import com.valrera.petpal.core.network.service.FeedbackNetworkService;
import com.valrera.petpal.core.network.service.MedicalRecordNetworkService;
import com.valrera.petpal.core.network.service.MemberNetworkService;
import com.valrera.petpal.core.network.service.MessageNetworkService;
import com.valrera.petpal.core.network.service.PerceptionNetworkService;
import com.valrera.petpal.core.network.service.PetNetworkService;
import com.valrera.petpal.core.network.service.StreamNetworkService;
import com.valrera.petpal.core.network.service.TeenModeNetworkService;
import com.valrera.petpal.core.network.service.TrackNetworkService;
import com.valrera.petpal.core.network.service.UserNetworkService;
import com.valrera.petpal.core.network.service.VocalizationNetworkService;
import com.valrera.petpal.route.ChatActionProviderModule;
import com.valrera.petpal.sdk.alinui.AliNuiAudioFile2TextSdkActionImpl;
import com.valrera.petpal.sdk.alinui.audiofile2text.AudioFile2TextTask;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import unnamed.ChatActionImpl;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import unnamed.EmptyIteratorThrower;
import unnamed.SingletonProvider;
import unnamed.TrackHost;

/**
 * Singleton-scope component. It keeps one Provider field per binding, exposes the
 * app-wide objects through accessor overrides, and is the parent handed to the activity-retained
 * and service component builders.
 */
final class DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl extends PetAiApplication_HiltComponents$SingletonC
{
    /**
     * Always holds this same instance. The constructor assigns it before the initialize passes, so
     * each InstanceProvider and each child builder receives a non-null component reference.
     */
    private final DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    /**
     * The Provider fields are raw and package-visible, so classes in com.valrera.petai can read
     * them directly, and every consumer must cast what get() returns. A field stays null until the
     * initialize pass that assigns it has run, and the constructor finishes all three passes
     * before returning.
     */
    Provider chatHistoryContinuityRepositoryImplProvider;
    Provider iMessageViewTypeRegisterImplProvider;
    /**
     * Each bind... field wraps the raw ...ImplProvider declared just above it. The accessors and
     * constructors here read the bind field, so code that reads the raw field instead goes around
     * the SingletonProvider wrapper.
     */
    Provider bindMessageViewTypeMapperProvider;
    Provider myAccountRepositoryImplProvider;
    Provider globalRepositoryImplProvider;
    Provider authInterceptorProvider;
    Provider netEventImplProvider;
    Provider baseUrlConfigRepositoryImplProvider;
    Provider baseUrlProviderImplProvider;
    Provider messageRiskNetworkServiceProvider;
    Provider userInfoRepositoryImplProvider;
    Provider msgMainIdLocalDbProvider;
    Provider msgMainIdLocalMapRepositoryImplProvider;
    /**
     * Read by setOfIChatActionProviderBuilder. There, a null result from get() sends the method to
     * the failure branch instead of adding a set element.
     */
    Provider provideChatActionProvider;
    Provider mainPageActionImplProvider;
    Provider bindMainPageActionProvider;
    Provider messageRepositoryImplProvider;
    Provider teenModeRepositoryImplProvider;
    Provider provideFragmentPageTrackerProvider;
    Provider emojiActionImplProvider;
    Provider bindEmojiActionProvider;
    Provider chatDialogActionImplProvider;
    Provider bindChatDialogActionProvider;
    Provider gaoDeMapActionImplProvider;
    Provider bindMapActionProvider;
    Provider squareNetworkServiceProvider;
    Provider agentFormSelectionRepositoryImplProvider;
    Provider appInitRepositoryProvider;
    Provider ossActionImplProvider;
    Provider bindOssActionProvider;
    Provider chatActionImplProvider;
    Provider bindChatActionProvider;
    Provider groupBasicInfoRepositoryImplProvider;
    Provider msgDisplayResolverProvider;
    Provider chatDataMemoryRepositoryImplProvider;
    Provider chatMessageDisplayCoordinatorProvider;
    Provider itemForwardRepositoryImplProvider;
    Provider petAiVoiceUrlToTextActionImplProvider;
    Provider bindVoiceUrlToTextActionProvider;
    Provider aliNuiVoiceUrlToTextEngineProvider;
    Provider audioFile2TextTaskProvider;
    Provider codeRegexConfigRepositoryImplProvider;
    Provider customerServiceRepositoryImplProvider;
    Provider groupMemberRepositoryImplProvider;
    Provider homePageNetworkServiceProvider;
    Provider paymentActionImplProvider;
    Provider bindPaymentActionProvider;
    Provider messageTrackNetworkServiceProvider;
    Provider petRepositoryImplProvider;
    Provider reportNetworkServiceProvider;
    Provider searchHistoryRepositoryImplProvider;
    Provider shopNetworkServiceProvider;
    Provider weixinActionImplProvider;
    Provider bindWeixinActionProvider;
    Provider douyinActionImplProvider;
    Provider bindDouyinActionProvider;
    Provider userBasicInfoRequestCoordinatorProvider;
    Provider iVocalizationTalkViewTypeRegisterImplProvider;
    Provider bindVocalizationTalkViewTypeMapperProvider;
    Provider aliPlayerAppInitImplProvider;
    Provider bindAliPlayerAppInitProvider;
    Provider gaoDeAppInitImplProvider;
    Provider bindGaoDeAppInitProvider;
    Provider shortVidUploadSdkActionImplProvider;
    Provider bindShortVidUploadSdkActionProvider;
    /**
     * Supplies the Context given to both OkHttp client factories. The field is private, which is
     * why getApplicationContextModule exists.
     */
    private final ApplicationContextModule applicationContextModule;
    
    /**
     * Order matters: singletonCImpl is assigned before initialize runs, because each
     * InstanceProvider captures it. The three passes run in sequence and together assign every
     * Provider field declared above, so any accessor used after construction finds a non-null
     * field.
     */
    public DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl(ApplicationContextModule applicationContextModule) {
        this.singletonCImpl = this;
        this.applicationContextModule = applicationContextModule;
        this.initialize(applicationContextModule);
        this.initialize2(applicationContextModule);
        this.initialize3(applicationContextModule);
    }
    
    /**
     * Static, so that classes without access to the private field can still reach the module, for
     * example to get the application Context the way namedOkHttpClient does through
     * ApplicationContextModule_ProvideContextFactory.
     */
    public static ApplicationContextModule getApplicationContextModule(DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.applicationContextModule;
    }
    
    /**
     * Each line builds an InstanceProvider from this component and a distinct integer. All of 0 to
     * 19 appear in this pass but not in order: the one built with 3 goes into
     * authInterceptorProvider after those built with 4 and 5, and the one built with 0 is assigned
     * after 1 through 12. Consumers find a dependency by its field name, not by its integer.
     */
    private void initialize(ApplicationContextModule applicationContextModule) {
        this.chatHistoryContinuityRepositoryImplProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 1, 0));
        // Stored unwrapped because the next field wraps it. The same raw-then-wrap pattern repeats
        // in this pass for the main page, emoji, chat dialog and map action pairs.
        this.iMessageViewTypeRegisterImplProvider = new InstanceProvider(this.singletonCImpl, 2, 0);
        this.bindMessageViewTypeMapperProvider = SingletonProvider.of(this.iMessageViewTypeRegisterImplProvider);
        // Wrapped at creation, so no raw field exists for it. The myAccountRepository accessor
        // reads this field.
        this.myAccountRepositoryImplProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 4, 0));
        this.globalRepositoryImplProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 5, 0));
        // authInterceptorProvider and baseUrlProviderImplProvider feed both OkHttp clients. Each
        // client build calls get() on them, so the general and stream chains both receive what
        // these wrappers return.
        this.authInterceptorProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 3, 0));
        // Read only by responseInterceptor, which builds a new ResponseInterceptor from it on
        // every client build.
        this.netEventImplProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 6, 0));
        this.baseUrlConfigRepositoryImplProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 8, 0));
        this.baseUrlProviderImplProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 7, 0));
        // This field, userInfoRepositoryImplProvider and msgMainIdLocalMapRepositoryImplProvider
        // are three of the five wrapped inputs that chatActionImpl reads.
        this.messageRiskNetworkServiceProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 9, 0));
        this.userInfoRepositoryImplProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 10, 0));
        this.msgMainIdLocalDbProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 12, 0));
        this.msgMainIdLocalMapRepositoryImplProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 11, 0));
        // The InstanceProvider built with 0 is the source of the second contribution to the chat
        // action provider set.
        this.provideChatActionProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 0, 0));
        this.mainPageActionImplProvider = new InstanceProvider(this.singletonCImpl, 13, 0);
        this.bindMainPageActionProvider = SingletonProvider.of(this.mainPageActionImplProvider);
        // messageRepositoryImplProvider and teenModeRepositoryImplProvider are each read by the
        // accessor of the matching name. Like the other directly wrapped fields, they have no raw
        // companion.
        this.messageRepositoryImplProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 14, 0));
        this.teenModeRepositoryImplProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 15, 0));
        this.provideFragmentPageTrackerProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 16, 0));
        this.emojiActionImplProvider = new InstanceProvider(this.singletonCImpl, 17, 0);
        this.bindEmojiActionProvider = SingletonProvider.of(this.emojiActionImplProvider);
        this.chatDialogActionImplProvider = new InstanceProvider(this.singletonCImpl, 18, 0);
        this.bindChatDialogActionProvider = SingletonProvider.of(this.chatDialogActionImplProvider);
        this.gaoDeMapActionImplProvider = new InstanceProvider(this.singletonCImpl, 19, 0);
        this.bindMapActionProvider = SingletonProvider.of(this.gaoDeMapActionImplProvider);
    }
    
    /**
     * Continues with the integers 20 to 40 in ascending order. The wrapped pairs here are the oss,
     * chat, voice URL to text and payment actions, and in each the bind field wraps the raw field
     * assigned on the line before.
     */
    private void initialize2(ApplicationContextModule applicationContextModule) {
        this.squareNetworkServiceProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 20, 0));
        this.agentFormSelectionRepositoryImplProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 21, 0));
        this.appInitRepositoryProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 22, 0));
        this.ossActionImplProvider = new InstanceProvider(this.singletonCImpl, 23, 0);
        this.bindOssActionProvider = SingletonProvider.of(this.ossActionImplProvider);
        // bindChatActionProvider, which wraps this raw field, is the only IChatAction source that
        // the five display handler methods read. Every handler built by this component therefore
        // gets what that wrapper returns.
        this.chatActionImplProvider = new InstanceProvider(this.singletonCImpl, 24, 0);
        this.bindChatActionProvider = SingletonProvider.of(this.chatActionImplProvider);
        this.groupBasicInfoRepositoryImplProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 25, 0));
        this.msgDisplayResolverProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 26, 0));
        this.chatDataMemoryRepositoryImplProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 27, 0));
        this.chatMessageDisplayCoordinatorProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 28, 0));
        this.itemForwardRepositoryImplProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 29, 0));
        this.petAiVoiceUrlToTextActionImplProvider = new InstanceProvider(this.singletonCImpl, 30, 0);
        this.bindVoiceUrlToTextActionProvider = SingletonProvider.of(this.petAiVoiceUrlToTextActionImplProvider);
        this.aliNuiVoiceUrlToTextEngineProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 31, 0));
        // Consumed by the audio-file-to-text SDK action method. That method builds a new action
        // object on every call around whatever this provider returns.
        this.audioFile2TextTaskProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 32, 0));
        this.codeRegexConfigRepositoryImplProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 33, 0));
        this.customerServiceRepositoryImplProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 34, 0));
        this.groupMemberRepositoryImplProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 35, 0));
        this.homePageNetworkServiceProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 36, 0));
        this.paymentActionImplProvider = new InstanceProvider(this.singletonCImpl, 37, 0);
        this.bindPaymentActionProvider = SingletonProvider.of(this.paymentActionImplProvider);
        this.messageTrackNetworkServiceProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 38, 0));
        this.petRepositoryImplProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 39, 0));
        this.reportNetworkServiceProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 40, 0));
    }
    
    /**
     * Finishes with the integers 41 to 49. After this pass every Provider field is non-null, which
     * the accessors rely on because none of them checks for null.
     */
    private void initialize3(ApplicationContextModule applicationContextModule) {
        this.searchHistoryRepositoryImplProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 41, 0));
        this.shopNetworkServiceProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 42, 0));
        // Four more raw-then-wrap pairs follow. The vocalization talk view type register is
        // wrapped the same way as the message view type register in the first pass.
        this.weixinActionImplProvider = new InstanceProvider(this.singletonCImpl, 43, 0);
        this.bindWeixinActionProvider = SingletonProvider.of(this.weixinActionImplProvider);
        this.douyinActionImplProvider = new InstanceProvider(this.singletonCImpl, 44, 0);
        this.bindDouyinActionProvider = SingletonProvider.of(this.douyinActionImplProvider);
        this.userBasicInfoRequestCoordinatorProvider = SingletonProvider.of(new InstanceProvider(this.singletonCImpl, 45, 0));
        this.iVocalizationTalkViewTypeRegisterImplProvider = new InstanceProvider(this.singletonCImpl, 46, 0);
        this.bindVocalizationTalkViewTypeMapperProvider = SingletonProvider.of(this.iVocalizationTalkViewTypeRegisterImplProvider);
        this.aliPlayerAppInitImplProvider = new InstanceProvider(this.singletonCImpl, 47, 0);
        this.bindAliPlayerAppInitProvider = SingletonProvider.of(this.aliPlayerAppInitImplProvider);
        this.gaoDeAppInitImplProvider = new InstanceProvider(this.singletonCImpl, 48, 0);
        this.bindGaoDeAppInitProvider = SingletonProvider.of(this.gaoDeAppInitImplProvider);
        this.shortVidUploadSdkActionImplProvider = new InstanceProvider(this.singletonCImpl, 49, 0);
        this.bindShortVidUploadSdkActionProvider = SingletonProvider.of(this.shortVidUploadSdkActionImplProvider);
    }
    
    /**
     * The body is empty, so calling this leaves the PetAiApplication object unchanged.
     */
    @Override
    public void injectPetAiApplication(PetAiApplication petAiApplication) {
    }
    
    /**
     * Returns the immutable empty set, so this component adds no Boolean values through this
     * method.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
    
    /**
     * Returns a new builder on every call, each holding this component as its parent. Nothing is
     * cached, so two calls give two independent builders.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(this.singletonCImpl, 0);
    }
    
    /**
     * Same pattern as retainedComponentBuilder: a fresh builder per call with this component as
     * parent.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new DaggerPetAiApplication_HiltComponents_SingletonC$ServiceCBuilder(this.singletonCImpl, 0);
    }
    
    @Override
    public ITeenModeRepository teenModeRepository() {
        // Provider is untyped, so each accessor casts. The cast type must match what the
        // InstanceProvider creates, or the call throws ClassCastException.
        return (ITeenModeRepository)this.teenModeRepositoryImplProvider.get();
    }
    
    @Override
    public IMessageRepository messageRepository() {
        return (IMessageRepository)this.messageRepositoryImplProvider.get();
    }
    
    /**
     * Like teenModeRepository, this reads a field that was wrapped directly at creation, not a
     * bind pair.
     */
    @Override
    public IMyAccountRepository myAccountRepository() {
        return (IMyAccountRepository)this.myAccountRepositoryImplProvider.get();
    }
    
    /**
     * Reads the bind field, not mainPageActionImplProvider, so the result goes through
     * SingletonProvider. The emoji accessor below does the same.
     */
    @Override
    public IMainPageAction mainPageAction() {
        return (IMainPageAction)this.bindMainPageActionProvider.get();
    }
    
    @Override
    public TrackHost fragmentPageTracker() {
        return (TrackHost)this.provideFragmentPageTrackerProvider.get();
    }
    
    @Override
    public IEmojiAction emojiAction() {
        return (IEmojiAction)this.bindEmojiActionProvider.get();
    }
    
    /**
     * Builds the set afresh on each call. The raw Set from the builder is converted to
     * Set<IChatActionProvider> without checking its elements, so a wrong element type would only
     * show up when a caller reads it.
     */
    @Override
    public Set<IChatActionProvider> chatActionProviders() {
        return this.setOfIChatActionProviderBuilder();
    }
    
    /**
     * Assembles the general client from five inputs: the application Context, the V1 net config,
     * the auth interceptor singleton, a response interceptor built on this call, and the base URL
     * provider. No field stores the result, so each call runs the factory again. namedRetrofit and
     * namedRetrofit2 both call this method.
     */
    public OkHttpClient namedOkHttpClient() {
        return V1NetworkModule_ProvideOkHttpClientV1Factory.provideOkHttpClientV1(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule), V1NetworkModule_ProvideNetConfigV1Factory.provideNetConfigV1(), (AuthInterceptor)this.authInterceptorProvider.get(), this.responseInterceptor(), (IBaseUrlProvider)this.baseUrlProviderImplProvider.get());
    }
    
    /**
     * Called by both namedOkHttpClient and namedOkHttpClient2, once per client build. It reads the
     * INetEvent from netEventImplProvider each time.
     */
    public ResponseInterceptor responseInterceptor() {
        return NetWorkModule_ProvideResponseInterceptorFactory.provideResponseInterceptor((INetEvent)this.netEventImplProvider.get());
    }
    
    /**
     * The base URL provider enters the chain twice, once for the client and once here. Both reads
     * come from baseUrlProviderImplProvider.
     */
    public Retrofit namedRetrofit() {
        return V1NetworkModule_ProvideRetrofitV1Factory.provideRetrofitV1(this.namedOkHttpClient(), (IBaseUrlProvider)this.baseUrlProviderImplProvider.get());
    }
    
    /**
     * Every API method from here through namedVocalizationV1NetApi calls namedRetrofit itself. For
     * example, one call to userNetworkService runs namedUserV1NetApi, then namedRetrofit, then
     * namedOkHttpClient, and responseInterceptor runs inside the client step.
     */
    public AgentV1NetApi namedAgentV1NetApi() {
        return V1NetworkModule_ProvideAgentV1NetApiV1Factory.provideAgentV1NetApiV1(this.namedRetrofit());
    }
    
    public ConfigV1NetApi namedConfigV1NetApi() {
        return V1NetworkModule_ProvideConfigV1NetApiV1Factory.provideConfigV1NetApiV1(this.namedRetrofit());
    }
    
    public DoctorConsultationV1NetApi namedDoctorConsultationV1NetApi() {
        return V1NetworkModule_ProvideDoctorConsultationV1NetApiV1Factory.provideDoctorConsultationV1NetApiV1(this.namedRetrofit());
    }
    
    public FeedbackV1NetApi namedFeedbackV1NetApi() {
        return V1NetworkModule_ProvideFeedbackV1NetApiV1Factory.provideFeedbackV1NetApiV1(this.namedRetrofit());
    }
    
    public HomePageV1NetApi namedHomePageV1NetApi() {
        return V1NetworkModule_ProvideHomePageV1NetApiV1Factory.provideHomePageV1NetApiV1(this.namedRetrofit());
    }
    
    public MedicalRecordV1NetApi namedMedicalRecordV1NetApi() {
        return V1NetworkModule_ProvideMedicalRecordV1NetApiV1Factory.provideMedicalRecordV1NetApiV1(this.namedRetrofit());
    }
    
    public MemberV1NetApi namedMemberV1NetApi() {
        return V1NetworkModule_ProvideMemberV1NetApiV1Factory.provideMemberV1NetApiV1(this.namedRetrofit());
    }
    
    public MessageV1NetApi namedMessageV1NetApi() {
        return V1NetworkModule_ProvideMessageV1NetApiV1Factory.provideMessageV1NetApiV1(this.namedRetrofit());
    }
    
    public MessageRiskV1NetApi namedMessageRiskV1NetApi() {
        return V1NetworkModule_ProvideMessageRiskV1NetApiV1Factory.provideMessageRiskV1NetApiV1(this.namedRetrofit());
    }
    
    public PerceptionV1NetApi namedPerceptionV1NetApi() {
        return V1NetworkModule_ProvidePerceptionV1NetApiV1Factory.providePerceptionV1NetApiV1(this.namedRetrofit());
    }
    
    public PetV1NetApi namedPetV1NetApi() {
        return V1NetworkModule_ProvidePetV1NetApiV1Factory.providePetV1NetApiV1(this.namedRetrofit());
    }
    
    public ReportV1NetApi namedReportV1NetApi() {
        return V1NetworkModule_ProvideReportV1NetApiV1Factory.provideReportV1NetApiV1(this.namedRetrofit());
    }
    
    public ShopV1NetApi namedShopV1NetApi() {
        return V1NetworkModule_ProvideShopV1NetApiV1Factory.provideShopV1NetApiV1(this.namedRetrofit());
    }
    
    public SquareV1NetApi namedSquareV1NetApi() {
        return V1NetworkModule_ProvideSquareV1NetApiV1Factory.provideSquareV1NetApiV1(this.namedRetrofit());
    }
    
    public TeenModeV1NetApi namedTeenModeV1NetApi() {
        return V1NetworkModule_ProvideTeenModeV1NetApiV1Factory.provideTeenModeV1NetApiV1(this.namedRetrofit());
    }
    
    public UserV1NetApi namedUserV1NetApi() {
        return V1NetworkModule_ProvideUserV1NetApiV1Factory.provideUserV1NetApiV1(this.namedRetrofit());
    }
    
    public VocalizationV1NetApi namedVocalizationV1NetApi() {
        return V1NetworkModule_ProvideVocalizationV1NetApiV1Factory.provideVocalizationV1NetApiV1(this.namedRetrofit());
    }
    
    /**
     * Track chain: it uses the same client method as namedRetrofit but a different Retrofit
     * factory. Only the track and message track API methods call it.
     */
    public Retrofit namedRetrofit2() {
        return V1NetworkModule_ProvideRetrofitTrackV1Factory.provideRetrofitTrackV1(this.namedOkHttpClient(), (IBaseUrlProvider)this.baseUrlProviderImplProvider.get());
    }
    
    public TrackV1NetApi namedTrackV1NetApi() {
        return V1NetworkModule_ProvideTrackV1NetApiV1Factory.provideTrackV1NetApiV1(this.namedRetrofit2());
    }
    
    public MessageTrackV1NetApi namedMessageTrackV1NetApi() {
        return V1NetworkModule_ProvideMessageTrackV1NetApiV1Factory.provideMessageTrackV1NetApiV1(this.namedRetrofit2());
    }
    
    /**
     * Stream chain: it takes the same Context, auth interceptor, response interceptor and base URL
     * provider as namedOkHttpClient, but uses the stream net config and stream client factory.
     * namedRetrofit3 is its only caller here.
     */
    public OkHttpClient namedOkHttpClient2() {
        return V1StreamNetworkModule_ProvideStreamOkHttpClientV1Factory.provideStreamOkHttpClientV1(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule), V1StreamNetworkModule_ProvideStreamNetConfigV1Factory.provideStreamNetConfigV1(), (AuthInterceptor)this.authInterceptorProvider.get(), this.responseInterceptor(), (IBaseUrlProvider)this.baseUrlProviderImplProvider.get());
    }
    
    /**
     * Used only by namedStreamV1NetApi. It passes the stream client and the base URL provider to
     * the stream Retrofit factory.
     */
    public Retrofit namedRetrofit3() {
        return V1StreamNetworkModule_ProvideStreamRetrofitV1Factory.provideStreamRetrofitV1(this.namedOkHttpClient2(), (IBaseUrlProvider)this.baseUrlProviderImplProvider.get());
    }
    
    public StreamV1NetApi namedStreamV1NetApi() {
        return V1StreamNetworkModule_ProvideStreamV1NetApiV1Factory.provideStreamV1NetApiV1(this.namedRetrofit3());
    }
    
    /**
     * Each network service method wraps its API in a new service object per call. This one sits on
     * the general chain.
     */
    public VocalizationNetworkService vocalizationNetworkService() {
        return new VocalizationNetworkService(this.namedVocalizationV1NetApi());
    }
    
    /**
     * Builds a new SDK action on each call. The AudioFile2TextTask comes from
     * audioFile2TextTaskProvider, so every instance gets what that wrapper returns.
     */
    public AliNuiAudioFile2TextSdkActionImpl aliNuiAudioFile2TextSdkActionImpl() {
        return new AliNuiAudioFile2TextSdkActionImpl((AudioFile2TextTask)this.audioFile2TextTaskProvider.get());
    }
    
    /**
     * Also called inside chatActionImpl, so each ChatActionImpl gets its own MessageNetworkService
     * and its own pass through the general network chain.
     */
    public MessageNetworkService messageNetworkService() {
        return new MessageNetworkService(this.namedMessageV1NetApi());
    }
    
    /**
     * Combines five SingletonProvider-wrapped dependencies with one freshly built
     * MessageNetworkService, in the order the ChatActionImpl constructor takes them. If a provider
     * returns an object that doesn't match its cast, the call fails here with ClassCastException.
     */
    public ChatActionImpl chatActionImpl() {
        return new ChatActionImpl((IChatHistoryContinuityRepository)this.chatHistoryContinuityRepositoryImplProvider.get(), (IMessageViewTypeRegister)this.bindMessageViewTypeMapperProvider.get(), this.messageNetworkService(), (IMessageRiskNet)this.messageRiskNetworkServiceProvider.get(), (IUserInfoRepository)this.userInfoRepositoryImplProvider.get(), (IMsgMainIdLocalMapRepository)this.msgMainIdLocalMapRepositoryImplProvider.get());
    }
    
    /**
     * The five display handler methods differ only in the class they construct. Each call builds a
     * new handler around the IChatAction from bindChatActionProvider.
     */
    public DeleteRecallDisplayHandler deleteRecallDisplayHandler() {
        return new DeleteRecallDisplayHandler((IChatAction)this.bindChatActionProvider.get());
    }
    
    public FirstPageDisplayHandler firstPageDisplayHandler() {
        return new FirstPageDisplayHandler((IChatAction)this.bindChatActionProvider.get());
    }
    
    public IncomingDisplayHandler incomingDisplayHandler() {
        return new IncomingDisplayHandler((IChatAction)this.bindChatActionProvider.get());
    }
    
    public PageLoadDisplayHandler pageLoadDisplayHandler() {
        return new PageLoadDisplayHandler((IChatAction)this.bindChatActionProvider.get());
    }
    
    public SendResultDisplayHandler sendResultDisplayHandler() {
        return new SendResultDisplayHandler((IChatAction)this.bindChatActionProvider.get());
    }
    
    /**
     * Each service method from here through userNetworkService is paired with one named API method
     * on the general chain, and builds a new service object around a freshly requested API.
     */
    public ConfigNetworkService configNetworkService() {
        return new ConfigNetworkService(this.namedConfigV1NetApi());
    }
    
    public DoctorConsultationNetworkService doctorConsultationNetworkService() {
        return new DoctorConsultationNetworkService(this.namedDoctorConsultationV1NetApi());
    }
    
    public FeedbackNetworkService feedbackNetworkService() {
        return new FeedbackNetworkService(this.namedFeedbackV1NetApi());
    }
    
    public MedicalRecordNetworkService medicalRecordNetworkService() {
        return new MedicalRecordNetworkService(this.namedMedicalRecordV1NetApi());
    }
    
    public MemberNetworkService memberNetworkService() {
        return new MemberNetworkService(this.namedMemberV1NetApi());
    }
    
    public AgentNetworkService agentNetworkService() {
        return new AgentNetworkService(this.namedAgentV1NetApi());
    }
    
    public PerceptionNetworkService perceptionNetworkService() {
        return new PerceptionNetworkService(this.namedPerceptionV1NetApi());
    }
    
    public PetNetworkService petNetworkService() {
        return new PetNetworkService(this.namedPetV1NetApi());
    }
    
    public UserNetworkService userNetworkService() {
        return new UserNetworkService(this.namedUserV1NetApi());
    }
    
    /**
     * The only service built on the stream chain, reached through namedStreamV1NetApi and
     * namedRetrofit3.
     */
    public StreamNetworkService streamNetworkService() {
        return new StreamNetworkService(this.namedStreamV1NetApi());
    }
    
    /**
     * Uses namedRetrofit2, the track chain. teenModeNetworkService below goes back to the general
     * chain.
     */
    public TrackNetworkService trackNetworkService() {
        return new TrackNetworkService(this.namedTrackV1NetApi());
    }
    
    public TeenModeNetworkService teenModeNetworkService() {
        return new TeenModeNetworkService(this.namedTeenModeV1NetApi());
    }
    
    /**
     * Collects two contributions in a list sized for two. The first is the default provider from
     * ChatActionProviderModule, which Dagger's checkNotNullFromProvides rejects with a
     * NullPointerException if it is null. The second is whatever provideChatActionProvider
     * returns.
     */
    public Set setOfIChatActionProviderBuilder() {
        final ArrayList list = new ArrayList(2);
        final IChatActionProvider provideDefaultChatActionProvider = ChatActionProviderModule.INSTANCE.provideDefaultChatActionProvider();
        Preconditions.checkNotNullFromProvides(provideDefaultChatActionProvider);
        list.add(provideDefaultChatActionProvider);
        // get() is called on every build of the set, so the second element is whatever the wrapped
        // provider returns at that moment.
        final Object value = this.provideChatActionProvider.get();
        // When value is non-null the list holds two elements, so the size checks below reach the
        // HashSet branch. With distinct providers A and B the result is an unmodifiable set {A, B}
        // of size 2. If A equals B, the HashSet keeps one of them and the size is 1.
        if (value != null) {
            list.add(value);
            if (list.isEmpty()) {
                return Collections.emptySet();
            }
            if (list.size() == 1) {
                return Collections.singleton(list.get(0));
            }
            // Copying into a HashSet drops duplicates by equals and hashCode and loses the list
            // order. Because the returned view is unmodifiable, add or remove on it throws
            // UnsupportedOperationException.
            return Collections.unmodifiableSet(new HashSet(list));
        }
        else {
            // A null second contribution is not skipped: its message goes to
            // EmptyIteratorThrower.fail, and only if that call returns does the method hand null
            // back to chatActionProviders.
            EmptyIteratorThrower.fail("Set contributions cannot be null");
            return null;
        }
    }
}

/*
 * Builds the per-activity layer of the app's dependency graph. For most listed activity types, a
 * public inject method passes the activity to a private helper. The helper fills its inherited
 * members from three sources: providers on the singleton component, a freshly built
 * AliVideoPlayer, and two freshly built route-provider sets. The component keeps references to its
 * singleton and activity-retained parents and to itself. It hands all three to the fragment and
 * view builders, but only the two parents to view-model builders. It also builds the name-keyed
 * map of view model keys that the view-model factory is given. Injection has to run on an activity
 * before that activity reads any injected member, and each run replaces those members with new
 * values.
 */
package com.valrera.petai;

import android.app.Activity;
import com.valrera.petpal.activity.Base100ParentActivity;
import com.valrera.petpal.activity.Base101FrameLayoutActivity;
import com.valrera.petpal.activity.Base17ActivityLifecycleActivity;
import com.valrera.petpal.activity.Base29UiDialogActivity_MembersInjector;
import com.valrera.petpal.activity.Base40Activity;
import com.valrera.petpal.activity.Base40Activity_MembersInjector;
import com.valrera.petpal.activity.Base52RouteActivity_MembersInjector;
import com.valrera.petpal.activity.Base56UserAvatarNicknameActivity;
import com.valrera.petpal.activity.Base62JumpActivity;
import com.valrera.petpal.activity.Base64SnackBarActivity;
import com.valrera.petpal.activity.Base67DevTestActivity;
import com.valrera.petpal.activity.Base68OffLineActivity;
import com.valrera.petpal.activity.Base69NotificationPendingIntentActivity;
import com.valrera.petpal.activity.Base70DownloadActivity;
import com.valrera.petpal.activity.Base71SendFileActivity;
import com.valrera.petpal.activity.Base72SendImageActivity;
import com.valrera.petpal.activity.Base74SendShortVidActivity;
import com.valrera.petpal.activity.Base75SquareVideoActivity;
import com.valrera.petpal.activity.Base76QrCodeScanResultActivity;
import com.valrera.petpal.activity.agent.Agent0Activity;
import com.valrera.petpal.activity.agent.Agent10Activity;
import com.valrera.petpal.activity.agent.Agent11SendActivity;
import com.valrera.petpal.activity.agent.Agent12StartChatActivity;
import com.valrera.petpal.activity.agent.Agent13InquiryActivity;
import com.valrera.petpal.activity.agent.Agent14MemberActivity;
import com.valrera.petpal.activity.agent.Agent15InquiryImageUploadActivity;
import com.valrera.petpal.activity.agent.Agent16MedicalRecordImageActivity;
import com.valrera.petpal.activity.agent.Agent17MedicalRecordPdfActivity;
import com.valrera.petpal.activity.agent.Agent18MedicalRecordActivity;
import com.valrera.petpal.activity.agent.Agent1TrackActivity;
import com.valrera.petpal.activity.agent.AgentActivity;
import com.valrera.petpal.activity.agent.drug.DrugSearchActivity;
import com.valrera.petpal.activity.agent.drug.SelectDrugBySymptomActivity;
import com.valrera.petpal.activity.agent.inquiry.DepartmentSelectionActivity;
import com.valrera.petpal.activity.agent.inquiry.DiseaseBodyActivity;
import com.valrera.petpal.activity.agent.stress.StressPhotoGuideActivity;
import com.valrera.petpal.activity.benefit.BenefitHistoryActivity;
import com.valrera.petpal.activity.benefit.BenefitPackageActivity;
import com.valrera.petpal.activity.dev.DevActivity;
import com.valrera.petpal.activity.feedback.FeedbackActivity;
import com.valrera.petpal.activity.feedback.ReportReasonOptionsActivity;
import com.valrera.petpal.activity.home.HomeMoreActivity;
import com.valrera.petpal.activity.img.LocalImageSelectActivity;
import com.valrera.petpal.activity.img.LocalVideoSelectActivity;
import com.valrera.petpal.activity.img.PreviewImageActivity;
import com.valrera.petpal.activity.img.PreviewVideoActivity;
import com.valrera.petpal.activity.inquiryRealPeople.DoctorAllInquiryRecordsActivity;
import com.valrera.petpal.activity.inquiryRealPeople.DoctorUserInquiryRecordsActivity;
import com.valrera.petpal.activity.inquiryRealPeople.UserInquiryRecordsActivity;
import com.valrera.petpal.activity.invite.InvitePosterActivity;
import com.valrera.petpal.activity.login.InvitationCodeInvalidDialogActivity;
import com.valrera.petpal.activity.login.Login10Activity;
import com.valrera.petpal.activity.main.Main12InitActivity;
import com.valrera.petpal.activity.main.petai.Main102TabSquareActivity;
import com.valrera.petpal.activity.main.petai.Main103TabMessageActivity;
import com.valrera.petpal.activity.main.petai.Main104TabMineActivity;
import com.valrera.petpal.activity.main.petai.Main199Activity;
import com.valrera.petpal.activity.message.EditGroupInfoActivity;
import com.valrera.petpal.activity.message.FollowMessageListActivity;
import com.valrera.petpal.activity.message.ForwardConversationListActivity;
import com.valrera.petpal.activity.message.GroupChatMoreActivity;
import com.valrera.petpal.activity.message.GroupJoinApplicationActivity;
import com.valrera.petpal.activity.message.GroupManagementActivity;
import com.valrera.petpal.activity.message.GroupMembersActivity;
import com.valrera.petpal.activity.message.GroupQRCodeActivity;
import com.valrera.petpal.activity.message.GroupTypeSelectActivity;
import com.valrera.petpal.activity.message.LikeMessageListActivity;
import com.valrera.petpal.activity.message.MessageChildActivity;
import com.valrera.petpal.activity.message.MessageListActivity;
import com.valrera.petpal.activity.message.RemoveMembersActivity;
import com.valrera.petpal.activity.message.SearchGroupActivity;
import com.valrera.petpal.activity.message.SelectGroupMembersActivity;
import com.valrera.petpal.activity.message.ShowGroupInfoActivity;
import com.valrera.petpal.activity.message.petai.AskDoctorActivity;
import com.valrera.petpal.activity.message.petai.ChatPrivateChatActivity;
import com.valrera.petpal.activity.message.petai.GroupCreateActivity;
import com.valrera.petpal.activity.message.petai.InquiryHistoryDetailActivity;
import com.valrera.petpal.activity.message.petai.PrivateChatMoreActivity;
import com.valrera.petpal.activity.message.petai.ReceivePatientsActivity;
import com.valrera.petpal.activity.noseprint.NosePrintAnalyzeActivity;
import com.valrera.petpal.activity.noseprint.NosePrintRecognitionActivity;
import com.valrera.petpal.activity.notification.NotificationSettingActivity;
import com.valrera.petpal.activity.perception.BreedAnalyzeActivity;
import com.valrera.petpal.activity.perception.PetIdentificationActivity;
import com.valrera.petpal.activity.perception.PetInquiryAnalyzeActivity;
import com.valrera.petpal.activity.perception.PetInquiryIdentificationActivity;
import com.valrera.petpal.activity.perception.PhotoIdentificationEnterActivity;
import com.valrera.petpal.activity.pet.CreatePetActivity;
import com.valrera.petpal.activity.pet.MedicalRecordConfirmActivity;
import com.valrera.petpal.activity.pet.MedicalRecordDetailActivity;
import com.valrera.petpal.activity.pet.PdfPreviewActivity;
import com.valrera.petpal.activity.pet.PetArchiveActivity;
import com.valrera.petpal.activity.pet.PetDailyAddLogActivity;
import com.valrera.petpal.activity.pet.PetDailyEditLogActivity;
import com.valrera.petpal.activity.pet.PetDailyEnterActivity;
import com.valrera.petpal.activity.pet.PetDailyLogListActivity;
import com.valrera.petpal.activity.pet.PetInfoActivity;
import com.valrera.petpal.activity.pet.PetSelectionActivity;
import com.valrera.petpal.activity.pet.PreviewImageListActivity;
import com.valrera.petpal.activity.petencyclopedia.PetEncyclopediaActivity;
import com.valrera.petpal.activity.setting.AboutUsActivity;
import com.valrera.petpal.activity.square.AddNoteActivity;
import com.valrera.petpal.activity.square.AddNoteVideoActivity;
import com.valrera.petpal.activity.square.BuyCenterActivity;
import com.valrera.petpal.activity.square.FansActivity;
import com.valrera.petpal.activity.square.NoteActivity;
import com.valrera.petpal.activity.square.SellCenterActivity;
import com.valrera.petpal.activity.square.ShareCenterActivity;
import com.valrera.petpal.activity.square.ShortVideoDetailActivity;
import com.valrera.petpal.activity.square.SquareSearchCenterActivity;
import com.valrera.petpal.activity.startup.BaseStartupActivity;
import com.valrera.petpal.activity.updateapp.AppUpgradeActivity;
import com.valrera.petpal.activity.user.MineUserCenterActivity;
import com.valrera.petpal.activity.user.NewUserAvatarNicknameActivity;
import com.valrera.petpal.activity.user.OtherUserCenterActivity;
import com.valrera.petpal.activity.user.UserInfoActivity;
import com.valrera.petpal.activity.user.UserRealNameAuthActivity;
import com.valrera.petpal.activity.user.UserReportActivity;
import com.valrera.petpal.activity.vocalization.Vocalization0Activity;
import com.valrera.petpal.activity.vocalization.Vocalization12VideoAnalyzeActivity;
import com.valrera.petpal.activity.vocalization.Vocalization13MediaActivity;
import com.valrera.petpal.activity.vocalization.Vocalization14RecordActivity;
import com.valrera.petpal.activity.vocalization.Vocalization15ChatActivity;
import com.valrera.petpal.activity.vocalization.Vocalization16CoreActivity;
import com.valrera.petpal.activity.vocalization.Vocalization17TranslateFlowActivity;
import com.valrera.petpal.activity.vocalization.Vocalization18LikeActivity;
import com.valrera.petpal.activity.vocalization.VocalizationActivity;
import com.valrera.petpal.activity.web.Web0Activity;
import com.valrera.petpal.core.domain.global.IGlobalRepository;
import com.valrera.petpal.core.domain.mainpage.IMainPageAction;
import com.valrera.petpal.core.domain.map.IMapAction;
import com.valrera.petpal.core.domain.message.IChatDialogAction;
import com.valrera.petpal.core.domain.network.IBaseUrlProvider;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import com.valrera.petpal.core.domain.route.IImRouteProvider;
import com.valrera.petpal.core.domain.route.ISquareRouteProvider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import unnamed.AliVideoPlayer;
import unnamed.ClassKeyMap;
import unnamed.CommonUtils4;

/**
 * Implements the abstract inject methods and builder accessors of
 * PetAiApplication_HiltComponents$ActivityC. The constructor receives the Activity it serves
 * together with the two parent components, and every later lookup goes through those parents.
 */
final class DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl extends PetAiApplication_HiltComponents$ActivityC {
    /**
     * Self-reference kept so the fragment and view builders can be handed this activity component
     * as their parent. It is final and set during construction, so it is never null once a builder
     * is requested.
     */
    private final DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;
    /**
     * Source of every shared value injected here: the chat dialog action, global repository, base
     * URL provider, main page action and map action all come from provider fields on this
     * singleton component, read at injection time.
     */
    private final DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    /**
     * Never read by the injection helpers. It is only forwarded to the fragment, view and
     * view-model builders, so that their components sit under the same retained parent as this
     * activity component.
     */
    private final DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stores the two parents and nothing else. Every later provider lookup dereferences
     * singletonCImpl, so a null singleton component would surface as a NullPointerException on the
     * first inject call rather than here.
     */
    public DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl(DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            Activity activity) {
        this.singletonCImpl = singletonCImpl;
        // Kept so that every child builder created later shares the same retained parent as this
        // activity component.
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    // Injects all @Inject fields and methods in AboutUsActivity.
    private AboutUsActivity injectAboutUsActivity2(AboutUsActivity instance) {
        // Sets eight inherited members on AboutUsActivity, grouped by the injector class that owns
        // them: two through Base29UiDialogActivity_MembersInjector, four through
        // Base40Activity_MembersInjector and two through Base52RouteActivity_MembersInjector.
        // Every value is fetched or built at this moment, and the component caches none of them.
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        // The provider's untyped result is cast to IGlobalRepository. If the binding returned
        // another type, the cast would throw ClassCastException here, after the chat dialog action
        // on the line above had already been set.
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        // Constructs a new AliVideoPlayer for each injection instead of asking a provider, so each
        // AboutUsActivity holds its own player object.
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        // Builds a fresh IM route provider set for this activity. The builder at the end of the
        // class asks both route modules again each time, and the result can hold one or two
        // elements.
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        // Hands back the argument unchanged. injectAboutUsActivity ignores the value, so it only
        // matters to a caller that chains on it.
        return instance;
    }

    // Injects all @Inject fields and methods in AddNoteActivity.
    private AddNoteActivity injectAddNoteActivity2(AddNoteActivity instance) {
        // Makes the same eight calls as injectAboutUsActivity2. AddNoteActivity is passed to
        // static methods of three different injector classes, so it must be assignable to the
        // parameter type each of them declares, or this would not compile.
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        // The square route set is built after the IM set. If a square route module returns null,
        // the IM set has already been stored on the activity when the NullPointerException is
        // thrown.
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    // Injects all @Inject fields and methods in AddNoteVideoActivity.
    private AddNoteVideoActivity injectAddNoteVideoActivity2(AddNoteVideoActivity instance) {
        // If any provider's get() throws, AddNoteVideoActivity is left partly injected: members
        // set by earlier lines keep their new values and later ones stay as they were, because
        // nothing here rolls back.
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    // Injects all @Inject fields and methods in Agent0Activity.
    private Agent0Activity injectAgent0Activity2(Agent0Activity instance) {
        // Calling this twice on one Agent0Activity overwrites all eight members. The second pass
        // brings a new AliVideoPlayer and new route sets, while the singleton-backed members are
        // fetched from the same providers again.
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    // Injects all @Inject fields and methods in Agent10Activity.
    private Agent10Activity injectAgent10Activity2(Agent10Activity instance) {
        // Singleton-backed values come through provider fields on singletonCImpl. Whether
        // Agent10Activity shares those objects with other activities is decided by how those
        // providers behave in the singleton component, not by anything in this helper.
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    // Injects all @Inject fields and methods in Agent11SendActivity.
    private Agent11SendActivity injectAgent11SendActivity2(Agent11SendActivity instance) {
        // The two Base29 members come first for Agent11SendActivity: the chat dialog action, then
        // the global repository.
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    // Injects all @Inject fields and methods in Agent12StartChatActivity.
    private Agent12StartChatActivity injectAgent12StartChatActivity2(Agent12StartChatActivity instance) {
        // The Base40 group sets, in order, the base URL provider, the main page action, the video
        // player and the map action. The map action is fetched only after the player has been
        // built.
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    // Injects all @Inject fields and methods in Agent13InquiryActivity.
    private Agent13InquiryActivity injectAgent13InquiryActivity2(Agent13InquiryActivity instance) {
        // Five of the eight values come from singletonCImpl providers. The other three are made on
        // the spot: one AliVideoPlayer and the two route sets.
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    // Injects all @Inject fields and methods in Agent14MemberActivity.
    private Agent14MemberActivity injectAgent14MemberActivity2(Agent14MemberActivity instance) {
        // None of the eight calls depends on data from another, since each writes a separate
        // member. The sequence only matters for which members are already set when a later call
        // throws.
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    // Injects all @Inject fields and methods in Agent15InquiryImageUploadActivity.
    private Agent15InquiryImageUploadActivity injectAgent15InquiryImageUploadActivity2(
            Agent15InquiryImageUploadActivity instance) {
        // The body matches every other full helper. Agent15InquiryImageUploadActivity gets no
        // member beyond the shared eight from this component.
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    // Injects all @Inject fields and methods in Agent16MedicalRecordImageActivity.
    private Agent16MedicalRecordImageActivity injectAgent16MedicalRecordImageActivity2(
            Agent16MedicalRecordImageActivity instance) {
        // Each cast narrows an untyped provider result to the interface the injector expects:
        // IChatDialogAction here, then IGlobalRepository, IBaseUrlProvider, IMainPageAction and
        // IMapAction further down.
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    // Injects all @Inject fields and methods in Agent17MedicalRecordPdfActivity.
    private Agent17MedicalRecordPdfActivity injectAgent17MedicalRecordPdfActivity2(
            Agent17MedicalRecordPdfActivity instance) {
        // Route sets are obtained through the public set methods, which delegate to the builder
        // methods at the end of the class. Agent17MedicalRecordPdfActivity therefore gets sets
        // built during its own injection.
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    // Injects all @Inject fields and methods in Agent18MedicalRecordActivity.
    private Agent18MedicalRecordActivity injectAgent18MedicalRecordActivity2(
            Agent18MedicalRecordActivity instance) {
        // Every full helper repeats these eight calls word for word. A change to which base
        // members are set has to be mirrored in each helper, and in the shorter list in
        // injectBase40Activity2.
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    // Injects all @Inject fields and methods in Agent1TrackActivity.
    private Agent1TrackActivity injectAgent1TrackActivity2(Agent1TrackActivity instance) {
        // Building the video player is the only direct object creation among the Base40 members,
        // and it happens unconditionally on every call for Agent1TrackActivity.
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    // Injects all @Inject fields and methods in AgentActivity.
    private AgentActivity injectAgentActivity2(AgentActivity instance) {
        // Returns the same object that was passed in, after the last Base52 assignment. No copy of
        // the activity is made.
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    // Injects all @Inject fields and methods in AppUpgradeActivity.
    private AppUpgradeActivity injectAppUpgradeActivity2(AppUpgradeActivity instance) {
        // AppUpgradeActivity is filled the same way as the others. No member specific to its own
        // class is set here.
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * Sets the eight shared members on AskDoctorActivity. Being private, it is reached only
     * through injectAskDoctorActivity.
     */
    private AskDoctorActivity injectAskDoctorActivity2(AskDoctorActivity instance) {
      Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
      Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
      Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
      // The main page action comes from bindMainPageActionProvider and is cast before being
      // stored. A provider returning null would pass the cast and store null, because a cast does
      // not check for null.
      Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
      Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
      Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
      Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
      Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
      return instance;
    }

    /**
     * A base type gets the full eight-member treatment here, route sets included, so
     * Base100ParentActivity is accepted by the Base52 injector as well as the other two.
     */
    private Base100ParentActivity injectBase100ParentActivity2(Base100ParentActivity instance) {
      Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
      Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
      Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
      Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
      Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
      Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
      Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
      Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
      return instance;
    }

    /**
     * Base101FrameLayoutActivity also receives both route sets, unlike the Base40Activity helper
     * below, which stops after the Base40 group.
     */
    private Base101FrameLayoutActivity injectBase101FrameLayoutActivity2(
        Base101FrameLayoutActivity instance) {
      Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
      Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
      Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
      Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
      Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
      Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
      Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
      Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
      return instance;
    }

    /**
     * Makes only six calls, the Base29 and Base40 groups. No route provider set is built or
     * assigned, so neither route module's provide methods run when a Base40Activity is injected.
     */
    private Base40Activity injectBase40Activity2(Base40Activity instance) {
      Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
      Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
      Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
      Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
      // Even this reduced helper creates its own AliVideoPlayer for each injected instance.
      Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
      Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
      return instance;
    }

    /**
     * Base56UserAvatarNicknameActivity goes through all three injector groups. Its helper body is
     * identical to the one for NewUserAvatarNicknameActivity.
     */
    private Base56UserAvatarNicknameActivity injectBase56UserAvatarNicknameActivity2(
        Base56UserAvatarNicknameActivity instance) {
      Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
      Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
      Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
      Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
      Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
      Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
      Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
      Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
      return instance;
    }

    /**
     * IM route providers are assigned before square ones. Both sets are built fresh for
     * Base62JumpActivity and are not shared with any other activity's injection.
     */
    private Base62JumpActivity injectBase62JumpActivity2(Base62JumpActivity instance) {
      Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
      Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
      Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
      Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
      Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
      Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
      Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
      Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
      return instance;
    }

    /**
     * Provider get() calls run on the calling thread. Nothing in this helper switches threads or
     * takes a lock.
     */
    private Base64SnackBarActivity injectBase64SnackBarActivity2(Base64SnackBarActivity instance) {
      Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
      Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
      Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
      Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
      Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
      Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
      Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
      Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
      return instance;
    }

    /**
     * Base67DevTestActivity takes the eight members in the same order as the other full helpers,
     * with nothing conditional in between.
     */
    private Base67DevTestActivity injectBase67DevTestActivity2(Base67DevTestActivity instance) {
      Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
      Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
      Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
      Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
      Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
      Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
      Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
      Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
      return instance;
    }

    /**
     * Base68OffLineActivity keeps the references returned at injection time. This component does
     * not push later values to an activity that has already been injected.
     */
    private Base68OffLineActivity injectBase68OffLineActivity2(Base68OffLineActivity instance) {
      Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
      Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
      Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
      Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
      Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
      Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
      Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
      Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
      return instance;
    }

    /**
     * Injection here never reads the activity's intent or any of its state. The same eight kinds
     * of value are set for every Base69NotificationPendingIntentActivity instance.
     */
    private Base69NotificationPendingIntentActivity injectBase69NotificationPendingIntentActivity2(
        Base69NotificationPendingIntentActivity instance) {
      Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
      Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
      Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
      Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
      Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
      Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
      Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
      Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
      return instance;
    }

    /**
     * Eight calls and no branches: no path through this helper skips a member.
     */
    private Base70DownloadActivity injectBase70DownloadActivity2(Base70DownloadActivity instance) {
      Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
      Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
      Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
      Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
      Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
      Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
      Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
      Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
      return instance;
    }

    /**
     * The route sets handed over are unmodifiable views, so Base71SendFileActivity cannot add
     * providers to them or remove providers from them.
     */
    private Base71SendFileActivity injectBase71SendFileActivity2(Base71SendFileActivity instance) {
      Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
      Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
      Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
      Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
      Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
      Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
      Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
      Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
      return instance;
    }

    /**
     * Each of the eight static calls takes the activity first and the value second, across three
     * injector classes.
     */
    private Base72SendImageActivity injectBase72SendImageActivity2(Base72SendImageActivity instance) {
      Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
      Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
      Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
      Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
      Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
      Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
      Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
      Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
      return instance;
    }

    /**
     * For Base74SendShortVidActivity, as for every full helper, setOfISquareRouteProvider is the
     * last expression evaluated before the return.
     */
    private Base74SendShortVidActivity injectBase74SendShortVidActivity2(
        Base74SendShortVidActivity instance) {
      Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
      Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
      Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
      Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
      Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
      Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
      Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
      Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
      return instance;
    }

    /**
     * The map action comes from bindMapActionProvider on the singleton component and is fetched
     * after the player is built, as the last of the Base40 group.
     */
    private Base75SquareVideoActivity injectBase75SquareVideoActivity2(
        Base75SquareVideoActivity instance) {
      Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
      Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
      Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
      Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
      Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
      Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
      Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
      Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
      return instance;
    }

    /**
     * The helper caches nothing, so each injection of Base76QrCodeScanResultActivity makes five
     * provider get() calls.
     */
    private Base76QrCodeScanResultActivity injectBase76QrCodeScanResultActivity2(
        Base76QrCodeScanResultActivity instance) {
      Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
      Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
      Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
      Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
      Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
      Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
      Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
      Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
      return instance;
    }

    /**
     * BaseStartupActivity takes all eight members. The helper for PetaiStartupActivity further
     * down repeats the identical list.
     */
    private BaseStartupActivity injectBaseStartupActivity2(BaseStartupActivity instance) {
      Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
      Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
      Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
      Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
      Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
      Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
      Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
      Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
      return instance;
    }

  /**
   * BenefitHistoryActivity differs from BenefitPackageActivity here only in parameter type; both
   * helpers make the same eight calls.
   */
  private BenefitHistoryActivity injectBenefitHistoryActivity2(
      BenefitHistoryActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Because route sets are built on each call, injecting BenefitPackageActivity constructs one new
   * ArrayList and one new HashSet for each of the two set types.
   */
  private BenefitPackageActivity injectBenefitPackageActivity2(
      BenefitPackageActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * BreedAnalyzeActivity's view models are not injected here. They are reached through the factory
   * returned by getHiltInternalFactoryFactory.
   */
  private BreedAnalyzeActivity injectBreedAnalyzeActivity2(BreedAnalyzeActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Returns after the eighth call. The caller sees every member set only if no provider, cast or
   * route-module null check threw.
   */
  private BuyCenterActivity injectBuyCenterActivity2(BuyCenterActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * ChatPrivateChatActivity gets IChatDialogAction as its first member, like every helper. The
   * binding behind it is bindChatDialogActionProvider on the singleton component.
   */
  private ChatPrivateChatActivity injectChatPrivateChatActivity2(
      ChatPrivateChatActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Work done per call: five provider get() calls, one AliVideoPlayer, two ArrayLists, two
   * HashSets, two unmodifiable views and four route-module provide calls.
   */
  private CreatePetActivity injectCreatePetActivity2(CreatePetActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * The route-set steps can throw NullPointerException from their checkNotNullFromProvides calls.
   * In that case DepartmentSelectionActivity keeps its first six members but lacks one or both
   * sets.
   */
  private DepartmentSelectionActivity injectDepartmentSelectionActivity2(
      DepartmentSelectionActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * DevActivity is treated the same as every other activity. The helper looks at no build type,
   * flag or state before assigning.
   */
  private DevActivity injectDevActivity2(DevActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Eight members in three groups. DiseaseBodyActivity ends with both route sets assigned,
   * provided neither builder throws.
   */
  private DiseaseBodyActivity injectDiseaseBodyActivity2(DiseaseBodyActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * DoctorAllInquiryRecordsActivity and DoctorUserInquiryRecordsActivity have separate helpers
   * with the same body, each reached from its own override.
   */
  private DoctorAllInquiryRecordsActivity injectDoctorAllInquiryRecordsActivity2(
      DoctorAllInquiryRecordsActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Same layout as the helper above, applied to DoctorUserInquiryRecordsActivity.
   */
  private DoctorUserInquiryRecordsActivity injectDoctorUserInquiryRecordsActivity2(
      DoctorUserInquiryRecordsActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Each cast runs before its injector call, so a binding of the wrong type fails before that
   * member is written, never after.
   */
  private DrugSearchActivity injectDrugSearchActivity2(DrugSearchActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Neither this helper nor injectEditGroupInfoActivity catches anything, so an exception from an
   * injector or provider propagates out to the caller unchanged.
   */
  private EditGroupInfoActivity injectEditGroupInfoActivity2(EditGroupInfoActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * No try or finally here. A failure partway through leaves FansActivity with the members set
   * before the failing line and the rest untouched.
   */
  private FansActivity injectFansActivity2(FansActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * FeedbackActivity takes the same map action and main page action bindings as every other full
   * helper.
   */
  private FeedbackActivity injectFeedbackActivity2(FeedbackActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * The Base29 injector calls come first for FollowMessageListActivity, as they do in every helper
   * in this class.
   */
  private FollowMessageListActivity injectFollowMessageListActivity2(
      FollowMessageListActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Members are stored on the activity object itself. This component keeps no reference to
   * ForwardConversationListActivity once the helper returns.
   */
  private ForwardConversationListActivity injectForwardConversationListActivity2(
      ForwardConversationListActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * GroupChatMoreActivity's route sets are separate objects from those given to any group activity
   * injected before it, even when their contents are equal.
   */
  private GroupChatMoreActivity injectGroupChatMoreActivity2(GroupChatMoreActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * The standard eight-member fill for GroupCreateActivity, reached from
   * injectGroupCreateActivity.
   */
  private GroupCreateActivity injectGroupCreateActivity2(GroupCreateActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Nothing here depends on group data or arguments. GroupJoinApplicationActivity receives the
   * same kinds of member as every other type handled by a full helper.
   */
  private GroupJoinApplicationActivity injectGroupJoinApplicationActivity2(
      GroupJoinApplicationActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * GroupManagementActivity's global repository is whatever globalRepositoryImplProvider returns
   * at this call. The helper does not look inside it.
   */
  private GroupManagementActivity injectGroupManagementActivity2(GroupManagementActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Order here is chat dialog action, global repository, base URL provider, main page action,
   * player, map action, IM routes, square routes: eight assignments for GroupMembersActivity.
   */
  private GroupMembersActivity injectGroupMembersActivity2(GroupMembersActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * GroupQRCodeActivity gets the same base URL provider binding as every other activity. No
   * per-activity URL is chosen here.
   */
  private GroupQRCodeActivity injectGroupQRCodeActivity2(GroupQRCodeActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * GroupTypeSelectActivity is filled by three injector classes in turn, and the return comes only
   * after all eight calls succeed.
   */
  private GroupTypeSelectActivity injectGroupTypeSelectActivity2(GroupTypeSelectActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * HomeMoreActivity's square route set is built from the square_v1 module's provider plus the
   * default square provider.
   */
  private HomeMoreActivity injectHomeMoreActivity2(HomeMoreActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * InquiryHistoryDetailActivity's IM route set combines the appim module's provider with the
   * default IM provider. Two equal providers would collapse into one entry.
   */
  private InquiryHistoryDetailActivity injectInquiryHistoryDetailActivity2(
      InquiryHistoryDetailActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * InvitePosterActivity is injected with all eight members. Compare
   * InvitationCodeInvalidDialogActivity, whose entry point sets none.
   */
  private InvitePosterActivity injectInvitePosterActivity2(InvitePosterActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Every call on LikeMessageListActivity builds fresh route sets, so injecting the same activity
   * twice gives it new set objects the second time.
   */
  private LikeMessageListActivity injectLikeMessageListActivity2(LikeMessageListActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * LocalImageSelectActivity receives its own AliVideoPlayer like any other activity, created
   * unconditionally.
   */
  private LocalImageSelectActivity injectLocalImageSelectActivity2(LocalImageSelectActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * LocalVideoSelectActivity gets the player from this line's constructor call, not from a shared
   * provider, so players are per activity.
   */
  private LocalVideoSelectActivity injectLocalVideoSelectActivity2(LocalVideoSelectActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Login10Activity receives the global repository and the other members before anything in the
   * activity can use them, provided the caller injects before reading.
   */
  private Login10Activity injectLogin10Activity2(Login10Activity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Main102TabSquareActivity's square route providers are looked up on each injection rather than
   * kept by this component.
   */
  private Main102TabSquareActivity injectMain102TabSquareActivity2(Main102TabSquareActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * The body is identical to the Base56UserAvatarNicknameActivity helper.
   * NewUserAvatarNicknameActivity gets the same eight members.
   */
  private NewUserAvatarNicknameActivity injectNewUserAvatarNicknameActivity2(NewUserAvatarNicknameActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * NosePrintAnalyzeActivity is filled with no knowledge of its screen. The helper only knows the
   * three base injectors.
   */
  private NosePrintAnalyzeActivity injectNosePrintAnalyzeActivity2(NosePrintAnalyzeActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Same as the NosePrintAnalyzeActivity helper, with NosePrintRecognitionActivity as the
   * parameter type.
   */
  private NosePrintRecognitionActivity injectNosePrintRecognitionActivity2(NosePrintRecognitionActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * NoteActivity's members are assigned in the fixed group order, with the Base52 route sets last.
   */
  private NoteActivity injectNoteActivity2(NoteActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * MedicalRecordDetailActivity takes eight members. A route module returning null stops this
   * helper with a NullPointerException before it returns.
   */
  private MedicalRecordDetailActivity injectMedicalRecordDetailActivity2(MedicalRecordDetailActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * MedicalRecordConfirmActivity shares this body with MedicalRecordDetailActivity's helper. They
   * differ only in the type passed in.
   */
  private MedicalRecordConfirmActivity injectMedicalRecordConfirmActivity2(MedicalRecordConfirmActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Main199Activity receives all five singleton-backed members, the player and both sets.
   */
  private Main199Activity injectMain199Activity2(Main199Activity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * MessageListActivity's chat dialog action is cast from the provider result before being stored.
   */
  private MessageListActivity injectMessageListActivity2(MessageListActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Main103TabMessageActivity gets the same IM route set contents as the other tabs, but in a set
   * object of its own.
   */
  private Main103TabMessageActivity injectMain103TabMessageActivity2(Main103TabMessageActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Main104TabMineActivity: eight members in three groups, with the instance returned unchanged.
   */
  private Main104TabMineActivity injectMain104TabMineActivity2(Main104TabMineActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * MineUserCenterActivity is filled without reading the user, the session or any other state.
   */
  private MineUserCenterActivity injectMineUserCenterActivity2(MineUserCenterActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * OtherUserCenterActivity uses the same helper body as MineUserCenterActivity; nothing separates
   * the two here.
   */
  private OtherUserCenterActivity injectOtherUserCenterActivity2(OtherUserCenterActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * PdfPreviewActivity still receives a video player and a map action, since the full helper sets
   * all eight regardless of activity type.
   */
  private PdfPreviewActivity injectPdfPreviewActivity2(PdfPreviewActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * MessageChildActivity gets its two route sets built by the public set methods at call time.
   */
  private MessageChildActivity injectMessageChildActivity2(MessageChildActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * NotificationSettingActivity's base URL provider is fetched and cast on each injection. No
   * value is reused from an earlier injection.
   */
  private NotificationSettingActivity injectNotificationSettingActivity2(NotificationSettingActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Main12InitActivity is injected like the other main activities, with the full list of eight.
   */
  private Main12InitActivity injectMain12InitActivity2(Main12InitActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * PetArchiveActivity gets eight members. Note that PetArchiveUiViewModel's key entry further
   * down is stored differently from its neighbours, but this helper is unaffected by that.
   */
  private PetArchiveActivity injectPetArchiveActivity2(PetArchiveActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * PetDailyAddLogActivity and PetDailyEditLogActivity have identical helpers apart from the
   * parameter type.
   */
  private PetDailyAddLogActivity injectPetDailyAddLogActivity2(PetDailyAddLogActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * PetDailyEditLogActivity receives the full eight members, the same as the add-log activity
   * above.
   */
  private PetDailyEditLogActivity injectPetDailyEditLogActivity2(PetDailyEditLogActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * PetDailyEnterActivity is filled through the three injector groups in their usual order.
   */
  private PetDailyEnterActivity injectPetDailyEnterActivity2(PetDailyEnterActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * PetDailyLogListActivity gets fresh route sets, independent of those built for the other pet
   * daily activities.
   */
  private PetDailyLogListActivity injectPetDailyLogListActivity2(PetDailyLogListActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * PetEncyclopediaActivity's map action comes from the same singleton binding every activity
   * receives.
   */
  private PetEncyclopediaActivity injectPetEncyclopediaActivity2(PetEncyclopediaActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * PetIdentificationActivity: five provider fetches, one new player and two new route sets,
   * assigned in order.
   */
  private PetIdentificationActivity injectPetIdentificationActivity2(
      PetIdentificationActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * PetInfoActivity receives its members here. Nothing specific to pets is looked up by this
   * component.
   */
  private PetInfoActivity injectPetInfoActivity2(PetInfoActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * PetInquiryAnalyzeActivity and PetInquiryIdentificationActivity share this helper body.
   */
  private PetInquiryAnalyzeActivity injectPetInquiryAnalyzeActivity2(
      PetInquiryAnalyzeActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Same eight calls, applied to PetInquiryIdentificationActivity.
   */
  private PetInquiryIdentificationActivity injectPetInquiryIdentificationActivity2(
      PetInquiryIdentificationActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * PetSelectionActivity is injected without any pet context. Only the base members are set.
   */
  private PetSelectionActivity injectPetSelectionActivity2(PetSelectionActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * PetaiStartupActivity is used without an import, so it lives in this package rather than under
   * com.valrera.petpal. It still takes the same eight base-type injections as the other
   * activities.
   */
  private PetaiStartupActivity injectPetaiStartupActivity2(PetaiStartupActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    // Startup activities get a new AliVideoPlayer too; the player is created whether or not the
    // activity plays anything.
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * PhotoIdentificationEnterActivity receives the eight shared members in the usual group order.
   */
  private PhotoIdentificationEnterActivity injectPhotoIdentificationEnterActivity2(
      PhotoIdentificationEnterActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * PreviewImageActivity and PreviewImageListActivity have separate helpers with the same eight
   * calls.
   */
  private PreviewImageActivity injectPreviewImageActivity2(PreviewImageActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * PreviewImageListActivity gets route sets built during this call, not shared with
   * PreviewImageActivity.
   */
  private PreviewImageListActivity injectPreviewImageListActivity2(
      PreviewImageListActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * PreviewVideoActivity receives its own AliVideoPlayer from this helper, separate from any
   * player of the activity that started it.
   */
  private PreviewVideoActivity injectPreviewVideoActivity2(PreviewVideoActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

    /**
     * Same eight assignments as the single-line helpers, with each call wrapped over two lines.
     * Formatting aside, PrivateChatMoreActivity is treated the same way.
     */
    private PrivateChatMoreActivity injectPrivateChatMoreActivity2(
            PrivateChatMoreActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * ReceivePatientsActivity gets the five singleton-backed members first, interleaved with the
     * locally built player, then the two sets.
     */
    private ReceivePatientsActivity injectReceivePatientsActivity2(
            ReceivePatientsActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * RemoveMembersActivity is filled from the providers; if one fails, the members already set
     * stay in place.
     */
    private RemoveMembersActivity injectRemoveMembersActivity2(
            RemoveMembersActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * ReportReasonOptionsActivity receives eight members. The report-related view models are keyed
     * in the map below, not injected here.
     */
    private ReportReasonOptionsActivity injectReportReasonOptionsActivity2(
            ReportReasonOptionsActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * SearchGroupActivity's route sets come from the same four module calls as every other
     * activity.
     */
    private SearchGroupActivity injectSearchGroupActivity2(SearchGroupActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * SelectDrugBySymptomActivity: three injector groups, eight calls, no conditions.
     */
    private SelectDrugBySymptomActivity injectSelectDrugBySymptomActivity2(
            SelectDrugBySymptomActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * SelectGroupMembersActivity gets a fresh IM route set. Its contents depend only on the two IM
     * route modules.
     */
    private SelectGroupMembersActivity injectSelectGroupMembersActivity2(
            SelectGroupMembersActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * SellCenterActivity and ShareCenterActivity share this body; only the parameter type differs.
     */
    private SellCenterActivity injectSellCenterActivity2(SellCenterActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * ShareCenterActivity's square route set holds the square_v1 provider and the default square
     * provider, or one of them if the two are equal.
     */
    private ShareCenterActivity injectShareCenterActivity2(ShareCenterActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * ShortVideoDetailActivity gets an AliVideoPlayer built here, like every other activity,
     * rather than one shared with the square feed.
     */
    private ShortVideoDetailActivity injectShortVideoDetailActivity2(
            ShortVideoDetailActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * ShowGroupInfoActivity is filled with the standard eight members and then returned as passed
     * in.
     */
    private ShowGroupInfoActivity injectShowGroupInfoActivity2(ShowGroupInfoActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * SquareSearchCenterActivity's members are all reassigned if it is injected again, with new
     * player and set objects.
     */
    private SquareSearchCenterActivity injectSquareSearchCenterActivity2(
            SquareSearchCenterActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * StressPhotoGuideActivity receives the eight members, the last being the square route set.
     */
    private StressPhotoGuideActivity injectStressPhotoGuideActivity2(
            StressPhotoGuideActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * UserInfoActivity's five singleton-backed members are fetched in the fixed order, each cast
     * before it is stored.
     */
    private UserInfoActivity injectUserInfoActivity2(UserInfoActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * UserInquiryRecordsActivity is filled by the same body as the doctor record helpers above.
     */
    private UserInquiryRecordsActivity injectUserInquiryRecordsActivity2(
            UserInquiryRecordsActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * UserRealNameAuthActivity receives no member specific to its own class from this component,
     * only the shared eight.
     */
    private UserRealNameAuthActivity injectUserRealNameAuthActivity2(
            UserRealNameAuthActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

  /**
   * Implements the parent's abstract inject method for AboutUsActivity by delegating to the
   * private helper, which makes all the member assignments.
   */
  @Override
  public void injectAboutUsActivity(AboutUsActivity aboutUsActivity) {
    injectAboutUsActivity2(aboutUsActivity);
  }

  /**
   * Delegates to injectAddNoteActivity2 and drops the activity reference the helper returns.
   */
  @Override
  public void injectAddNoteActivity(AddNoteActivity addNoteActivity) {
    injectAddNoteActivity2(addNoteActivity);
  }

  /**
   * Public entry for AddNoteVideoActivity. Any exception from the helper passes straight through
   * to the caller.
   */
  @Override
  public void injectAddNoteVideoActivity(AddNoteVideoActivity addNoteVideoActivity) {
    injectAddNoteVideoActivity2(addNoteVideoActivity);
  }

  /**
   * Entry point for Agent0Activity. Calling it again re-runs every assignment in the helper.
   */
  @Override
  public void injectAgent0Activity(Agent0Activity agent0Activity) {
    injectAgent0Activity2(agent0Activity);
  }

  /**
   * Delegation only: all of Agent10Activity's members are set inside injectAgent10Activity2.
   */
  @Override
  public void injectAgent10Activity(Agent10Activity agent10Activity) {
    injectAgent10Activity2(agent10Activity);
  }

  /**
   * Forwards Agent11SendActivity to its helper without any check of its own.
   */
  @Override
  public void injectAgent11SendActivity(Agent11SendActivity agent11SendActivity) {
    injectAgent11SendActivity2(agent11SendActivity);
  }

  /**
   * Entry for Agent12StartChatActivity. The void return hides the helper's echo of its argument.
   */
  @Override
  public void injectAgent12StartChatActivity(Agent12StartChatActivity agent12StartChatActivity) {
    injectAgent12StartChatActivity2(agent12StartChatActivity);
  }

  /**
   * Agent13InquiryActivity is forwarded unchanged to the helper that sets its eight members.
   */
  @Override
  public void injectAgent13InquiryActivity(Agent13InquiryActivity agent13InquiryActivity) {
    injectAgent13InquiryActivity2(agent13InquiryActivity);
  }

  /**
   * Entry for Agent14MemberActivity; all the work happens in the private helper.
   */
  @Override
  public void injectAgent14MemberActivity(Agent14MemberActivity agent14MemberActivity) {
    injectAgent14MemberActivity2(agent14MemberActivity);
  }

  /**
   * Forwards Agent15InquiryImageUploadActivity. The parameter name matches the type, and nothing
   * is done with it before delegating.
   */
  @Override
  public void injectAgent15InquiryImageUploadActivity(
      Agent15InquiryImageUploadActivity agent15InquiryImageUploadActivity) {
    injectAgent15InquiryImageUploadActivity2(agent15InquiryImageUploadActivity);
  }

  /**
   * Delegates for Agent16MedicalRecordImageActivity.
   */
  @Override
  public void injectAgent16MedicalRecordImageActivity(
      Agent16MedicalRecordImageActivity agent16MedicalRecordImageActivity) {
    injectAgent16MedicalRecordImageActivity2(agent16MedicalRecordImageActivity);
  }

  /**
   * Delegates for Agent17MedicalRecordPdfActivity, whose helper sets the same eight members.
   */
  @Override
  public void injectAgent17MedicalRecordPdfActivity(
      Agent17MedicalRecordPdfActivity agent17MedicalRecordPdfActivity) {
    injectAgent17MedicalRecordPdfActivity2(agent17MedicalRecordPdfActivity);
  }

  /**
   * Entry for Agent18MedicalRecordActivity; injection is complete once the helper returns
   * normally.
   */
  @Override
  public void injectAgent18MedicalRecordActivity(
      Agent18MedicalRecordActivity agent18MedicalRecordActivity) {
    injectAgent18MedicalRecordActivity2(agent18MedicalRecordActivity);
  }

  /**
   * Forwards Agent1TrackActivity to its helper.
   */
  @Override
  public void injectAgent1TrackActivity(Agent1TrackActivity agent1TrackActivity) {
    injectAgent1TrackActivity2(agent1TrackActivity);
  }

  /**
   * Entry for AgentActivity, passed straight through.
   */
  @Override
  public void injectAgentActivity(AgentActivity agentActivity) {
    injectAgentActivity2(agentActivity);
  }

  /**
   * Entry for AppUpgradeActivity; the helper's return value is discarded.
   */
  @Override
  public void injectAppUpgradeActivity(AppUpgradeActivity appUpgradeActivity) {
    injectAppUpgradeActivity2(appUpgradeActivity);
  }

  /**
   * Forwards AskDoctorActivity to its private helper.
   */
  @Override
  public void injectAskDoctorActivity(AskDoctorActivity askDoctorActivity) {
    injectAskDoctorActivity2(askDoctorActivity);
  }

  /**
   * Entry for Base100ParentActivity, which gets the full list including route sets.
   */
  @Override
  public void injectBase100ParentActivity(Base100ParentActivity base100ParentActivity) {
    injectBase100ParentActivity2(base100ParentActivity);
  }

  /**
   * Entry for Base101FrameLayoutActivity, delegating to its full helper.
   */
  @Override
  public void injectBase101FrameLayoutActivity(
      Base101FrameLayoutActivity base101FrameLayoutActivity) {
    injectBase101FrameLayoutActivity2(base101FrameLayoutActivity);
  }

  /**
   * The body is empty, so a Base17ActivityLifecycleActivity passed here receives none of the eight
   * members the other methods set. Whatever its fields hold stays as the activity left them.
   */
  @Override
  public void injectBase17ActivityLifecycleActivity(
      Base17ActivityLifecycleActivity base17ActivityLifecycleActivity) {
  }

  /**
   * Routes Base40Activity to the six-member helper, so no route provider sets are built for it.
   */
  @Override
  public void injectBase40Activity(Base40Activity base40Activity) {
    injectBase40Activity2(base40Activity);
  }

  /**
   * Entry for Base56UserAvatarNicknameActivity, forwarding to its full helper.
   */
  @Override
  public void injectBase56UserAvatarNicknameActivity(
      Base56UserAvatarNicknameActivity base56UserAvatarNicknameActivity) {
    injectBase56UserAvatarNicknameActivity2(base56UserAvatarNicknameActivity);
  }

  /**
   * Forwards Base62JumpActivity.
   */
  @Override
  public void injectBase62JumpActivity(Base62JumpActivity base62JumpActivity) {
    injectBase62JumpActivity2(base62JumpActivity);
  }

  /**
   * Forwards Base64SnackBarActivity to its helper.
   */
  @Override
  public void injectBase64SnackBarActivity(Base64SnackBarActivity base64SnackBarActivity) {
    injectBase64SnackBarActivity2(base64SnackBarActivity);
  }

  /**
   * Entry for Base67DevTestActivity, handled like any other type.
   */
  @Override
  public void injectBase67DevTestActivity(Base67DevTestActivity base67DevTestActivity) {
    injectBase67DevTestActivity2(base67DevTestActivity);
  }

  /**
   * Entry for Base68OffLineActivity.
   */
  @Override
  public void injectBase68OffLineActivity(Base68OffLineActivity base68OffLineActivity) {
    injectBase68OffLineActivity2(base68OffLineActivity);
  }

  /**
   * Sets the eight shared members on UserReportActivity. Its public entry,
   * injectUserReportActivity, sits further down among the later overrides.
   */
  private UserReportActivity injectUserReportActivity2(UserReportActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Vocalization0Activity is filled through the three injector groups like the other vocalization
   * activities.
   */
  private Vocalization0Activity injectVocalization0Activity2(Vocalization0Activity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Vocalization12VideoAnalyzeActivity receives its own AliVideoPlayer built on this call.
   */
  private Vocalization12VideoAnalyzeActivity injectVocalization12VideoAnalyzeActivity2(
      Vocalization12VideoAnalyzeActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Vocalization13MediaActivity gets the standard eight members with no media-specific additions.
   */
  private Vocalization13MediaActivity injectVocalization13MediaActivity2(
      Vocalization13MediaActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Vocalization14RecordActivity: five provider fetches and three local builds.
   */
  private Vocalization14RecordActivity injectVocalization14RecordActivity2(
      Vocalization14RecordActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Vocalization15ChatActivity receives the chat dialog action binding just like the chat
   * activities.
   */
  private Vocalization15ChatActivity injectVocalization15ChatActivity2(
      Vocalization15ChatActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Vocalization16CoreActivity is filled in the fixed group order.
   */
  private Vocalization16CoreActivity injectVocalization16CoreActivity2(
      Vocalization16CoreActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Vocalization17TranslateFlowActivity gets fresh route sets on each injection.
   */
  private Vocalization17TranslateFlowActivity injectVocalization17TranslateFlowActivity2(
      Vocalization17TranslateFlowActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Vocalization18LikeActivity: the same eight calls as its neighbours.
   */
  private Vocalization18LikeActivity injectVocalization18LikeActivity2(
      Vocalization18LikeActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * VocalizationActivity, without a number in its name, is injected the same way as the numbered
   * ones.
   */
  private VocalizationActivity injectVocalizationActivity2(VocalizationActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Takes a Web0Activity even though the method is named for WebActivity. injectWebActivity passes
   * it through with this same type.
   */
  private Web0Activity injectWebActivity2(Web0Activity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Creates a new fragment component builder on every call, carrying this activity component along
   * with the singleton and retained parents, so fragments built from it can resolve bindings
   * through all three levels.
   */
  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new DaggerPetAiApplication_HiltComponents_SingletonC$FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
  }

  /**
   * Same pattern for views: a fresh builder on every call, given all three parent references.
   */
  @Override
  public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
    return new DaggerPetAiApplication_HiltComponents_SingletonC$ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
  }

  /**
   * Pairs the view-model key map with a new view-model component builder. The factory uses the
   * keys to decide which view model classes it builds through that component.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Two separate calls build two separate objects. getViewModelKeys rebuilds the whole key map,
    // and the builder receives only the singleton and retained parents, not this activity
    // component.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new DaggerPetAiApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0));
  }

  /**
   * Builder for view-model components, rooted at the singleton and retained parents only, so
   * nothing held by this activity component is reachable through it.
   */
  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new DaggerPetAiApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
  }

  /**
   * Returns a new ClassKeyMap on every call. The map inside is rebuilt from all the KeyModule
   * calls, so each call repeats the whole 252-entry build.
   */
  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    // The builder's result is an unmodifiable map whose keys are class name strings.
    Map map = keySetMapOfClassOfAndBooleanBuilder();
    // Wraps the name-keyed map in the object returned under the Class-keyed signature.
    return new ClassKeyMap(map);
  }

  /**
   * Entry for Base71SendFileActivity, forwarding to its full helper.
   */
  @Override
  public void injectBase71SendFileActivity(Base71SendFileActivity activity) {
    injectBase71SendFileActivity2(activity);
  }

  /**
   * Entry for Base72SendImageActivity.
   */
  @Override
  public void injectBase72SendImageActivity(Base72SendImageActivity activity) {
    injectBase72SendImageActivity2(activity);
  }

  /**
   * Entry for Base70DownloadActivity.
   */
  @Override
  public void injectBase70DownloadActivity(Base70DownloadActivity activity) {
    injectBase70DownloadActivity2(activity);
  }

  /**
   * Entry for Base74SendShortVidActivity.
   */
  @Override
  public void injectBase74SendShortVidActivity(Base74SendShortVidActivity activity) {
    injectBase74SendShortVidActivity2(activity);
  }

  /**
   * Forwards GroupQRCodeActivity.
   */
  @Override
  public void injectGroupQRCodeActivity(GroupQRCodeActivity activity) {
    injectGroupQRCodeActivity2(activity);
  }

  /**
   * Forwards SelectDrugBySymptomActivity.
   */
  @Override
  public void injectSelectDrugBySymptomActivity(SelectDrugBySymptomActivity activity) {
    injectSelectDrugBySymptomActivity2(activity);
  }

  /**
   * Forwards UserInfoActivity to its helper.
   */
  @Override
  public void injectUserInfoActivity(UserInfoActivity activity) {
    injectUserInfoActivity2(activity);
  }

  /**
   * Entry for ShortVideoDetailActivity; the helper supplies its own player.
   */
  @Override
  public void injectShortVideoDetailActivity(ShortVideoDetailActivity activity) {
    injectShortVideoDetailActivity2(activity);
  }

  /**
   * Entry for Vocalization0Activity.
   */
  @Override
  public void injectVocalization0Activity(Vocalization0Activity activity) {
    injectVocalization0Activity2(activity);
  }

  /**
   * Entry for GroupCreateActivity.
   */
  @Override
  public void injectGroupCreateActivity(GroupCreateActivity activity) {
    injectGroupCreateActivity2(activity);
  }

  /**
   * Entry for Vocalization17TranslateFlowActivity.
   */
  @Override
  public void injectVocalization17TranslateFlowActivity(Vocalization17TranslateFlowActivity activity) {
    injectVocalization17TranslateFlowActivity2(activity);
  }

  /**
   * Entry for GroupChatMoreActivity.
   */
  @Override
  public void injectGroupChatMoreActivity(GroupChatMoreActivity activity) {
    injectGroupChatMoreActivity2(activity);
  }

  /**
   * Entry for RemoveMembersActivity.
   */
  @Override
  public void injectRemoveMembersActivity(RemoveMembersActivity activity) {
    injectRemoveMembersActivity2(activity);
  }

  /**
   * Entry for EditGroupInfoActivity.
   */
  @Override
  public void injectEditGroupInfoActivity(EditGroupInfoActivity activity) {
    injectEditGroupInfoActivity2(activity);
  }

  /**
   * Entry for InquiryHistoryDetailActivity.
   */
  @Override
  public void injectInquiryHistoryDetailActivity(InquiryHistoryDetailActivity activity) {
    injectInquiryHistoryDetailActivity2(activity);
  }

  /**
   * Entry for PetDailyEnterActivity.
   */
  @Override
  public void injectPetDailyEnterActivity(PetDailyEnterActivity activity) {
    injectPetDailyEnterActivity2(activity);
  }

  /**
   * Entry for PetDailyLogListActivity.
   */
  @Override
  public void injectPetDailyLogListActivity(PetDailyLogListActivity activity) {
    injectPetDailyLogListActivity2(activity);
  }

  /**
   * Entry for GroupManagementActivity.
   */
  @Override
  public void injectGroupManagementActivity(GroupManagementActivity activity) {
    injectGroupManagementActivity2(activity);
  }

  /**
   * Entry for MessageChildActivity.
   */
  @Override
  public void injectMessageChildActivity(MessageChildActivity activity) {
    injectMessageChildActivity2(activity);
  }

  /**
   * Entry for Main104TabMineActivity.
   */
  @Override
  public void injectMain104TabMineActivity(Main104TabMineActivity activity) {
    injectMain104TabMineActivity2(activity);
  }

  /**
   * Entry for Main102TabSquareActivity.
   */
  @Override
  public void injectMain102TabSquareActivity(Main102TabSquareActivity activity) {
    injectMain102TabSquareActivity2(activity);
  }

  /**
   * Entry for LocalVideoSelectActivity.
   */
  @Override
  public void injectLocalVideoSelectActivity(LocalVideoSelectActivity activity) {
    injectLocalVideoSelectActivity2(activity);
  }

  /**
   * Takes Web0Activity under the WebActivity name and forwards it to injectWebActivity2.
   */
  @Override
  public void injectWebActivity(Web0Activity activity) {
    injectWebActivity2(activity);
  }

  /**
   * Forwards to injectPetaiStartupActivity2; the type resolves without an import.
   */
  @Override
  public void injectPetaiStartupActivity(PetaiStartupActivity activity) {
    injectPetaiStartupActivity2(activity);
  }

  /**
   * Entry for Vocalization14RecordActivity.
   */
  @Override
  public void injectVocalization14RecordActivity(Vocalization14RecordActivity activity) {
    injectVocalization14RecordActivity2(activity);
  }

  /**
   * Entry for SelectGroupMembersActivity.
   */
  @Override
  public void injectSelectGroupMembersActivity(SelectGroupMembersActivity activity) {
    injectSelectGroupMembersActivity2(activity);
  }

  /**
   * Entry for PetDailyAddLogActivity.
   */
  @Override
  public void injectPetDailyAddLogActivity(PetDailyAddLogActivity activity) {
    injectPetDailyAddLogActivity2(activity);
  }

  /**
   * Entry for PetArchiveActivity.
   */
  @Override
  public void injectPetArchiveActivity(PetArchiveActivity activity) {
    injectPetArchiveActivity2(activity);
  }

  /**
   * Entry for ReceivePatientsActivity.
   */
  @Override
  public void injectReceivePatientsActivity(ReceivePatientsActivity activity) {
    injectReceivePatientsActivity2(activity);
  }

  /**
   * Entry for PreviewImageListActivity.
   */
  @Override
  public void injectPreviewImageListActivity(PreviewImageListActivity activity) {
    injectPreviewImageListActivity2(activity);
  }

  /**
   * Entry for SearchGroupActivity.
   */
  @Override
  public void injectSearchGroupActivity(SearchGroupActivity activity) {
    injectSearchGroupActivity2(activity);
  }

  /**
   * Entry for PetSelectionActivity.
   */
  @Override
  public void injectPetSelectionActivity(PetSelectionActivity activity) {
    injectPetSelectionActivity2(activity);
  }

  /**
   * Entry for VocalizationActivity.
   */
  @Override
  public void injectVocalizationActivity(VocalizationActivity activity) {
    injectVocalizationActivity2(activity);
  }

  /**
   * Entry for PetDailyEditLogActivity.
   */
  @Override
  public void injectPetDailyEditLogActivity(PetDailyEditLogActivity activity) {
    injectPetDailyEditLogActivity2(activity);
  }

  /**
   * Entry for MedicalRecordConfirmActivity.
   */
  @Override
  public void injectMedicalRecordConfirmActivity(MedicalRecordConfirmActivity activity) {
    injectMedicalRecordConfirmActivity2(activity);
  }

  /**
   * Entry for Vocalization15ChatActivity.
   */
  @Override
  public void injectVocalization15ChatActivity(Vocalization15ChatActivity activity) {
    injectVocalization15ChatActivity2(activity);
  }

  /**
   * Entry for PetInfoActivity.
   */
  @Override
  public void injectPetInfoActivity(PetInfoActivity activity) {
    injectPetInfoActivity2(activity);
  }

  /**
   * Entry for FollowMessageListActivity.
   */
  @Override
  public void injectFollowMessageListActivity(FollowMessageListActivity activity) {
    injectFollowMessageListActivity2(activity);
  }

  /**
   * Entry for Base69NotificationPendingIntentActivity.
   */
  @Override
  public void injectBase69NotificationPendingIntentActivity(Base69NotificationPendingIntentActivity activity) {
    injectBase69NotificationPendingIntentActivity2(activity);
  }

  /**
   * Entry for Base76QrCodeScanResultActivity.
   */
  @Override
  public void injectBase76QrCodeScanResultActivity(Base76QrCodeScanResultActivity activity) {
    injectBase76QrCodeScanResultActivity2(activity);
  }

  /**
   * Entry for BuyCenterActivity.
   */
  @Override
  public void injectBuyCenterActivity(BuyCenterActivity activity) {
    injectBuyCenterActivity2(activity);
  }

  /**
   * Entry for PdfPreviewActivity.
   */
  @Override
  public void injectPdfPreviewActivity(PdfPreviewActivity activity) {
    injectPdfPreviewActivity2(activity);
  }

  /**
   * Entry for NosePrintRecognitionActivity.
   */
  @Override
  public void injectNosePrintRecognitionActivity(NosePrintRecognitionActivity activity) {
    injectNosePrintRecognitionActivity2(activity);
  }

  /**
   * Entry for PreviewImageActivity.
   */
  @Override
  public void injectPreviewImageActivity(PreviewImageActivity activity) {
    injectPreviewImageActivity2(activity);
  }

  /**
   * Entry for DevActivity.
   */
  @Override
  public void injectDevActivity(DevActivity activity) {
    injectDevActivity2(activity);
  }

  /**
   * Entry for PhotoIdentificationEnterActivity.
   */
  @Override
  public void injectPhotoIdentificationEnterActivity(PhotoIdentificationEnterActivity activity) {
    injectPhotoIdentificationEnterActivity2(activity);
  }

  /**
   * Entry for MessageListActivity.
   */
  @Override
  public void injectMessageListActivity(MessageListActivity activity) {
    injectMessageListActivity2(activity);
  }

  /**
   * Entry for PrivateChatMoreActivity.
   */
  @Override
  public void injectPrivateChatMoreActivity(PrivateChatMoreActivity activity) {
    injectPrivateChatMoreActivity2(activity);
  }

  /**
   * Entry for PetInquiryIdentificationActivity.
   */
  @Override
  public void injectPetInquiryIdentificationActivity(PetInquiryIdentificationActivity activity) {
    injectPetInquiryIdentificationActivity2(activity);
  }

  /**
   * Entry for UserRealNameAuthActivity.
   */
  @Override
  public void injectUserRealNameAuthActivity(UserRealNameAuthActivity activity) {
    injectUserRealNameAuthActivity2(activity);
  }

  /**
   * Entry for UserReportActivity, whose helper sits apart from the others in the middle of the
   * class.
   */
  @Override
  public void injectUserReportActivity(UserReportActivity activity) {
    injectUserReportActivity2(activity);
  }

  /**
   * Entry for StressPhotoGuideActivity.
   */
  @Override
  public void injectStressPhotoGuideActivity(StressPhotoGuideActivity activity) {
    injectStressPhotoGuideActivity2(activity);
  }

  /**
   * Entry for PetIdentificationActivity.
   */
  @Override
  public void injectPetIdentificationActivity(PetIdentificationActivity activity) {
    injectPetIdentificationActivity2(activity);
  }

  /**
   * Entry for NotificationSettingActivity.
   */
  @Override
  public void injectNotificationSettingActivity(NotificationSettingActivity activity) {
    injectNotificationSettingActivity2(activity);
  }

  /**
   * Entry for NosePrintAnalyzeActivity.
   */
  @Override
  public void injectNosePrintAnalyzeActivity(NosePrintAnalyzeActivity activity) {
    injectNosePrintAnalyzeActivity2(activity);
  }

  /**
   * Entry for Vocalization18LikeActivity.
   */
  @Override
  public void injectVocalization18LikeActivity(Vocalization18LikeActivity activity) {
    injectVocalization18LikeActivity2(activity);
  }

  /**
   * Entry for MedicalRecordDetailActivity.
   */
  @Override
  public void injectMedicalRecordDetailActivity(MedicalRecordDetailActivity activity) {
    injectMedicalRecordDetailActivity2(activity);
  }

  /**
   * Entry for NewUserAvatarNicknameActivity.
   */
  @Override
  public void injectNewUserAvatarNicknameActivity(NewUserAvatarNicknameActivity activity) {
    injectNewUserAvatarNicknameActivity2(activity);
  }

  /**
   * Entry for BenefitPackageActivity.
   */
  @Override
  public void injectBenefitPackageActivity(BenefitPackageActivity activity) {
    injectBenefitPackageActivity2(activity);
  }

  /**
   * Entry for ForwardConversationListActivity.
   */
  @Override
  public void injectForwardConversationListActivity(ForwardConversationListActivity activity) {
    injectForwardConversationListActivity2(activity);
  }

  /**
   * Entry for Main103TabMessageActivity.
   */
  @Override
  public void injectMain103TabMessageActivity(Main103TabMessageActivity activity) {
    injectMain103TabMessageActivity2(activity);
  }

  /**
   * Entry for BreedAnalyzeActivity.
   */
  @Override
  public void injectBreedAnalyzeActivity(BreedAnalyzeActivity activity) {
    injectBreedAnalyzeActivity2(activity);
  }

  /**
   * Entry for NoteActivity.
   */
  @Override
  public void injectNoteActivity(NoteActivity activity) {
    injectNoteActivity2(activity);
  }

  /**
   * Entry for PetInquiryAnalyzeActivity.
   */
  @Override
  public void injectPetInquiryAnalyzeActivity(PetInquiryAnalyzeActivity activity) {
    injectPetInquiryAnalyzeActivity2(activity);
  }

  /**
   * Entry for UserInquiryRecordsActivity.
   */
  @Override
  public void injectUserInquiryRecordsActivity(UserInquiryRecordsActivity activity) {
    injectUserInquiryRecordsActivity2(activity);
  }

  /**
   * Entry for DepartmentSelectionActivity.
   */
  @Override
  public void injectDepartmentSelectionActivity(DepartmentSelectionActivity activity) {
    injectDepartmentSelectionActivity2(activity);
  }

  /**
   * Entry for Base75SquareVideoActivity.
   */
  @Override
  public void injectBase75SquareVideoActivity(Base75SquareVideoActivity activity) {
    injectBase75SquareVideoActivity2(activity);
  }

  /**
   * Entry for DrugSearchActivity.
   */
  @Override
  public void injectDrugSearchActivity(DrugSearchActivity activity) {
    injectDrugSearchActivity2(activity);
  }

  /**
   * Entry for Vocalization16CoreActivity.
   */
  @Override
  public void injectVocalization16CoreActivity(Vocalization16CoreActivity activity) {
    injectVocalization16CoreActivity2(activity);
  }

  /**
   * Entry for HomeMoreActivity.
   */
  @Override
  public void injectHomeMoreActivity(HomeMoreActivity activity) {
    injectHomeMoreActivity2(activity);
  }

  /**
   * Entry for MineUserCenterActivity.
   */
  @Override
  public void injectMineUserCenterActivity(MineUserCenterActivity activity) {
    injectMineUserCenterActivity2(activity);
  }

  /**
   * Entry for LikeMessageListActivity.
   */
  @Override
  public void injectLikeMessageListActivity(LikeMessageListActivity activity) {
    injectLikeMessageListActivity2(activity);
  }

  /**
   * Entry for ReportReasonOptionsActivity.
   */
  @Override
  public void injectReportReasonOptionsActivity(ReportReasonOptionsActivity activity) {
    injectReportReasonOptionsActivity2(activity);
  }

  /**
   * Entry for GroupMembersActivity.
   */
  @Override
  public void injectGroupMembersActivity(GroupMembersActivity activity) {
    injectGroupMembersActivity2(activity);
  }

  /**
   * Entry for BenefitHistoryActivity.
   */
  @Override
  public void injectBenefitHistoryActivity(BenefitHistoryActivity activity) {
    injectBenefitHistoryActivity2(activity);
  }

  /**
   * Entry for CreatePetActivity.
   */
  @Override
  public void injectCreatePetActivity(CreatePetActivity activity) {
    injectCreatePetActivity2(activity);
  }

  /**
   * Entry for GroupJoinApplicationActivity.
   */
  @Override
  public void injectGroupJoinApplicationActivity(GroupJoinApplicationActivity activity) {
    injectGroupJoinApplicationActivity2(activity);
  }

  /**
   * Entry for PreviewVideoActivity.
   */
  @Override
  public void injectPreviewVideoActivity(PreviewVideoActivity activity) {
    injectPreviewVideoActivity2(activity);
  }

  /**
   * Entry for OtherUserCenterActivity.
   */
  @Override
  public void injectOtherUserCenterActivity(OtherUserCenterActivity activity) {
    injectOtherUserCenterActivity2(activity);
  }

  /**
   * Entry for FansActivity.
   */
  @Override
  public void injectFansActivity(FansActivity activity) {
    injectFansActivity2(activity);
  }

  /**
   * Entry for Login10Activity.
   */
  @Override
  public void injectLogin10Activity(Login10Activity activity) {
    injectLogin10Activity2(activity);
  }

  /**
   * Entry for Vocalization12VideoAnalyzeActivity.
   */
  @Override
  public void injectVocalization12VideoAnalyzeActivity(Vocalization12VideoAnalyzeActivity activity) {
    injectVocalization12VideoAnalyzeActivity2(activity);
  }

  /**
   * Entry for SquareSearchCenterActivity.
   */
  @Override
  public void injectSquareSearchCenterActivity(SquareSearchCenterActivity activity) {
    injectSquareSearchCenterActivity2(activity);
  }

  /**
   * Entry for SellCenterActivity.
   */
  @Override
  public void injectSellCenterActivity(SellCenterActivity activity) {
    injectSellCenterActivity2(activity);
  }

  /**
   * Entry for LocalImageSelectActivity.
   */
  @Override
  public void injectLocalImageSelectActivity(LocalImageSelectActivity activity) {
    injectLocalImageSelectActivity2(activity);
  }

  /**
   * Entry for ChatPrivateChatActivity.
   */
  @Override
  public void injectChatPrivateChatActivity(ChatPrivateChatActivity activity) {
    injectChatPrivateChatActivity2(activity);
  }

  /**
   * Entry for DiseaseBodyActivity.
   */
  @Override
  public void injectDiseaseBodyActivity(DiseaseBodyActivity activity) {
    injectDiseaseBodyActivity2(activity);
  }

  /**
   * Entry for DoctorAllInquiryRecordsActivity.
   */
  @Override
  public void injectDoctorAllInquiryRecordsActivity(DoctorAllInquiryRecordsActivity activity) {
    injectDoctorAllInquiryRecordsActivity2(activity);
  }

  /**
   * Entry for PetEncyclopediaActivity.
   */
  @Override
  public void injectPetEncyclopediaActivity(PetEncyclopediaActivity activity) {
    injectPetEncyclopediaActivity2(activity);
  }

  /**
   * Entry for GroupTypeSelectActivity.
   */
  @Override
  public void injectGroupTypeSelectActivity(GroupTypeSelectActivity activity) {
    injectGroupTypeSelectActivity2(activity);
  }

  /**
   * Entry for BaseStartupActivity.
   */
  @Override
  public void injectBaseStartupActivity(BaseStartupActivity activity) {
    injectBaseStartupActivity2(activity);
  }

  /**
   * Entry for Vocalization13MediaActivity.
   */
  @Override
  public void injectVocalization13MediaActivity(Vocalization13MediaActivity activity) {
    injectVocalization13MediaActivity2(activity);
  }

  /**
   * Entry for Main199Activity.
   */
  @Override
  public void injectMain199Activity(Main199Activity activity) {
    injectMain199Activity2(activity);
  }

  /**
   * Entry for ShowGroupInfoActivity.
   */
  @Override
  public void injectShowGroupInfoActivity(ShowGroupInfoActivity activity) {
    injectShowGroupInfoActivity2(activity);
  }

  /**
   * Entry for ShareCenterActivity.
   */
  @Override
  public void injectShareCenterActivity(ShareCenterActivity activity) {
    injectShareCenterActivity2(activity);
  }

  /**
   * Entry for DoctorUserInquiryRecordsActivity.
   */
  @Override
  public void injectDoctorUserInquiryRecordsActivity(DoctorUserInquiryRecordsActivity activity) {
    injectDoctorUserInquiryRecordsActivity2(activity);
  }

  /**
   * Entry for FeedbackActivity.
   */
  @Override
  public void injectFeedbackActivity(FeedbackActivity activity) {
    injectFeedbackActivity2(activity);
  }

  @Override
  public void injectInvitationCodeInvalidDialogActivity(InvitationCodeInvalidDialogActivity activity) {
    // This activity has no injected members.
  }

  /**
   * Entry for InvitePosterActivity.
   */
  @Override
  public void injectInvitePosterActivity(InvitePosterActivity activity) {
    injectInvitePosterActivity2(activity);
  }

  /**
   * Entry for Main12InitActivity, the last override in the class.
   */
  @Override
  public void injectMain12InitActivity(Main12InitActivity activity) {
    injectMain12InitActivity2(activity);
  }

  /**
   * Collects the same 252 view model keys as the view model component's provider map, each under
   * its class name with the value its KeyModule provides. A view model without a KeyModule in the
   * tree gets the constant that every KeyModule returns.
   */
  public Map keySetMapOfClassOfAndBooleanBuilder() {
    // The argument is an initial capacity, not a limit. HashMap rounds 252 up to a 256-slot table,
    // whose 0.75 load factor allows 192 entries before the table doubles to 512, so all 252 puts
    // fit after one resize.
    HashMap map = new HashMap<>(252);
    // Each put pairs a fully qualified view model name with the Boolean its KeyModule.provide()
    // returns. Because the key is text, renaming or moving the class without updating this string
    // would leave an entry that names nothing.
    map.put("com.valrera.petpal.ui_feature.mine.AboutUsUIViewModel", com.valrera.petpal.ui_feature.mine.AboutUsUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.mine.AccountManagerUIViewModel", com.valrera.petpal.ui_feature.mine.AccountManagerUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.add.AddNoteBottomSheetUIViewModel", com.valrera.petpal.ui_feature.square.add.AddNoteBottomSheetUIViewModel_HiltModules.KeyModule.provide());
    // Names from core.domain packages sit beside ui_feature ones. Entries are ordered by simple
    // class name, whatever the package.
    map.put("com.valrera.petpal.core.domain.square.net.AddNoteNetViewModel", com.valrera.petpal.core.domain.square.net.AddNoteNetViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.add.AddNoteUIViewModel", com.valrera.petpal.ui_feature.square.add.AddNoteUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.add.AddNoteVideoUIViewModel", com.valrera.petpal.ui_feature.square.add.AddNoteVideoUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.edit_pet.AddPetLogUiViewModel", com.valrera.petpal.ui_feature.edit_pet.AddPetLogUiViewModel_HiltModules.KeyModule.provide());
    // A repeated key would replace the earlier value, leaving fewer entries than puts. The
    // ordering by simple name makes such a repeat easy to see.
    map.put("com.valrera.petpal.core.domain.pet.AddPetViewModel", com.valrera.petpal.core.domain.pet.AddPetViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.edit_pet.AddSelectTypeBottomSheetUiViewModel", com.valrera.petpal.ui_feature.edit_pet.AddSelectTypeBottomSheetUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.address_search.AddressSearchUiViewModel", com.valrera.petpal.ui_feature.square.address_search.AddressSearchUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.agent.AgentNetViewModel", com.valrera.petpal.core.domain.agent.AgentNetViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.agent.AgentUIViewModel", com.valrera.petpal.ui_feature.agent.AgentUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.home.AiDataFromUiViewModel", com.valrera.petpal.ui_feature.home.AiDataFromUiViewModel_HiltModules.KeyModule.provide());
    // Entries from the usercase package fall in among the others by simple name.
    map.put("com.valrera.petpal.usercase.AliNuiSdkTokenViewModel", com.valrera.petpal.usercase.AliNuiSdkTokenViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.perception.AnalyzeViewModel", com.valrera.petpal.core.domain.perception.AnalyzeViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.usercase.AppInitViewModel", com.valrera.petpal.usercase.AppInitViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.usercase.AppVersionNetViewModel", com.valrera.petpal.usercase.AppVersionNetViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.usercase.Audio2TextViewModel", com.valrera.petpal.usercase.Audio2TextViewModel_HiltModules.KeyModule.provide());
    // Base17ActivityLifecycleViewModel is keyed here even though
    // injectBase17ActivityLifecycleActivity sets no members; view model keys and activity
    // injection are separate paths.
    map.put("com.valrera.petpal.core.domain.viewmodel.Base17ActivityLifecycleViewModel", com.valrera.petpal.core.domain.viewmodel.Base17ActivityLifecycleViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.square.search_condition.BaseSearchConditionViewModel", com.valrera.petpal.core.domain.square.search_condition.BaseSearchConditionViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.business_widget.fragment.BasicListBottomSheetUIViewModel", com.valrera.petpal.ui_feature.business_widget.fragment.BasicListBottomSheetUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.mine.BenefitHistoryUIViewModel", com.valrera.petpal.ui_feature.mine.BenefitHistoryUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.mine.BenefitPackageUIViewModel", com.valrera.petpal.ui_feature.mine.BenefitPackageUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.user.BindPhoneUIViewModel", com.valrera.petpal.ui_feature.user.BindPhoneUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.mine.BlacklistUIViewModel", com.valrera.petpal.ui_feature.mine.BlacklistUIViewModel_HiltModules.KeyModule.provide());
    // The first of the com.valrera.perception entries. Keys outside com.valrera.petpal are stored
    // the same way.
    map.put("com.valrera.perception.breed.BreedAnalyzeUIViewModel", com.valrera.perception.breed.BreedAnalyzeUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.perception.breed.BreedIdentificationUIViewModel", com.valrera.perception.breed.BreedIdentificationUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.perception.breed.BreedLifeStageUIViewModel", com.valrera.perception.breed.BreedLifeStageUIViewModel_HiltModules.KeyModule.provide());
    // BreedListViewUiViewModel from edit_pet falls between the perception breed entries because
    // only the simple name decides the order.
    map.put("com.valrera.petpal.ui_feature.edit_pet.BreedListViewUiViewModel", com.valrera.petpal.ui_feature.edit_pet.BreedListViewUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.perception.breed.BreedShootingGuideUIViewModel", com.valrera.perception.breed.BreedShootingGuideUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.perception.breed.BreedShootingOtherInfoUIViewModel", com.valrera.perception.breed.BreedShootingOtherInfoUIViewModel_HiltModules.KeyModule.provide());
    // Buy-center list and UI view models alternate because their simple names sort that way:
    // BuyCenterAll, then BuyCenterEnter, then BuyCenterSameCity.
    map.put("com.valrera.petpal.core.domain.square.post_list.BuyCenterAllListViewModel", com.valrera.petpal.core.domain.square.post_list.BuyCenterAllListViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.buy_center.BuyCenterAllUiViewModel", com.valrera.petpal.ui_feature.square.buy_center.BuyCenterAllUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.buy_center.BuyCenterEnterUiViewModel", com.valrera.petpal.ui_feature.square.buy_center.BuyCenterEnterUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.square.post_list.BuyCenterSameCityListViewModel", com.valrera.petpal.core.domain.square.post_list.BuyCenterSameCityListViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.buy_center.BuyCenterSameCityUiViewModel", com.valrera.petpal.ui_feature.square.buy_center.BuyCenterSameCityUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.square.search_condition.BuyCenterSearchConditionViewModel", com.valrera.petpal.core.domain.square.search_condition.BuyCenterSearchConditionViewModel_HiltModules.KeyModule.provide());
    // CancelAccountUIViewModel precedes the Chat entries by simple name.
    map.put("com.valrera.petpal.ui_feature.mine.CancelAccountUIViewModel", com.valrera.petpal.ui_feature.mine.CancelAccountUIViewModel_HiltModules.KeyModule.provide());
    // Start of the Chat-prefixed message view models. Digits in their simple names sort as text,
    // so Chat4PinViewModel comes after Chat48CanTalkViewModel rather than before
    // Chat44HxConnViewModel.
    map.put("com.valrera.petpal.core.domain.message.Chat0ViewModel", com.valrera.petpal.core.domain.message.Chat0ViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.message.Chat2MsgTypeViewModel", com.valrera.petpal.core.domain.message.Chat2MsgTypeViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.message.Chat44HxConnViewModel", com.valrera.petpal.core.domain.message.Chat44HxConnViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.message.Chat46FwdViewModel", com.valrera.petpal.core.domain.message.Chat46FwdViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.message.Chat48CanTalkViewModel", com.valrera.petpal.core.domain.message.Chat48CanTalkViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.message.Chat4PinViewModel", com.valrera.petpal.core.domain.message.Chat4PinViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.message.Chat50SysMsgViewModel", com.valrera.petpal.core.domain.message.Chat50SysMsgViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.message.Chat60ConvListViewModel", com.valrera.petpal.core.domain.message.Chat60ConvListViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.message.Chat62MsgStateViewModel", com.valrera.petpal.core.domain.message.Chat62MsgStateViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.message.Chat64RecallSysMsgViewModel", com.valrera.petpal.core.domain.message.Chat64RecallSysMsgViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.message.Chat66VoiceTextViewModel", com.valrera.petpal.core.domain.message.Chat66VoiceTextViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.message.Chat68CurConvCorrectViewModel", com.valrera.petpal.core.domain.message.Chat68CurConvCorrectViewModel_HiltModules.KeyModule.provide());
    // Chat6SilentModeViewModel comes after Chat68CurConvCorrectViewModel for the same textual
    // reason: after "Chat6", the letter S sorts before the digit 8 fails to match, and Chat6S
    // follows Chat68 because '8' sorts before 'S'.
    map.put("com.valrera.petpal.core.domain.message.Chat6SilentModeViewModel", com.valrera.petpal.core.domain.message.Chat6SilentModeViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.message.Chat70ConvListHideViewModel", com.valrera.petpal.core.domain.message.Chat70ConvListHideViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.message.Chat8NickAvatarViewModel", com.valrera.petpal.core.domain.message.Chat8NickAvatarViewModel_HiltModules.KeyModule.provide());
    // Agent UI entries such as ChatAppointAgainUIViewModel follow Chat8NickAvatarViewModel, since
    // 'A' sorts after '8'.
    map.put("com.valrera.petpal.ui_feature.agent.ChatAppointAgainUIViewModel", com.valrera.petpal.ui_feature.agent.ChatAppointAgainUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.agent.ChatFeedbackUIViewModel", com.valrera.petpal.ui_feature.agent.ChatFeedbackUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.agent.ChatHistoryUIViewModel", com.valrera.petpal.ui_feature.agent.ChatHistoryUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.agent.ChatPhotoGuideUIViewModel", com.valrera.petpal.ui_feature.agent.ChatPhotoGuideUIViewModel_HiltModules.KeyModule.provide());
    // ChatViewModel closes the Chat group because 'V' sorts after the other letters used there.
    map.put("com.valrera.petpal.core.domain.message.ChatViewModel", com.valrera.petpal.core.domain.message.ChatViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.track.ClickTrackerViewModel", com.valrera.petpal.track.ClickTrackerViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.comment.CommentBottomSheetUIViewModel", com.valrera.petpal.ui_feature.square.comment.CommentBottomSheetUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.message_common.CommentMessageListUiViewModel", com.valrera.petpal.ui_feature.message_common.CommentMessageListUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.CommentMoreUIViewModel", com.valrera.petpal.ui_feature.square.CommentMoreUIViewModel_HiltModules.KeyModule.provide());
    // The config, contact and conversation entries come next, mixing core.domain and ui_feature
    // packages.
    map.put("com.valrera.petpal.core.domain.config.ConfigViewModel", com.valrera.petpal.core.domain.config.ConfigViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.message.ContactViewModel", com.valrera.petpal.core.domain.message.ContactViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.message.ConvListPageCacheViewModel", com.valrera.petpal.core.domain.message.ConvListPageCacheViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.message_common.ConversationListUiViewModel", com.valrera.petpal.ui_feature.message_common.ConversationListUiViewModel_HiltModules.KeyModule.provide());
    // The message_v1 and message_common core list view models sit next to each other here, because
    // their simple names both begin with Core.
    map.put("com.valrera.petpal.ui_feature.message_v1.core.CoreChatListUiViewModel", com.valrera.petpal.ui_feature.message_v1.core.CoreChatListUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.message_common.core.CoreConversationListUiViewModel", com.valrera.petpal.ui_feature.message_common.core.CoreConversationListUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.edit_pet.CreatePetUiViewModel", com.valrera.petpal.ui_feature.edit_pet.CreatePetUiViewModel_HiltModules.KeyModule.provide());
    // CustomerBenefitViewModel is in the customerbenefit package; the benefit UI view models
    // appear earlier under mine.
    map.put("com.valrera.petpal.core.domain.customerbenefit.CustomerBenefitViewModel", com.valrera.petpal.core.domain.customerbenefit.CustomerBenefitViewModel_HiltModules.KeyModule.provide());
    // The disease and drug fragment view models under agent.fragment are spread across D by name,
    // not grouped by package.
    map.put("com.valrera.petpal.ui_feature.agent.fragment.disease.DepartmentSelectionUIViewModel", com.valrera.petpal.ui_feature.agent.fragment.disease.DepartmentSelectionUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.dev.DevUIViewModel", com.valrera.petpal.ui_feature.dev.DevUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.edit_pet.DewormingListUiViewModel", com.valrera.petpal.ui_feature.edit_pet.DewormingListUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.agent.fragment.disease.DiseaseBodyUIViewModel", com.valrera.petpal.ui_feature.agent.fragment.disease.DiseaseBodyUIViewModel_HiltModules.KeyModule.provide());
    // Doctor consultation entries: record list and record screen view models for the doctor side,
    // with DoctorConsultationViewModel from core.domain in between.
    map.put("com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorAllInquiryRecordListUiViewModel", com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorAllInquiryRecordListUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorAllInquiryRecordsUiViewModel", com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorAllInquiryRecordsUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.doctorconsultation.DoctorConsultationViewModel", com.valrera.petpal.core.domain.doctorconsultation.DoctorConsultationViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorFinishedInquiryRecordListUiViewModel", com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorFinishedInquiryRecordListUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorOngoingInquiryRecordListUiViewModel", com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorOngoingInquiryRecordListUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorUserInquiryRecordsUiViewModel", com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorUserInquiryRecordsUiViewModel_HiltModules.KeyModule.provide());
    // Four drug fragment view models appear in a row, all from agent.fragment.drug.
    map.put("com.valrera.petpal.ui_feature.agent.fragment.drug.DrugChosenUIViewModel", com.valrera.petpal.ui_feature.agent.fragment.drug.DrugChosenUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.agent.fragment.drug.DrugDiseaseBodyUIViewModel", com.valrera.petpal.ui_feature.agent.fragment.drug.DrugDiseaseBodyUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.agent.fragment.drug.DrugSearchUIViewModel", com.valrera.petpal.ui_feature.agent.fragment.drug.DrugSearchUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.agent.fragment.drug.DrugSymptomChosenUIViewModel", com.valrera.petpal.ui_feature.agent.fragment.drug.DrugSymptomChosenUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.message_common.EditGroupInfoUiViewModel", com.valrera.petpal.ui_feature.message_common.EditGroupInfoUiViewModel_HiltModules.KeyModule.provide());
    // EditPetViewModel from core.domain.pet sits between the edit-group and emoji entries.
    map.put("com.valrera.petpal.core.domain.pet.EditPetViewModel", com.valrera.petpal.core.domain.pet.EditPetViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.message_common.emoji.EmojiPanelViewModel", com.valrera.petpal.ui_feature.message_common.emoji.EmojiPanelViewModel_HiltModules.KeyModule.provide());
    // The fans, follow and feedback entries come from several packages: square.user.fans,
    // core.domain.square.user_list, mine.feedback and core.domain.feedback.
    map.put("com.valrera.petpal.ui_feature.square.user.fans.FansEnterUiViewModel", com.valrera.petpal.ui_feature.square.user.fans.FansEnterUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.user.fans.FansListUiViewModel", com.valrera.petpal.ui_feature.square.user.fans.FansListUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.square.user_list.FansListViewModel", com.valrera.petpal.core.domain.square.user_list.FansListViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.mine.feedback.FeedbackUiViewModel", com.valrera.petpal.ui_feature.mine.feedback.FeedbackUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.feedback.FeedbackViewModel", com.valrera.petpal.core.domain.feedback.FeedbackViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.user.fans.FollowListUiViewModel", com.valrera.petpal.ui_feature.square.user.fans.FollowListUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.square.user_list.FollowListViewModel", com.valrera.petpal.core.domain.square.user_list.FollowListViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.message_v1.FollowMessageListUiViewModel", com.valrera.petpal.ui_feature.message_v1.FollowMessageListUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.square.net.FollowNetViewModel", com.valrera.petpal.core.domain.square.net.FollowNetViewModel_HiltModules.KeyModule.provide());
    // GlobalViewModel shares the core.domain.global package with IGlobalRepository, which every
    // full helper injects; the two reach activities by separate paths.
    map.put("com.valrera.petpal.core.domain.global.GlobalViewModel", com.valrera.petpal.core.domain.global.GlobalViewModel_HiltModules.KeyModule.provide());
    // Group entries mix core.domain.group cache view models with message_common and message_v1 UI
    // view models.
    map.put("com.valrera.petpal.core.domain.group.GroupAnnouncementNetViewModel", com.valrera.petpal.core.domain.group.GroupAnnouncementNetViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.group.GroupBasicInfoCacheViewModel", com.valrera.petpal.core.domain.group.GroupBasicInfoCacheViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.message_v1.GroupChatMenuUIViewModel", com.valrera.petpal.ui_feature.message_v1.GroupChatMenuUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.message_v1.GroupChatMoreUiViewModel", com.valrera.petpal.ui_feature.message_v1.GroupChatMoreUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.message_common.GroupCreateUIViewModel", com.valrera.petpal.ui_feature.message_common.GroupCreateUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.message_common.GroupJoinApplicationUIViewModel", com.valrera.petpal.ui_feature.message_common.GroupJoinApplicationUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.message_v1.GroupManagementUIViewModel", com.valrera.petpal.ui_feature.message_v1.GroupManagementUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.group.GroupMemberCacheViewModel", com.valrera.petpal.core.domain.group.GroupMemberCacheViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.message_common.GroupMembersUiViewModel", com.valrera.petpal.ui_feature.message_common.GroupMembersUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.message_common.GroupQRCodeUIViewModel", com.valrera.petpal.ui_feature.message_common.GroupQRCodeUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.message_common.GroupTypeSelectUIViewModel", com.valrera.petpal.ui_feature.message_common.GroupTypeSelectUIViewModel_HiltModules.KeyModule.provide());
    // The home entries from ui_feature.home and core.domain.homepage appear together under H.
    map.put("com.valrera.petpal.ui_feature.home.HomeMoreUIViewModel", com.valrera.petpal.ui_feature.home.HomeMoreUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.homepage.HomePageViewModel", com.valrera.petpal.core.domain.homepage.HomePageViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.home.HomeUIViewModel", com.valrera.petpal.ui_feature.home.HomeUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.user.IdentificationReportUIViewModel", com.valrera.petpal.ui_feature.user.IdentificationReportUIViewModel_HiltModules.KeyModule.provide());
    // Inquiry entries from com.valrera.perception.inquiry appear next to ui_feature.user's
    // InquiryReportUIViewModel.
    map.put("com.valrera.perception.inquiry.InquiryAnalyzeUIViewModel", com.valrera.perception.inquiry.InquiryAnalyzeUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.perception.inquiry.InquiryBodyPartEnterUIViewModel", com.valrera.perception.inquiry.InquiryBodyPartEnterUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.perception.inquiry.InquiryIdentificationUIViewModel", com.valrera.perception.inquiry.InquiryIdentificationUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.user.InquiryReportUIViewModel", com.valrera.petpal.ui_feature.user.InquiryReportUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.message.JoinedGroupViewModel", com.valrera.petpal.core.domain.message.JoinedGroupViewModel_HiltModules.KeyModule.provide());
    // LastTalkListUiViewModel from square.user.privatetalk appears here. Its sibling
    // PrivateTalkEnterUiViewModel sits much further down, under P.
    map.put("com.valrera.petpal.ui_feature.square.user.privatetalk.LastTalkListUiViewModel", com.valrera.petpal.ui_feature.square.user.privatetalk.LastTalkListUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.message_common.LikeMessageListUiViewModel", com.valrera.petpal.ui_feature.message_common.LikeMessageListUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.square.net.LikeNetViewModel", com.valrera.petpal.core.domain.square.net.LikeNetViewModel_HiltModules.KeyModule.provide());
    // The two login view models come from different packages, ui_feature.user and
    // core.domain.user.
    map.put("com.valrera.petpal.ui_feature.user.LoginPhoneUIViewModel", com.valrera.petpal.ui_feature.user.LoginPhoneUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.user.LoginViewModel", com.valrera.petpal.core.domain.user.LoginViewModel_HiltModules.KeyModule.provide());
    // The Main feed entries alternate between a core.domain post-list view model and its
    // ui_feature UI view model, for the follow, pet circle, same city and short video feeds.
    map.put("com.valrera.petpal.core.domain.square.post_list.MainFollowListViewModel", com.valrera.petpal.core.domain.square.post_list.MainFollowListViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.main.MainFollowPostUiViewModel", com.valrera.petpal.ui_feature.square.main.MainFollowPostUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.square.post_list.MainPetCircleListViewModel", com.valrera.petpal.core.domain.square.post_list.MainPetCircleListViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.main.MainPetCirclePostUiViewModel", com.valrera.petpal.ui_feature.square.main.MainPetCirclePostUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.square.post_list.MainSameCityListViewModel", com.valrera.petpal.core.domain.square.post_list.MainSameCityListViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.main.MainSameCityPostUiViewModel", com.valrera.petpal.ui_feature.square.main.MainSameCityPostUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.square.post_list.MainShortVideoListViewModel", com.valrera.petpal.core.domain.square.post_list.MainShortVideoListViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.main.MainShortVideoUiViewModel", com.valrera.petpal.ui_feature.square.main.MainShortVideoUiViewModel_HiltModules.KeyModule.provide());
    // MediaPlayerViewModel is from usercase. Video players are not obtained here; the helpers
    // above construct AliVideoPlayer directly.
    map.put("com.valrera.petpal.usercase.MediaPlayerViewModel", com.valrera.petpal.usercase.MediaPlayerViewModel_HiltModules.KeyModule.provide());
    // The medical record entries include five from edit_pet and MedicalRecordViewModel from
    // core.domain.pet.
    map.put("com.valrera.petpal.ui_feature.edit_pet.MedicalRecordConfirmUiViewModel", com.valrera.petpal.ui_feature.edit_pet.MedicalRecordConfirmUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.edit_pet.MedicalRecordDetailUiViewModel", com.valrera.petpal.ui_feature.edit_pet.MedicalRecordDetailUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListUiViewModel", com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.edit_pet.MedicalRecordUploadDialogUiViewModel", com.valrera.petpal.ui_feature.edit_pet.MedicalRecordUploadDialogUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.edit_pet.MedicalRecordUploadWayBottomSheetUiViewModel", com.valrera.petpal.ui_feature.edit_pet.MedicalRecordUploadWayBottomSheetUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.pet.MedicalRecordViewModel", com.valrera.petpal.core.domain.pet.MedicalRecordViewModel_HiltModules.KeyModule.provide());
    // Member and message entries: MemberViewModel, then message UI view models, with
    // MessageNetViewModel from the net package between them.
    map.put("com.valrera.petpal.core.domain.member.MemberViewModel", com.valrera.petpal.core.domain.member.MemberViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.message_common.MessageChildUiViewModel", com.valrera.petpal.ui_feature.message_common.MessageChildUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.net.MessageNetViewModel", com.valrera.petpal.net.MessageNetViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.message_common.MessageReadDetailUiViewModel", com.valrera.petpal.ui_feature.message_common.MessageReadDetailUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.mine.MineUIViewModel", com.valrera.petpal.ui_feature.mine.MineUIViewModel_HiltModules.KeyModule.provide());
    // The mine user center entries again alternate between post-list and UI view models, for
    // drafts, favorites and notes, with the enter view model among them.
    map.put("com.valrera.petpal.core.domain.square.post_list.MineUserCenterDraftListViewModel", com.valrera.petpal.core.domain.square.post_list.MineUserCenterDraftListViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterDraftUiViewModel", com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterDraftUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterEnterUiViewModel", com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterEnterUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.square.post_list.MineUserCenterFavoriteListViewModel", com.valrera.petpal.core.domain.square.post_list.MineUserCenterFavoriteListViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterFavoriteUiViewModel", com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterFavoriteUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.square.post_list.MineUserCenterNoteListViewModel", com.valrera.petpal.core.domain.square.post_list.MineUserCenterNoteListViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterNoteUiViewModel", com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterNoteUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.user.MyAccountViewModel", com.valrera.petpal.core.domain.user.MyAccountViewModel_HiltModules.KeyModule.provide());
    // NetViewModel and NetWorkEventViewModel come from different packages but sort next to each
    // other.
    map.put("com.valrera.petpal.core.domain.viewmodel.NetViewModel", com.valrera.petpal.core.domain.viewmodel.NetViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.usercase.NetWorkEventViewModel", com.valrera.petpal.usercase.NetWorkEventViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.message.NewFriendsViewModel", com.valrera.petpal.core.domain.message.NewFriendsViewModel_HiltModules.KeyModule.provide());
    // The nose print entries come from app_noseprint_v1, another package root under
    // com.valrera.petpal.
    map.put("com.valrera.petpal.app_noseprint_v1.NosePrintAnalyzeUIViewModel", com.valrera.petpal.app_noseprint_v1.NosePrintAnalyzeUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.app_noseprint_v1.NosePrintRecognitionUIViewModel", com.valrera.petpal.app_noseprint_v1.NosePrintRecognitionUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.square.net.NoteNetViewModel", com.valrera.petpal.core.domain.square.net.NoteNetViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.NoteUIViewModel", com.valrera.petpal.ui_feature.square.NoteUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.mine.notification.NotificationUiViewModel", com.valrera.petpal.ui_feature.mine.notification.NotificationUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.user.NutritionReportUIViewModel", com.valrera.petpal.ui_feature.user.NutritionReportUIViewModel_HiltModules.KeyModule.provide());
    // OneClickLoginViewModel lives under sdk.oneclicklogin and is keyed like any other.
    map.put("com.valrera.petpal.sdk.oneclicklogin.OneClickLoginViewModel", com.valrera.petpal.sdk.oneclicklogin.OneClickLoginViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.OperationUiViewModel", com.valrera.petpal.ui_feature.square.OperationUiViewModel_HiltModules.KeyModule.provide());
    // Oss10, Oss11 and Oss12 come before OssViewModel because the digit 1 sorts before the letter
    // V in text order.
    map.put("com.valrera.petpal.core.domain.oss.Oss10StaticViewModel", com.valrera.petpal.core.domain.oss.Oss10StaticViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.oss.Oss11LogFileViewModel", com.valrera.petpal.core.domain.oss.Oss11LogFileViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.oss.Oss12ImageViewModel", com.valrera.petpal.core.domain.oss.Oss12ImageViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.oss.OssViewModel", com.valrera.petpal.core.domain.oss.OssViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.pet.OtherPetViewModel", com.valrera.petpal.core.domain.pet.OtherPetViewModel_HiltModules.KeyModule.provide());
    // The other-user-center entries mirror the mine ones, with a post-list view model and its UI
    // view model for notes.
    map.put("com.valrera.petpal.ui_feature.square.user.other.OtherUserCenterEnterUiViewModel", com.valrera.petpal.ui_feature.square.user.other.OtherUserCenterEnterUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.square.post_list.OtherUserCenterNoteListViewModel", com.valrera.petpal.core.domain.square.post_list.OtherUserCenterNoteListViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.user.other.OtherUserCenterNoteUiViewModel", com.valrera.petpal.ui_feature.square.user.other.OtherUserCenterNoteUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.user.OtherUserViewModel", com.valrera.petpal.core.domain.user.OtherUserViewModel_HiltModules.KeyModule.provide());
    // PaymentViewModel from core.domain.payment sits among the P entries.
    map.put("com.valrera.petpal.core.domain.payment.PaymentViewModel", com.valrera.petpal.core.domain.payment.PaymentViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.edit_pet.PdfPreviewUiViewModel", true);
    // PerceptionViewModel is from core.domain.perception, a different package from the
    // com.valrera.perception UI view models earlier on.
    map.put("com.valrera.petpal.core.domain.perception.PerceptionViewModel", com.valrera.petpal.core.domain.perception.PerceptionViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.message.PetAiChatViewModel", com.valrera.petpal.core.domain.message.PetAiChatViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.message_common.shell.petai.PetAiEnterMessageUiViewModel", com.valrera.petpal.ui_feature.message_common.shell.petai.PetAiEnterMessageUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.edit_pet.PetArchiveUiViewModel", true);
    // PetArchiveViewModel from core.domain.pet is keyed through its KeyModule, directly after
    // PetArchiveUiViewModel.
    map.put("com.valrera.petpal.core.domain.pet.PetArchiveViewModel", com.valrera.petpal.core.domain.pet.PetArchiveViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.pet.PetBcsViewModel", com.valrera.petpal.core.domain.pet.PetBcsViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.edit_pet.PetBodyShapeUiViewModel", true);
    map.put("com.valrera.petpal.ui_feature.edit_pet.PetBreedUIViewModel", true);
    map.put("com.valrera.petpal.ui_feature.edit_pet.PetDailyEntryUiViewModel", com.valrera.petpal.ui_feature.edit_pet.PetDailyEntryUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.pet.PetDailyViewModel", com.valrera.petpal.core.domain.pet.PetDailyViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaUIViewModel", com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.edit_pet.PetInfoUiViewModel", com.valrera.petpal.ui_feature.edit_pet.PetInfoUiViewModel_HiltModules.KeyModule.provide());
    // PetViewModel closes the Pet-prefixed run before PostDiagnosisTrackerListUiViewModel.
    map.put("com.valrera.petpal.core.domain.pet.PetViewModel", com.valrera.petpal.core.domain.pet.PetViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.edit_pet.PostDiagnosisTrackerListUiViewModel", com.valrera.petpal.ui_feature.edit_pet.PostDiagnosisTrackerListUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.square.net.PostStateNetViewModel", com.valrera.petpal.core.domain.square.net.PostStateNetViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.message_v1.PrivateChatMoreUiViewModel", com.valrera.petpal.ui_feature.message_v1.PrivateChatMoreUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.user.privatetalk.PrivateTalkEnterUiViewModel", com.valrera.petpal.ui_feature.square.user.privatetalk.PrivateTalkEnterUiViewModel_HiltModules.KeyModule.provide());
    // RecordVoiceViewModel and the report entries follow. The report view models cover both
    // network and UI sides.
    map.put("com.valrera.petpal.usercase.RecordVoiceViewModel", com.valrera.petpal.usercase.RecordVoiceViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.report.ReportNetViewModel", com.valrera.petpal.core.domain.report.ReportNetViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.ReportReasonOptionsUiViewModel", com.valrera.petpal.ui_feature.square.ReportReasonOptionsUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.ReportSubmitUiViewModel", com.valrera.petpal.ui_feature.square.ReportSubmitUiViewModel_HiltModules.KeyModule.provide());
    // The search entries: three search center UI view models, a search group fragment, search
    // history, account search and note list, from five packages.
    map.put("com.valrera.petpal.ui_feature.square.search.SearchCenterEnterUiViewModel", com.valrera.petpal.ui_feature.square.search.SearchCenterEnterUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.search.SearchCenterNoteUiViewModel", com.valrera.petpal.ui_feature.square.search.SearchCenterNoteUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.search.SearchCenterUserUiViewModel", com.valrera.petpal.ui_feature.square.search.SearchCenterUserUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.message_common.fragment.SearchGroupEnterUiViewModel", com.valrera.petpal.ui_feature.message_common.fragment.SearchGroupEnterUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.square.SearchHistoryViewModel", com.valrera.petpal.core.domain.square.SearchHistoryViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.user.SearchMyAccountViewModel", com.valrera.petpal.core.domain.user.SearchMyAccountViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.square.post_list.SearchNoteListViewModel", com.valrera.petpal.core.domain.square.post_list.SearchNoteListViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.message_common.SelectAvatarsUiViewModel", com.valrera.petpal.ui_feature.message_common.SelectAvatarsUiViewModel_HiltModules.KeyModule.provide());
    // The sell center entries follow the buy center pattern, with post-list and UI view models
    // alternating, plus a search-condition view model.
    map.put("com.valrera.petpal.core.domain.square.post_list.SellCenterAllListViewModel", com.valrera.petpal.core.domain.square.post_list.SellCenterAllListViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.sell_center.SellCenterAllUiViewModel", com.valrera.petpal.ui_feature.square.sell_center.SellCenterAllUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.sell_center.SellCenterEnterUiViewModel", com.valrera.petpal.ui_feature.square.sell_center.SellCenterEnterUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.square.post_list.SellCenterSameCityListViewModel", com.valrera.petpal.core.domain.square.post_list.SellCenterSameCityListViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.sell_center.SellCenterSameCityUiViewModel", com.valrera.petpal.ui_feature.square.sell_center.SellCenterSameCityUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.square.search_condition.SellCenterSearchConditionViewModel", com.valrera.petpal.core.domain.square.search_condition.SellCenterSearchConditionViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.mine.SettingUIViewModel", com.valrera.petpal.ui_feature.mine.SettingUIViewModel_HiltModules.KeyModule.provide());
    // The share center entries pair hottest and newest list view models with their UI
    // counterparts.
    map.put("com.valrera.petpal.ui_feature.square.daily_share.ShareCenterEnterUiViewModel", com.valrera.petpal.ui_feature.square.daily_share.ShareCenterEnterUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.square.post_list.ShareCenterHottestListViewModel", com.valrera.petpal.core.domain.square.post_list.ShareCenterHottestListViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.daily_share.ShareCenterHottestUiViewModel", com.valrera.petpal.ui_feature.square.daily_share.ShareCenterHottestUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.square.post_list.ShareCenterNewestListViewModel", com.valrera.petpal.core.domain.square.post_list.ShareCenterNewestListViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.daily_share.ShareCenterNewestUiViewModel", com.valrera.petpal.ui_feature.square.daily_share.ShareCenterNewestUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.ShareImageUiViewModel", com.valrera.petpal.ui_feature.square.ShareImageUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.square.net.ShareNetViewModel", com.valrera.petpal.core.domain.square.net.ShareNetViewModel_HiltModules.KeyModule.provide());
    // ShopViewModel from core.domain.shop, followed by the short video and square entries.
    map.put("com.valrera.petpal.core.domain.shop.ShopViewModel", com.valrera.petpal.core.domain.shop.ShopViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.ShortVideoDetailUIViewModel", com.valrera.petpal.ui_feature.square.ShortVideoDetailUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.SquareEnterUiViewModel", com.valrera.petpal.ui_feature.square.SquareEnterUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.square.net.SquareNetViewModel", com.valrera.petpal.core.domain.square.net.SquareNetViewModel_HiltModules.KeyModule.provide());
    // StreamViewModel and the stress entries come next, from core.domain.stream, agent.stress and
    // user.
    map.put("com.valrera.petpal.core.domain.stream.StreamViewModel", com.valrera.petpal.core.domain.stream.StreamViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.agent.stress.StressPhotoGuideUIViewModel", com.valrera.petpal.ui_feature.agent.stress.StressPhotoGuideUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.user.StressReportUIViewModel", com.valrera.petpal.ui_feature.user.StressReportUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.edit_pet.SwitchPetUiViewModel", com.valrera.petpal.ui_feature.edit_pet.SwitchPetUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.agent.fragment.disease.SymptomSelectionUIViewModel", com.valrera.petpal.ui_feature.agent.fragment.disease.SymptomSelectionUIViewModel_HiltModules.KeyModule.provide());
    // SystemStateViewModel comes from os.safearea, outside both ui_feature and core.domain.
    map.put("com.valrera.petpal.os.safearea.SystemStateViewModel", com.valrera.petpal.os.safearea.SystemStateViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.teenmode.TeenModeViewModel", com.valrera.petpal.core.domain.teenmode.TeenModeViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.usercase.Text2SpeechViewModel", com.valrera.petpal.usercase.Text2SpeechViewModel_HiltModules.KeyModule.provide());
    // ThirdViewModel and the tracker view models come from core.domain.third and the track
    // package.
    map.put("com.valrera.petpal.core.domain.third.ThirdViewModel", com.valrera.petpal.core.domain.third.ThirdViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.track.TimeTrackerViewModel", com.valrera.petpal.track.TimeTrackerViewModel_HiltModules.KeyModule.provide());
    // The user entries run from UserBasicInfoCacheViewModel to UserReportViewModel, alternating
    // between core.domain.user and ui_feature.user.
    map.put("com.valrera.petpal.core.domain.user.UserBasicInfoCacheViewModel", com.valrera.petpal.core.domain.user.UserBasicInfoCacheViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.user.UserInfoUIViewModel", com.valrera.petpal.ui_feature.user.UserInfoUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.doctorconsultation.user.UserInquiryRecordsUiViewModel", com.valrera.petpal.ui_feature.doctorconsultation.user.UserInquiryRecordsUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.user.UserPetTagUIViewModel", com.valrera.petpal.ui_feature.user.UserPetTagUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.user.UserProfileEditorUiViewModel", com.valrera.petpal.ui_feature.user.UserProfileEditorUiViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.user.UserRealNameAuthUIViewModel", com.valrera.petpal.ui_feature.user.UserRealNameAuthUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.user.UserRealNameViewModel", com.valrera.petpal.core.domain.user.UserRealNameViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.user.UserReportUIViewModel", com.valrera.petpal.ui_feature.user.UserReportUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.user.UserReportViewModel", com.valrera.petpal.core.domain.user.UserReportViewModel_HiltModules.KeyModule.provide());
    // VideoBrowseStrategyViewModel lives in the video package; VisibleToUIViewModel follows it by
    // name.
    map.put("com.valrera.petpal.video.VideoBrowseStrategyViewModel", com.valrera.petpal.video.VideoBrowseStrategyViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.ui_feature.square.VisibleToUIViewModel", com.valrera.petpal.ui_feature.square.VisibleToUIViewModel_HiltModules.KeyModule.provide());
    // The vocalization entries mix com.valrera.vocalization UI view models with
    // usercase.vocalization use-case view models and core.domain.vocalization.
    map.put("com.valrera.vocalization.VocalizationAudioUIViewModel", com.valrera.vocalization.VocalizationAudioUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.usercase.vocalization.VocalizationDataUseCaseViewModel", com.valrera.petpal.usercase.vocalization.VocalizationDataUseCaseViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.vocalization.VocalizationEnterUIViewModel", com.valrera.vocalization.VocalizationEnterUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.vocalization.VocalizationRecordingDialogUIViewModel", com.valrera.vocalization.VocalizationRecordingDialogUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.vocalization.VocalizationTranslateUIViewModel", com.valrera.vocalization.VocalizationTranslateUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.usercase.vocalization.VocalizationTranslateUseCaseViewModel", com.valrera.petpal.usercase.vocalization.VocalizationTranslateUseCaseViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.vocalization.VocalizationUIViewModel", com.valrera.vocalization.VocalizationUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.vocalization.VocalizationVideoAnalyzeFeedbackUIViewModel", com.valrera.vocalization.VocalizationVideoAnalyzeFeedbackUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.usercase.vocalization.VocalizationVideoAnalyzeUseCaseViewModel", com.valrera.petpal.usercase.vocalization.VocalizationVideoAnalyzeUseCaseViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.vocalization.VocalizationVideoUIViewModel", com.valrera.vocalization.VocalizationVideoUIViewModel_HiltModules.KeyModule.provide());
    map.put("com.valrera.petpal.core.domain.vocalization.VocalizationViewModel", com.valrera.petpal.core.domain.vocalization.VocalizationViewModel_HiltModules.KeyModule.provide());
    // The last entry; the sequence ends with VoiceCallViewModel from core.domain.call.
    map.put("com.valrera.petpal.core.domain.call.VoiceCallViewModel", com.valrera.petpal.core.domain.call.VoiceCallViewModel_HiltModules.KeyModule.provide());
    // Only the unmodifiable view leaves the method and the HashMap reference stays local, so the
    // entries cannot change after return, and a put through the view throws
    // UnsupportedOperationException.
    return Collections.unmodifiableMap(map);
  }

  /**
   * A typed alias over the builder. Each call builds a new set, so two activities injected in turn
   * receive distinct set objects even when their contents are equal.
   */
  public Set<IImRouteProvider> setOfIImRouteProvider() {
    return setOfIImRouteProviderBuilder();
  }

  // Collects the IM route providers contributed by both route modules, as the service component
  // does.
  public Set setOfIImRouteProviderBuilder() {
    // The list is sized for exactly the two contributions. It holds them in module order only
    // until the HashSet below drops ordering.
    ArrayList list = new ArrayList<>(2);
    // The provider comes from the appim route module through its INSTANCE field, and this call
    // runs on every set build.
    IImRouteProvider imProvider = com.valrera.petpal.appim.route.ImRouteModule.INSTANCE.provideImRouteProvider();
    // Throws NullPointerException if the module returned null, so the set never holds a null
    // entry, and the injection that asked for the set stops here.
    dagger.internal.Preconditions.checkNotNullFromProvides(imProvider);
    list.add(imProvider);
    // The default IM provider from the com.valrera.petpal.route module, added after the appim one.
    IImRouteProvider defaultProvider = com.valrera.petpal.route.ImRouteModule.INSTANCE.provideDefaultImRouteProvider();
    // The same null check applied to the default provider, so both contributions must be non-null
    // for the set to be built.
    dagger.internal.Preconditions.checkNotNullFromProvides(defaultProvider);
    list.add(defaultProvider);
    // Copying into a HashSet drops order and merges the two providers if they are equal by equals
    // and hashCode, so the result holds one or two elements. The unmodifiable view makes add or
    // remove throw UnsupportedOperationException.
    return Collections.unmodifiableSet(new HashSet<>(list));
  }

  /**
   * A typed alias over the square builder. Like the IM alias, it returns a fresh set on every
   * call.
   */
  public Set<ISquareRouteProvider> setOfISquareRouteProvider() {
    return setOfISquareRouteProviderBuilder();
  }

  // Collects the square route providers of the square module and the default route module.
  public Set setOfISquareRouteProviderBuilder() {
    // Sized for the square_v1 contribution and the default one. Order is lost once the list is
    // copied into the set.
    ArrayList list = new ArrayList<>(2);
    // The square provider from the square_v1 route module's INSTANCE, requested again each time a
    // set is built.
    ISquareRouteProvider squareProvider = com.valrera.petpal.square_v1.route.SquareRouteModule.INSTANCE.provideSquareRouteProvider();
    // A null from the square_v1 module stops here with NullPointerException. Since square sets are
    // built after IM sets, the activity would already hold its IM set by then.
    dagger.internal.Preconditions.checkNotNullFromProvides(squareProvider);
    list.add(squareProvider);
    // The default square provider from the com.valrera.petpal.route module's SquareRouteModule,
    // added second.
    ISquareRouteProvider defaultProvider = com.valrera.petpal.route.SquareRouteModule.INSTANCE.provideDefaultSquareRouteProvider();
    // The same non-null requirement for the default square provider.
    dagger.internal.Preconditions.checkNotNullFromProvides(defaultProvider);
    list.add(defaultProvider);
    // As with the IM set, two equal providers collapse into one element. The view rejects
    // modification, and iteration order follows the HashSet, not module order.
    return Collections.unmodifiableSet(new HashSet<>(list));
  }
}

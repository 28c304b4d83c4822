package com.valrera.petai;

import android.app.Activity;
import com.valrera.petpal.activity.Base29UiDialogActivity_MembersInjector;
import com.valrera.petpal.activity.Base40Activity_MembersInjector;
import com.valrera.petpal.activity.Base52RouteActivity_MembersInjector;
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
import com.valrera.petpal.activity.setting.AboutUsActivity;
import com.valrera.petpal.activity.square.AddNoteActivity;
import com.valrera.petpal.activity.square.AddNoteVideoActivity;
import com.valrera.petpal.activity.updateapp.AppUpgradeActivity;
import com.valrera.petpal.core.domain.global.IGlobalRepository;
import com.valrera.petpal.core.domain.mainpage.IMainPageAction;
import com.valrera.petpal.core.domain.map.IMapAction;
import com.valrera.petpal.core.domain.message.IChatDialogAction;
import com.valrera.petpal.core.domain.network.IBaseUrlProvider;
import unnamed.AliVideoPlayer;

/**
 * Activity-level component: each inject method below fills one activity type with the same eight
 * bindings. Six come from the singleton component's providers, the video player is created per
 * call, and the two route sets come from this class's own set methods.
 */
final class DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl extends PetAiApplication_HiltComponents$ActivityC {
    /**
     * Points at this same object. It is set by the field initializer before the constructor body
     * runs, so it is never null, even while the other fields are still unassigned.
     */
    private final DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;
    private final DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stores the two parent components. If singletonCImpl is null, construction still succeeds and
     * the failure only shows as a NullPointerException on the first provider read in an inject
     * method.
     */
    public DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl(DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            Activity activity) {
        // Every singleton-scoped read in the inject methods goes through this field, so it must be
        // assigned before any inject method is called.
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    // Injects all @Inject fields and methods in AboutUsActivity.
    private AboutUsActivity injectAboutUsActivity2(AboutUsActivity instance) {
        // The casts are checked at run time. If a provider is rebound to an object that does not
        // implement the cast interface, injection throws ClassCastException here rather than
        // failing to compile.
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        // Calls run in a fixed order: both Base29 injectors, then the four Base40 injectors, then
        // the two Base52 injectors. Every method in this class keeps this order, so all activities
        // receive their fields in the same sequence.
        Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        // A new player is built on every call, so no two activities get the same player object
        // from this line. It is the only binding here not read from a provider.
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        // Both route sets are fetched through a method call on each injection rather than held in
        // a field of this class.
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        // Returns the argument itself, so a caller can inject and keep using the same reference in
        // one expression.
        return instance;
    }

    // Injects all @Inject fields and methods in AddNoteActivity.
    private AddNoteActivity injectAddNoteActivity2(AddNoteActivity instance) {
        // Same bindings and order as the AboutUsActivity method. A binding added to one of the
        // three base injectors has to be added to every method here, or that activity type keeps
        // the field unset.
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        // Calling this method twice on one activity hands it a second, distinct player object.
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    // Injects all @Inject fields and methods in AddNoteVideoActivity.
    private AddNoteVideoActivity injectAddNoteVideoActivity2(AddNoteVideoActivity instance) {
        // The video activity gets the same player line as every other activity, with no extra
        // binding of its own.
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
        // A numbered agent activity that needs a binding beyond these eight needs its own injector
        // line in this method. Sharing the base injectors alone does not supply it.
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
        // The instance is passed unchanged to each injector call, so every call writes into the
        // same activity object.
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
        // Provider reads happen at injection time, not when this component is built. A binding
        // that fails to construct surfaces here, when this activity is injected.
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
        // Identical to the other agent methods. The activity type only changes the parameter and
        // return type.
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
        // The chat-dialog action is read first in every method. Reordering calls here alone would
        // make this activity's sequence differ from the rest.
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
        // Each provider call happens once per injection. Injecting two member activities makes two
        // reads of each provider.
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
        // The upload activity receives the same map and main-page actions as the others, with no
        // separate image binding here.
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
        // Same eight bindings as the PDF and record activities that follow.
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
        // Same injector sequence as the image variant above. Only the activity type differs.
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
        // The route sets are rebuilt for this activity rather than shared with the image and PDF
        // activities through a field.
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
        // Agent1TrackActivity follows the same order as all other methods. The numeral in the name
        // does not change which bindings are applied.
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
        // AgentActivity gets no bindings beyond the numbered agent activities.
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
        // The upgrade activity gets the full set, including the map action and video player, like
        // every other activity here.
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        // The caller receives the same object it passed in, with all eight fields written.
        return instance;
    }

}

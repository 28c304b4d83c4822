package com.valrera.petai;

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
import com.valrera.petpal.activity.message.petai.AskDoctorActivity;
import com.valrera.petpal.activity.setting.AboutUsActivity;
import com.valrera.petpal.activity.square.AddNoteActivity;
import com.valrera.petpal.activity.square.AddNoteVideoActivity;
import com.valrera.petpal.activity.updateapp.AppUpgradeActivity;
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
import com.valrera.petpal.activity.web.WebActivity;
import com.valrera.petpal.core.domain.global.IGlobalRepository;
import com.valrera.petpal.core.domain.mainpage.IMainPageAction;
import com.valrera.petpal.core.domain.map.IMapAction;
import com.valrera.petpal.core.domain.message.IChatDialogAction;
import com.valrera.petpal.core.domain.network.IBaseUrlProvider;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import java.util.Map;
import unnamed.AliVideoPlayer;
import unnamed.ClassKeyMap;

// Activity component implementation, which injects members into many activities and
// supplies view model and fragment builders.
final class DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl extends PetAiApplication_HiltComponents$ActivityC {
  /**
   * Source of the application-wide bindings read by every inject helper in this class.
   */
  private final DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Passed along with singletonCImpl whenever fragment or view model builders are created here.
   */
  private final DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Self reference handed to the fragment builder, so fragment components created from this
   * activity resolve activity-level bindings against this same component instance.
   */
  private final DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;

  @Override
  public void injectAboutUsActivity(AboutUsActivity aboutUsActivity) {
    injectAboutUsActivity2(aboutUsActivity);
  }

  @Override
  public void injectAddNoteActivity(AddNoteActivity addNoteActivity) {
    injectAddNoteActivity2(addNoteActivity);
  }

  @Override
  public void injectAddNoteVideoActivity(AddNoteVideoActivity addNoteVideoActivity) {
    injectAddNoteVideoActivity2(addNoteVideoActivity);
  }

  @Override
  public void injectAgent0Activity(Agent0Activity agent0Activity) {
    injectAgent0Activity2(agent0Activity);
  }

  @Override
  public void injectAgent10Activity(Agent10Activity agent10Activity) {
    injectAgent10Activity2(agent10Activity);
  }

  @Override
  public void injectAgent11SendActivity(Agent11SendActivity agent11SendActivity) {
    injectAgent11SendActivity2(agent11SendActivity);
  }

  @Override
  public void injectAgent12StartChatActivity(Agent12StartChatActivity agent12StartChatActivity) {
    injectAgent12StartChatActivity2(agent12StartChatActivity);
  }

  @Override
  public void injectAgent13InquiryActivity(Agent13InquiryActivity agent13InquiryActivity) {
    injectAgent13InquiryActivity2(agent13InquiryActivity);
  }

  @Override
  public void injectAgent14MemberActivity(Agent14MemberActivity agent14MemberActivity) {
    injectAgent14MemberActivity2(agent14MemberActivity);
  }

  @Override
  public void injectAgent15InquiryImageUploadActivity(
      Agent15InquiryImageUploadActivity agent15InquiryImageUploadActivity) {
    injectAgent15InquiryImageUploadActivity2(agent15InquiryImageUploadActivity);
  }

  @Override
  public void injectAgent16MedicalRecordImageActivity(
      Agent16MedicalRecordImageActivity agent16MedicalRecordImageActivity) {
    injectAgent16MedicalRecordImageActivity2(agent16MedicalRecordImageActivity);
  }

  @Override
  public void injectAgent17MedicalRecordPdfActivity(
      Agent17MedicalRecordPdfActivity agent17MedicalRecordPdfActivity) {
    injectAgent17MedicalRecordPdfActivity2(agent17MedicalRecordPdfActivity);
  }

  @Override
  public void injectAgent18MedicalRecordActivity(
      Agent18MedicalRecordActivity agent18MedicalRecordActivity) {
    injectAgent18MedicalRecordActivity2(agent18MedicalRecordActivity);
  }

  @Override
  public void injectAgent1TrackActivity(Agent1TrackActivity agent1TrackActivity) {
    injectAgent1TrackActivity2(agent1TrackActivity);
  }

  @Override
  public void injectAgentActivity(AgentActivity agentActivity) {
    injectAgentActivity2(agentActivity);
  }

  @Override
  public void injectAppUpgradeActivity(AppUpgradeActivity appUpgradeActivity) {
    injectAppUpgradeActivity2(appUpgradeActivity);
  }

  @Override
  public void injectAskDoctorActivity(AskDoctorActivity askDoctorActivity) {
    injectAskDoctorActivity2(askDoctorActivity);
  }

  @Override
  public void injectBase100ParentActivity(Base100ParentActivity base100ParentActivity) {
    injectBase100ParentActivity2(base100ParentActivity);
  }

  @Override
  public void injectBase101FrameLayoutActivity(
      Base101FrameLayoutActivity base101FrameLayoutActivity) {
    injectBase101FrameLayoutActivity2(base101FrameLayoutActivity);
  }

  /**
   * Nothing is injected into Base17ActivityLifecycleActivity; the call returns with the instance
   * unchanged.
   */
  @Override
  public void injectBase17ActivityLifecycleActivity(
      Base17ActivityLifecycleActivity base17ActivityLifecycleActivity) {
  }

  @Override
  public void injectBase40Activity(Base40Activity base40Activity) {
    injectBase40Activity2(base40Activity);
  }

  @Override
  public void injectBase56UserAvatarNicknameActivity(
      Base56UserAvatarNicknameActivity base56UserAvatarNicknameActivity) {
    injectBase56UserAvatarNicknameActivity2(base56UserAvatarNicknameActivity);
  }

  @Override
  public void injectBase62JumpActivity(Base62JumpActivity base62JumpActivity) {
    injectBase62JumpActivity2(base62JumpActivity);
  }

  @Override
  public void injectBase64SnackBarActivity(Base64SnackBarActivity base64SnackBarActivity) {
    injectBase64SnackBarActivity2(base64SnackBarActivity);
  }

  @Override
  public void injectBase67DevTestActivity(Base67DevTestActivity base67DevTestActivity) {
    injectBase67DevTestActivity2(base67DevTestActivity);
  }

  @Override
  public void injectBase68OffLineActivity(Base68OffLineActivity base68OffLineActivity) {
    injectBase68OffLineActivity2(base68OffLineActivity);
  }

  /**
   * Sets the same eight members, in the same order, as every activity helper below. First come the
   * two Base29UiDialogActivity members, then the four Base40Activity members, then the two
   * Base52RouteActivity route sets. The instance is returned so the caller can use the result
   * directly.
   */
  private UserReportActivity injectUserReportActivity2(UserReportActivity instance) {
    // The cast narrows each provider's result to the interface the injector expects. A binding of
    // another type would fail here with ClassCastException when the activity is injected, not when
    // the component is built.
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    // A fresh AliVideoPlayer is built on every injection, so each activity instance owns its own
    // player. Unlike the other members set here, it is never obtained from the application-wide
    // component.
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    // Both route provider sets are requested anew for every activity instance rather than kept in
    // a field of this component.
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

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

  private WebActivity injectWebActivity2(WebActivity instance) {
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

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Each call returns a new builder. The fragment component it builds is given the
    // application-wide, retained and this activity component.
    return new DaggerPetAiApplication_HiltComponents_SingletonC$FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The factory gets its own ViewModelCBuilder, separate from the one returned by
    // getViewModelComponentBuilder. That builder is given only the application-wide and retained
    // components, never this activity component, so view models cannot reach activity-level
    // bindings.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new DaggerPetAiApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0));
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // A new builder per call, built from the same two components as the one inside the factory;
    // nothing is cached between calls.
    return new DaggerPetAiApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
  }

  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    // The key map is rebuilt on every call and wrapped in ClassKeyMap before it is handed out.
    Map map = keySetMapOfClassOfAndBooleanBuilder();
    return new ClassKeyMap(map);
  }
}

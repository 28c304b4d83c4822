package com.valrera.petai;

import com.valrera.petpal.activity.Base29UiDialogActivity_MembersInjector;
import com.valrera.petpal.activity.Base40Activity_MembersInjector;
import com.valrera.petpal.activity.Base52RouteActivity_MembersInjector;
import com.valrera.petpal.activity.agent.drug.DrugSearchActivity;
import com.valrera.petpal.activity.agent.inquiry.DepartmentSelectionActivity;
import com.valrera.petpal.activity.agent.inquiry.DiseaseBodyActivity;
import com.valrera.petpal.activity.benefit.BenefitHistoryActivity;
import com.valrera.petpal.activity.benefit.BenefitPackageActivity;
import com.valrera.petpal.activity.dev.DevActivity;
import com.valrera.petpal.activity.feedback.FeedbackActivity;
import com.valrera.petpal.activity.inquiryRealPeople.DoctorAllInquiryRecordsActivity;
import com.valrera.petpal.activity.inquiryRealPeople.DoctorUserInquiryRecordsActivity;
import com.valrera.petpal.activity.message.EditGroupInfoActivity;
import com.valrera.petpal.activity.message.FollowMessageListActivity;
import com.valrera.petpal.activity.message.petai.ChatPrivateChatActivity;
import com.valrera.petpal.activity.perception.BreedAnalyzeActivity;
import com.valrera.petpal.activity.pet.CreatePetActivity;
import com.valrera.petpal.activity.square.BuyCenterActivity;
import com.valrera.petpal.activity.square.FansActivity;
import com.valrera.petpal.core.domain.global.IGlobalRepository;
import com.valrera.petpal.core.domain.mainpage.IMainPageAction;
import com.valrera.petpal.core.domain.map.IMapAction;
import com.valrera.petpal.core.domain.message.IChatDialogAction;
import com.valrera.petpal.core.domain.network.IBaseUrlProvider;
import unnamed.AliVideoPlayer;

// Activity-scoped component: injects the shared dependencies and route providers into each activity.
final class DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl extends PetAiApplication_HiltComponents$ActivityC {
  /**
   * Parent component that holds the application-wide providers. Every inject method below reads
   * its dependencies through this reference. Because it is final, this activity component always
   * resolves against the same parent for its whole lifetime.
   */
  private final DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Sets every injected member of the given BenefitHistoryActivity in place and returns that same
   * object, so the caller keeps working with the instance it passed in. The eight calls fall into
   * three groups: the Base29UiDialogActivity members, then the Base40Activity members, then the
   * Base52RouteActivity route sets. Every inject method in this class runs this same sequence. If
   * a group gains, loses or reorders a member, make the same change in each method, or some
   * activities will be left with a field that is never set.
   */
  private BenefitHistoryActivity injectBenefitHistoryActivity2(
      BenefitHistoryActivity instance) {
    // The value is fetched from the parent's provider at injection time, not stored in this
    // component. The cast to the interface type throws ClassCastException here, before the
    // activity runs, if the provider yields an object that does not implement it.
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, (IChatDialogAction) singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, (IMainPageAction) singletonCImpl.bindMainPageActionProvider.get());
    // A new player is created on every injection, so each activity instance owns its own player.
    // Two open activities never share one, and a recreated activity gets a fresh player instead of
    // the old one.
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, (IMapAction) singletonCImpl.bindMapActionProvider.get());
    // Both route sets are obtained by calling a method on this component on every injection, not
    // read from a field. Each activity instance is handed whatever that method returns at the
    // moment it is injected.
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Same eight-step sequence as for BenefitHistoryActivity. BenefitPackageActivity gets its own
   * new player, and the remaining dependencies come from the shared parent providers.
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
   * Same member sequence applied to BreedAnalyzeActivity. Only the video player is created fresh
   * here; everything else is fetched from the parent providers.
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
   * BuyCenterActivity receives the identical set of members, and the same instance is returned.
   * Keep this method in step with the others when the base injectors change.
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
   * ChatPrivateChatActivity gets the chat dialog action and both route sets through the same path
   * as every other activity here. Nothing in this method is specific to private chat.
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
   * CreatePetActivity is filled with the same three groups of members in the same order. Any
   * change to the shared sequence belongs here as well.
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
   * DepartmentSelectionActivity follows the common sequence. Its player is a new object, separate
   * from every other activity's player.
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
   * DevActivity is injected with exactly the same dependencies as the other activities, including
   * the map action and the route sets.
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
   * DiseaseBodyActivity uses the same eight calls. The casts fail at injection time if a parent
   * binding resolves to the wrong type.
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
   * DoctorAllInquiryRecordsActivity gets the common member set. Its route sets come from fresh
   * calls made at the moment it is injected.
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
   * DoctorUserInquiryRecordsActivity is injected exactly like the previous method. The two
   * activities still each get their own player instance.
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
   * DrugSearchActivity gets the common member set, and the same instance is handed back to the
   * caller.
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
   * EditGroupInfoActivity follows the shared sequence. Keep it aligned with the other methods when
   * a base injector gains or loses a member.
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
   * FansActivity receives the same dependencies, with a new player created for this instance
   * alone.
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
   * FeedbackActivity is filled through the same three groups of members in the same order as every
   * other activity in this component.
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
   * FollowMessageListActivity completes the set and uses the same sequence. Adding a new activity
   * to this component means copying all eight calls, not only the ones that activity seems to use.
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
}

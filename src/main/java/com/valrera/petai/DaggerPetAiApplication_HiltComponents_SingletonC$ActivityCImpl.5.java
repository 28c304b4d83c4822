package com.valrera.petai;

import com.valrera.petpal.activity.Base29UiDialogActivity_MembersInjector;
import com.valrera.petpal.activity.Base40Activity_MembersInjector;
import com.valrera.petpal.activity.Base52RouteActivity_MembersInjector;
import com.valrera.petpal.activity.main.Main12InitActivity;
import com.valrera.petpal.activity.main.petai.Main103TabMessageActivity;
import com.valrera.petpal.activity.main.petai.Main104TabMineActivity;
import com.valrera.petpal.activity.main.petai.Main199Activity;
import com.valrera.petpal.activity.message.MessageChildActivity;
import com.valrera.petpal.activity.message.MessageListActivity;
import com.valrera.petpal.activity.noseprint.NosePrintAnalyzeActivity;
import com.valrera.petpal.activity.noseprint.NosePrintRecognitionActivity;
import com.valrera.petpal.activity.notification.NotificationSettingActivity;
import com.valrera.petpal.activity.pet.MedicalRecordConfirmActivity;
import com.valrera.petpal.activity.pet.MedicalRecordDetailActivity;
import com.valrera.petpal.activity.pet.PdfPreviewActivity;
import com.valrera.petpal.activity.square.NoteActivity;
import com.valrera.petpal.activity.user.MineUserCenterActivity;
import com.valrera.petpal.activity.user.NewUserAvatarNicknameActivity;
import com.valrera.petpal.activity.user.OtherUserCenterActivity;
import unnamed.AliVideoPlayer;

/**
 * Injects members into the activities of the app, using the shared singleton component.
 */
final class DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl extends PetAiApplication_HiltComponents$ActivityC {
  /**
   * Every shared dependency below is read through this component. Being final, it is assigned once
   * at construction, so all activities injected by one instance draw from the same set of
   * providers.
   */
  private final DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Sets the members declared on the three base activity levels: dialog level first, then the
   * common activity level, then the routing level. Every inject method in this class follows that
   * same order, so keep it when adding a field. Returns the instance it received so the call can
   * be used inline.
   */
  private NewUserAvatarNicknameActivity injectNewUserAvatarNicknameActivity2(NewUserAvatarNicknameActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    // Unlike the other members, the video player is built here rather than taken from a provider.
    // Each activity therefore gets its own player, and no two screens hold the same one.
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    // The route provider sets are requested again on every injection instead of being kept in a
    // field. Each activity gets whatever the set methods return at the moment it is injected.
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Same member list as the avatar and nickname screen. A new field on any of the three base
   * activities must be added to every inject method here, or the screens left out keep it unset.
   */
  private NosePrintAnalyzeActivity injectNosePrintAnalyzeActivity2(NosePrintAnalyzeActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    // A separate player instance per activity, as in every method of this class.
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Only the parameter type differs from the other methods. The injected values and their order
   * are the same.
   */
  private NosePrintRecognitionActivity injectNosePrintRecognitionActivity2(NosePrintRecognitionActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Wiring is the same as for the other screens. A member injected only for this screen would go
   * after the routing-level calls.
   */
  private NoteActivity injectNoteActivity2(NoteActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * The detail and confirm screens below receive identical members, so neither can rely on a
   * dependency the other lacks.
   */
  private MedicalRecordDetailActivity injectMedicalRecordDetailActivity2(MedicalRecordDetailActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Same three base-level injections as the detail screen above.
   */
  private MedicalRecordConfirmActivity injectMedicalRecordConfirmActivity2(MedicalRecordConfirmActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Wiring is the same as for every other activity. No member is specific to this screen.
   */
  private Main199Activity injectMain199Activity2(Main199Activity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Message list and message child screens share this wiring. Both get the same route provider
   * sets, which are requested separately for each.
   */
  private MessageListActivity injectMessageListActivity2(MessageListActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Tab activities are injected like any other screen. Nothing here is shared between tabs beyond
   * what the providers themselves return.
   */
  private Main103TabMessageActivity injectMain103TabMessageActivity2(Main103TabMessageActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Same as the message tab. Each tab gets its own video player.
   */
  private Main104TabMineActivity injectMain104TabMineActivity2(Main104TabMineActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * The user center screens for the current user and for other users receive the same members.
   */
  private MineUserCenterActivity injectMineUserCenterActivity2(MineUserCenterActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Same injections as the user's own center screen.
   */
  private OtherUserCenterActivity injectOtherUserCenterActivity2(OtherUserCenterActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * The preview screen still receives the map, video and routing members, because they are
   * declared on its base activities rather than chosen per screen.
   */
  private PdfPreviewActivity injectPdfPreviewActivity2(PdfPreviewActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Same order as the message list screen, so both message screens are set up identically.
   */
  private MessageChildActivity injectMessageChildActivity2(MessageChildActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Wiring is the same as for every other activity here.
   */
  private NotificationSettingActivity injectNotificationSettingActivity2(NotificationSettingActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * The initial screen is injected the same way as later ones. Every provider it reads must
   * already be usable when this runs, since nothing here delays or skips a member.
   */
  private Main12InitActivity injectMain12InitActivity2(Main12InitActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }
}

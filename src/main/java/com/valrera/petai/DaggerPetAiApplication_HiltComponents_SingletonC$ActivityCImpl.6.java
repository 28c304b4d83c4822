package com.valrera.petai;

import com.valrera.petpal.activity.Base29UiDialogActivity_MembersInjector;
import com.valrera.petpal.activity.Base40Activity_MembersInjector;
import com.valrera.petpal.activity.Base52RouteActivity_MembersInjector;
import com.valrera.petpal.activity.img.PreviewImageActivity;
import com.valrera.petpal.activity.img.PreviewVideoActivity;
import com.valrera.petpal.activity.perception.PetIdentificationActivity;
import com.valrera.petpal.activity.perception.PetInquiryAnalyzeActivity;
import com.valrera.petpal.activity.perception.PetInquiryIdentificationActivity;
import com.valrera.petpal.activity.perception.PhotoIdentificationEnterActivity;
import com.valrera.petpal.activity.pet.PetArchiveActivity;
import com.valrera.petpal.activity.pet.PetDailyAddLogActivity;
import com.valrera.petpal.activity.pet.PetDailyEditLogActivity;
import com.valrera.petpal.activity.pet.PetDailyEnterActivity;
import com.valrera.petpal.activity.pet.PetDailyLogListActivity;
import com.valrera.petpal.activity.pet.PetInfoActivity;
import com.valrera.petpal.activity.pet.PetSelectionActivity;
import com.valrera.petpal.activity.pet.PreviewImageListActivity;
import com.valrera.petpal.activity.petencyclopedia.PetEncyclopediaActivity;
import unnamed.AliVideoPlayer;

// Activity-scoped component: injects the shared base-activity dependencies into the pet activities.
final class DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl
    extends PetAiApplication_HiltComponents$ActivityC {
  /**
   * Every shared dependency below is read through this one reference, so all activities injected
   * here draw on the same singleton-level bindings.
   */
  private final DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Fills the inherited members of a PetArchiveActivity and returns the same object. The instance
   * goes to the Base29UiDialogActivity, Base40Activity and Base52RouteActivity injectors, so the
   * activity type must be accepted by all three. Each get() runs at injection time. If one throws,
   * members set by earlier steps stay set and later ones stay unset.
   */
  private PetArchiveActivity injectPetArchiveActivity2(PetArchiveActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    // Built with new on every call rather than read from singletonCImpl, so no two injected
    // activities share a player object.
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    // Both route-provider sets come from this component's own methods, not from singletonCImpl,
    // and are requested afresh for each activity.
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    // Returning the argument lets the caller use the result in place of the instance it passed in.
    return instance;
  }

  /**
   * Same eight steps in the same order as injectPetArchiveActivity2. A member added to one of the
   * base types has to be added to every method here, or that activity is left without it.
   */
  private PetDailyAddLogActivity injectPetDailyAddLogActivity2(PetDailyAddLogActivity instance) {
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
   * Same eight steps as injectPetArchiveActivity2. The edit screen receives its own
   * AliVideoPlayer, separate from the add-log screen's.
   */
  private PetDailyEditLogActivity injectPetDailyEditLogActivity2(PetDailyEditLogActivity instance) {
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
   * Same eight steps as injectPetArchiveActivity2. Nothing here is specific to
   * PetDailyEnterActivity; only base-type members are set.
   */
  private PetDailyEnterActivity injectPetDailyEnterActivity2(PetDailyEnterActivity instance) {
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
   * Same eight steps as injectPetArchiveActivity2, applied to the log list screen.
   */
  private PetDailyLogListActivity injectPetDailyLogListActivity2(PetDailyLogListActivity instance) {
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
   * Same eight steps as injectPetArchiveActivity2, applied to PetEncyclopediaActivity.
   */
  private PetEncyclopediaActivity injectPetEncyclopediaActivity2(PetEncyclopediaActivity instance) {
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
   * Same eight steps as injectPetArchiveActivity2, applied to PetIdentificationActivity.
   */
  private PetIdentificationActivity injectPetIdentificationActivity2(
      PetIdentificationActivity instance) {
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
   * Same eight steps as injectPetArchiveActivity2, applied to PetInfoActivity.
   */
  private PetInfoActivity injectPetInfoActivity2(PetInfoActivity instance) {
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
   * Same eight steps as injectPetArchiveActivity2, applied to PetInquiryAnalyzeActivity.
   */
  private PetInquiryAnalyzeActivity injectPetInquiryAnalyzeActivity2(
      PetInquiryAnalyzeActivity instance) {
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
   * Same eight steps as injectPetArchiveActivity2, applied to PetInquiryIdentificationActivity.
   */
  private PetInquiryIdentificationActivity injectPetInquiryIdentificationActivity2(
      PetInquiryIdentificationActivity instance) {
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
   * Same eight steps as injectPetArchiveActivity2, applied to PetSelectionActivity.
   */
  private PetSelectionActivity injectPetSelectionActivity2(PetSelectionActivity instance) {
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
   * PetaiStartupActivity is used without an import, so it lives in this package rather than under
   * com.valrera.petpal. It still takes the same eight base-type injections as the other
   * activities.
   */
  private PetaiStartupActivity injectPetaiStartupActivity2(PetaiStartupActivity instance) {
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
   * Same eight steps as injectPetArchiveActivity2, applied to PhotoIdentificationEnterActivity.
   */
  private PhotoIdentificationEnterActivity injectPhotoIdentificationEnterActivity2(
      PhotoIdentificationEnterActivity instance) {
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
   * Same eight steps as injectPetArchiveActivity2. The image preview screen also receives a fresh
   * AliVideoPlayer, even though only the base type declares that member.
   */
  private PreviewImageActivity injectPreviewImageActivity2(PreviewImageActivity instance) {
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
   * Same eight steps as injectPetArchiveActivity2, applied to PreviewImageListActivity.
   */
  private PreviewImageListActivity injectPreviewImageListActivity2(
      PreviewImageListActivity instance) {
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
   * Same eight steps as injectPetArchiveActivity2. The video preview screen gets its own
   * AliVideoPlayer, not one shared with any other activity.
   */
  private PreviewVideoActivity injectPreviewVideoActivity2(PreviewVideoActivity instance) {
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

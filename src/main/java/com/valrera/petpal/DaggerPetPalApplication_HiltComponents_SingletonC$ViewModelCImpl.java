/*
 * Builds, for one view-model scope, a table that maps each view-model class name to a Provider
 * that can create it. The constructor stores the singleton and activity-retained components it
 * receives, then runs four initializer methods in sequence that fill 87 Provider fields, each a
 * SwitchingProvider bound to the singleton component with its own index from 0 to 86.
 * getHiltViewModelMap later reads those same fields and files each one under a key, either a
 * literal fully qualified class name or a lazyClassKeyName constant. It returns the entries as an
 * unmodifiable map wrapped in ViewModelKeyMap, while the assisted map is always empty.
 */
package com.valrera.petpal;

import androidx.lifecycle.SavedStateHandle;

import com.valrera.petpal.core.domain.agent.AgentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.config.ConfigViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.feedback.FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.global.GlobalViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.message.MessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.pet.AddPetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.pet.EditPetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.pet.PetBcsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.pet.PetDailyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.pet.PetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.pet_identification.PetIdentificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.BuyCenterAllListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.BuyCenterSameCityListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.FollowListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.FollowNetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.LikeNetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.RecommendListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.SameCityListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.SearchConditionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.SearchHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.SearchNoteListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.SellCenterAllListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.SellCenterSameCityListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.ShareCenterHottestListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.ShareCenterNewestListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.SquareBuyCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.SquareMeUserCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.SquareSellCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.SquareShareCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.SquareViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.stream.StreamViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.user.LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.user.SearchUserViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.user.UserRealNameViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.user.UserReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.user.UserViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.viewmodel.NetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.sdk.oneclicklogin.OneClickLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;

import dagger.hilt.android.ViewModelLifecycle;

import java.util.Collections;
import java.util.Map;

import unnamed.ViewModelKeyMap;
import k6.c_2;
import javax.inject.Provider;

/**
 * Every provider this component exposes is created once, in the constructor, and then shared by
 * every map that getHiltViewModelMap returns, so asking for the map again never creates new
 * providers.
 */
final class DaggerPetPalApplication_HiltComponents_SingletonC$ViewModelCImpl extends PetPalApplication_HiltComponents$ViewModelC {
  /**
   * Holds a reference to this same instance; it is final and set during field initialization,
   * before the constructor body runs.
   */
  private final DaggerPetPalApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl = this;

  /**
   * Passed as the first argument to every SwitchingProvider, so all 87 providers are built against
   * this one singleton component rather than against this object.
   */
  private final DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Final and assigned in the constructor together with singletonCImpl, before any initializer
   * runs.
   */
  private final DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Provider fields are raw, package-private and not final; in this class each is null until its
   * initializer runs and is then assigned exactly once. This one gets index 0 in initialize and is
   * filed under the AccountManagerUIViewModel class name in getHiltViewModelMap.
   */
  Provider accountManagerUIViewModelProvider;

  Provider addNoteUIViewModelProvider;

  Provider addPetLogUiViewModelProvider;

  Provider addPetViewModelProvider;

  /**
   * Index 4, keyed by a literal class name in the ui_feature.agent package; compare
   * agentViewModelProvider just below, which gets index 5 and is keyed by a LazyMapKey constant
   * instead.
   */
  Provider agentUIViewModelProvider;

  /**
   * Index 5; its map key is
   * AgentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, not a string
   * literal, so renaming that class changes the key without any edit in this file.
   */
  Provider agentViewModelProvider;

  Provider aliNuiSdkTokenViewModelProvider;

  Provider analyzeUIViewModelProvider;

  Provider audio2TextViewModelProvider;

  Provider bindPhoneUIViewModelProvider;

  Provider breedUiViewModelProvider;

  Provider buyCenterAllListViewModelProvider;

  Provider buyCenterEnterUiViewModelProvider;

  Provider buyCenterSameCityListViewModelProvider;

  Provider chatFeedbackUIViewModelProvider;

  Provider chatHistoryUIViewModelProvider;

  Provider configViewModelProvider;

  Provider createPetUiViewModelProvider;

  Provider dewormingListUiViewModelProvider;

  Provider editPetViewModelProvider;

  Provider feedbackUiViewModelProvider;

  Provider feedbackViewModelProvider;

  Provider followListViewModelProvider;

  Provider followNetViewModelProvider;

  /**
   * Index 24, the last assignment in initialize; initialize2 resumes at 25 with
   * homeUIViewModelProvider, so no index is skipped or repeated across the boundary.
   */
  Provider globalViewModelProvider;

  Provider homeUIViewModelProvider;

  Provider identificationReportUIViewModelProvider;

  Provider inquiryReportUIViewModelProvider;

  Provider lifeStageUIViewModelProvider;

  Provider likeNetViewModelProvider;

  Provider loginPhoneUIViewModelProvider;

  Provider loginViewModelProvider;

  Provider logoutAccountUIViewModelProvider;

  Provider mediaPlayerViewModelProvider;

  Provider messageChildUiViewModelProvider;

  Provider messageUiViewModelProvider;

  Provider messageViewModelProvider;

  Provider mineUIViewModelProvider;

  Provider mineUserCenterEnterUiViewModelProvider;

  Provider netViewModelProvider;

  Provider notificationUiViewModelProvider;

  Provider nutritionReportUIViewModelProvider;

  Provider oneClickLoginViewModelProvider;

  /**
   * Index 43, keyed by a literal in the usercase package; like the other usercase entries, it is
   * registered here exactly as the ui_feature ones are.
   */
  Provider ossViewModelProvider;

  Provider petBcsViewModelProvider;

  Provider petBodyShapeUiViewModelProvider;

  Provider petBreedUIViewModelProvider;

  Provider petDailyEntryUiViewModelProvider;

  Provider petDailyViewModelProvider;

  Provider petIdentificationUIViewModelProvider;

  /**
   * Index 50, the first assignment in initialize3; keyed by the PetIdentificationViewModel
   * LazyMapKey constant, next to petIdentificationUIViewModelProvider (index 49), which uses a
   * literal under com.valrera.pet_identification.
   */
  Provider petIdentificationViewModelProvider;

  Provider petInfoUiViewModelProvider;

  Provider petNetViewModelProvider;

  Provider petViewModelProvider;

  Provider postDiagnosisTrackerListUiViewModelProvider;

  Provider recommendListViewModelProvider;

  Provider sameCityListViewModelProvider;

  Provider searchConditionViewModelProvider;

  Provider searchHistoryViewModelProvider;

  Provider searchNoteListViewModelProvider;

  Provider searchUserViewModelProvider;

  Provider sellCenterAllListViewModelProvider;

  Provider sellCenterEnterUiViewModelProvider;

  Provider sellCenterSameCityListViewModelProvider;

  Provider shareCenterEnterUiViewModelProvider;

  Provider shareCenterHottestListViewModelProvider;

  Provider shareCenterNewestListViewModelProvider;

  Provider shootingGuideUIViewModelProvider;

  Provider shootingOtherInfoUIViewModelProvider;

  Provider squareBuyCenterViewModelProvider;

  Provider squareEnterUiViewModelProvider;

  Provider squareMeUserCenterViewModelProvider;

  Provider squareSearchCenterEnterUiViewModelProvider;

  Provider squareSellCenterViewModelProvider;

  Provider squareShareCenterViewModelProvider;

  /**
   * Index 75, the first assignment in initialize4, which handles only the twelve remaining fields.
   */
  Provider squareViewModelProvider;

  Provider streamViewModelProvider;

  Provider switchPetUiViewModelProvider;

  Provider text2SpeechViewModelProvider;

  Provider umengViewModelProvider;

  Provider updateImageViewModelProvider;

  Provider userInfoUIViewModelProvider;

  Provider userPetTagUIViewModelProvider;

  Provider userRealNameAuthUIViewModelProvider;

  Provider userRealNameViewModelProvider;

  Provider userReportViewModelProvider;

  /**
   * Index 86, the highest one assigned. The field list, the indices and the puts in
   * getHiltViewModelMap all follow the same order, so the three places line up entry by entry;
   * keep that alignment when adding or removing a view model.
   */
  Provider userViewModelProvider;

  /**
   * Construction finishes only after all four initializers have run, so once an instance exists
   * every provider field is non-null and getHiltViewModelMap can read them.
   */
  public DaggerPetPalApplication_HiltComponents_SingletonC$ViewModelCImpl(
      DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
    // Must be assigned before the initializers below, which read singletonCImpl; Java lets a
    // method read a final field before it is set, so swapping this with the initialize calls would
    // hand null to every SwitchingProvider.
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;

    // The four initializers cover the disjoint index ranges 0-24, 25-49, 50-74 and 75-86, and run
    // in index order. No initializer reads a field set by another, since each one reads only
    // singletonCImpl, so their order only keeps the assignments sequential.
    initialize(savedStateHandleParam, viewModelLifecycleParam);
    initialize2(savedStateHandleParam, viewModelLifecycleParam);
    initialize3(savedStateHandleParam, viewModelLifecycleParam);
    initialize4(savedStateHandleParam, viewModelLifecycleParam);
  }

  /**
   * Fills the first 25 provider fields, indices 0 through 24, in field-declaration order.
   */
  private void initialize(final SavedStateHandle savedStateHandleParam,
      final ViewModelLifecycle viewModelLifecycleParam) {
    // Every call passes the same singletonCImpl and the same second argument 1; the index in the
    // middle is the only argument that varies. That index is what separates
    // accountManagerUIViewModelProvider (0) from addNoteUIViewModelProvider (1), and giving two
    // fields the same index would make their constructor arguments identical.
    this.accountManagerUIViewModelProvider = new SwitchingProvider(singletonCImpl, 0, 1);
    this.addNoteUIViewModelProvider = new SwitchingProvider(singletonCImpl, 1, 1);
    this.addPetLogUiViewModelProvider = new SwitchingProvider(singletonCImpl, 2, 1);
    this.addPetViewModelProvider = new SwitchingProvider(singletonCImpl, 3, 1);
    this.agentUIViewModelProvider = new SwitchingProvider(singletonCImpl, 4, 1);
    this.agentViewModelProvider = new SwitchingProvider(singletonCImpl, 5, 1);
    this.aliNuiSdkTokenViewModelProvider = new SwitchingProvider(singletonCImpl, 6, 1);
    this.analyzeUIViewModelProvider = new SwitchingProvider(singletonCImpl, 7, 1);
    this.audio2TextViewModelProvider = new SwitchingProvider(singletonCImpl, 8, 1);
    this.bindPhoneUIViewModelProvider = new SwitchingProvider(singletonCImpl, 9, 1);
    this.breedUiViewModelProvider = new SwitchingProvider(singletonCImpl, 10, 1);
    this.buyCenterAllListViewModelProvider = new SwitchingProvider(singletonCImpl, 11, 1);
    this.buyCenterEnterUiViewModelProvider = new SwitchingProvider(singletonCImpl, 12, 1);
    this.buyCenterSameCityListViewModelProvider = new SwitchingProvider(singletonCImpl, 13, 1);
    this.chatFeedbackUIViewModelProvider = new SwitchingProvider(singletonCImpl, 14, 1);
    this.chatHistoryUIViewModelProvider = new SwitchingProvider(singletonCImpl, 15, 1);
    this.configViewModelProvider = new SwitchingProvider(singletonCImpl, 16, 1);
    this.createPetUiViewModelProvider = new SwitchingProvider(singletonCImpl, 17, 1);
    this.dewormingListUiViewModelProvider = new SwitchingProvider(singletonCImpl, 18, 1);
    this.editPetViewModelProvider = new SwitchingProvider(singletonCImpl, 19, 1);
    this.feedbackUiViewModelProvider = new SwitchingProvider(singletonCImpl, 20, 1);
    this.feedbackViewModelProvider = new SwitchingProvider(singletonCImpl, 21, 1);
    this.followListViewModelProvider = new SwitchingProvider(singletonCImpl, 22, 1);
    this.followNetViewModelProvider = new SwitchingProvider(singletonCImpl, 23, 1);
    // globalViewModelProvider takes index 24 and closes this batch; the next index is assigned in
    // initialize2.
    this.globalViewModelProvider = new SwitchingProvider(singletonCImpl, 24, 1);
  }

  /**
   * Fills indices 25 through 49, continuing exactly where initialize stopped.
   */
  private void initialize2(final SavedStateHandle savedStateHandleParam,
      final ViewModelLifecycle viewModelLifecycleParam) {
    // homeUIViewModelProvider at 25 directly follows globalViewModelProvider at 24, matching the
    // field order.
    this.homeUIViewModelProvider = new SwitchingProvider(singletonCImpl, 25, 1);
    this.identificationReportUIViewModelProvider = new SwitchingProvider(singletonCImpl, 26, 1);
    this.inquiryReportUIViewModelProvider = new SwitchingProvider(singletonCImpl, 27, 1);
    this.lifeStageUIViewModelProvider = new SwitchingProvider(singletonCImpl, 28, 1);
    this.likeNetViewModelProvider = new SwitchingProvider(singletonCImpl, 29, 1);
    this.loginPhoneUIViewModelProvider = new SwitchingProvider(singletonCImpl, 30, 1);
    this.loginViewModelProvider = new SwitchingProvider(singletonCImpl, 31, 1);
    this.logoutAccountUIViewModelProvider = new SwitchingProvider(singletonCImpl, 32, 1);
    this.mediaPlayerViewModelProvider = new SwitchingProvider(singletonCImpl, 33, 1);
    this.messageChildUiViewModelProvider = new SwitchingProvider(singletonCImpl, 34, 1);
    this.messageUiViewModelProvider = new SwitchingProvider(singletonCImpl, 35, 1);
    this.messageViewModelProvider = new SwitchingProvider(singletonCImpl, 36, 1);
    this.mineUIViewModelProvider = new SwitchingProvider(singletonCImpl, 37, 1);
    this.mineUserCenterEnterUiViewModelProvider = new SwitchingProvider(singletonCImpl, 38, 1);
    this.netViewModelProvider = new SwitchingProvider(singletonCImpl, 39, 1);
    this.notificationUiViewModelProvider = new SwitchingProvider(singletonCImpl, 40, 1);
    this.nutritionReportUIViewModelProvider = new SwitchingProvider(singletonCImpl, 41, 1);
    // Index 42; the only entry whose key constant comes from the sdk.oneclicklogin package rather
    // than core.domain.
    this.oneClickLoginViewModelProvider = new SwitchingProvider(singletonCImpl, 42, 1);
    this.ossViewModelProvider = new SwitchingProvider(singletonCImpl, 43, 1);
    this.petBcsViewModelProvider = new SwitchingProvider(singletonCImpl, 44, 1);
    this.petBodyShapeUiViewModelProvider = new SwitchingProvider(singletonCImpl, 45, 1);
    this.petBreedUIViewModelProvider = new SwitchingProvider(singletonCImpl, 46, 1);
    this.petDailyEntryUiViewModelProvider = new SwitchingProvider(singletonCImpl, 47, 1);
    this.petDailyViewModelProvider = new SwitchingProvider(singletonCImpl, 48, 1);
    this.petIdentificationUIViewModelProvider = new SwitchingProvider(singletonCImpl, 49, 1);
  }

  /**
   * Fills indices 50 through 74.
   */
  private void initialize3(final SavedStateHandle savedStateHandleParam,
      final ViewModelLifecycle viewModelLifecycleParam) {
    this.petIdentificationViewModelProvider = new SwitchingProvider(singletonCImpl, 50, 1);
    this.petInfoUiViewModelProvider = new SwitchingProvider(singletonCImpl, 51, 1);
    this.petNetViewModelProvider = new SwitchingProvider(singletonCImpl, 52, 1);
    this.petViewModelProvider = new SwitchingProvider(singletonCImpl, 53, 1);
    this.postDiagnosisTrackerListUiViewModelProvider = new SwitchingProvider(singletonCImpl, 54, 1);
    this.recommendListViewModelProvider = new SwitchingProvider(singletonCImpl, 55, 1);
    this.sameCityListViewModelProvider = new SwitchingProvider(singletonCImpl, 56, 1);
    this.searchConditionViewModelProvider = new SwitchingProvider(singletonCImpl, 57, 1);
    this.searchHistoryViewModelProvider = new SwitchingProvider(singletonCImpl, 58, 1);
    this.searchNoteListViewModelProvider = new SwitchingProvider(singletonCImpl, 59, 1);
    this.searchUserViewModelProvider = new SwitchingProvider(singletonCImpl, 60, 1);
    this.sellCenterAllListViewModelProvider = new SwitchingProvider(singletonCImpl, 61, 1);
    this.sellCenterEnterUiViewModelProvider = new SwitchingProvider(singletonCImpl, 62, 1);
    this.sellCenterSameCityListViewModelProvider = new SwitchingProvider(singletonCImpl, 63, 1);
    this.shareCenterEnterUiViewModelProvider = new SwitchingProvider(singletonCImpl, 64, 1);
    this.shareCenterHottestListViewModelProvider = new SwitchingProvider(singletonCImpl, 65, 1);
    this.shareCenterNewestListViewModelProvider = new SwitchingProvider(singletonCImpl, 66, 1);
    this.shootingGuideUIViewModelProvider = new SwitchingProvider(singletonCImpl, 67, 1);
    this.shootingOtherInfoUIViewModelProvider = new SwitchingProvider(singletonCImpl, 68, 1);
    this.squareBuyCenterViewModelProvider = new SwitchingProvider(singletonCImpl, 69, 1);
    this.squareEnterUiViewModelProvider = new SwitchingProvider(singletonCImpl, 70, 1);
    this.squareMeUserCenterViewModelProvider = new SwitchingProvider(singletonCImpl, 71, 1);
    this.squareSearchCenterEnterUiViewModelProvider = new SwitchingProvider(singletonCImpl, 72, 1);
    this.squareSellCenterViewModelProvider = new SwitchingProvider(singletonCImpl, 73, 1);
    this.squareShareCenterViewModelProvider = new SwitchingProvider(singletonCImpl, 74, 1);
  }

  /**
   * Fills the last 12 fields, indices 75 through 86, so the four methods together assign all 87
   * fields declared above.
   */
  private void initialize4(final SavedStateHandle savedStateHandleParam,
      final ViewModelLifecycle viewModelLifecycleParam) {
    this.squareViewModelProvider = new SwitchingProvider(singletonCImpl, 75, 1);
    this.streamViewModelProvider = new SwitchingProvider(singletonCImpl, 76, 1);
    this.switchPetUiViewModelProvider = new SwitchingProvider(singletonCImpl, 77, 1);
    this.text2SpeechViewModelProvider = new SwitchingProvider(singletonCImpl, 78, 1);
    this.umengViewModelProvider = new SwitchingProvider(singletonCImpl, 79, 1);
    this.updateImageViewModelProvider = new SwitchingProvider(singletonCImpl, 80, 1);
    this.userInfoUIViewModelProvider = new SwitchingProvider(singletonCImpl, 81, 1);
    this.userPetTagUIViewModelProvider = new SwitchingProvider(singletonCImpl, 82, 1);
    this.userRealNameAuthUIViewModelProvider = new SwitchingProvider(singletonCImpl, 83, 1);
    this.userRealNameViewModelProvider = new SwitchingProvider(singletonCImpl, 84, 1);
    this.userReportViewModelProvider = new SwitchingProvider(singletonCImpl, 85, 1);
    // Index 86 is the final assignment; after this returns, the constructor is complete and every
    // field read by getHiltViewModelMap is set.
    this.userViewModelProvider = new SwitchingProvider(singletonCImpl, 86, 1);
  }

  /**
   * Builds a fresh map on every call, but each value is one of the provider fields created in the
   * constructor. Two calls therefore return different map objects that hold the same 87 Provider
   * instances, and a view model looked up through either map comes from the same provider.
   */
  @Override
  public Map<Class<?>, Provider> getHiltViewModelMap() {
    // Keys are class names, resolved lazily by the wrapping map
    Map contributions = new c_2(0).a;
    // Map.put replaces any earlier value under an equal key, so if two keys here ever matched, the
    // later provider would silently win and the earlier view model could not be looked up. The
    // literal strings shown are all distinct class names.
    contributions.put("com.valrera.petpal.ui_feature.mine.AccountManagerUIViewModel", accountManagerUIViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.square.AddNoteUIViewModel", addNoteUIViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.edit_pet.AddPetLogUiViewModel", addPetLogUiViewModelProvider);
    // Keys for the view models in the core.domain and sdk.oneclicklogin packages come from the
    // lazyClassKeyName constants of their LazyMapKey classes instead of literals; the map stores
    // both kinds of key the same way.
    contributions.put(AddPetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, addPetViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.agent.AgentUIViewModel", agentUIViewModelProvider);
    contributions.put(AgentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, agentViewModelProvider);
    // A literal key is plain text with no compile-time link to its class, so moving or renaming
    // AliNuiSdkTokenViewModel, or any other literal-keyed view model, needs this string changed by
    // hand or the entry will no longer match the class.
    contributions.put("com.valrera.petpal.usercase.AliNuiSdkTokenViewModel", aliNuiSdkTokenViewModelProvider);
    // The key's package is com.valrera.pet_identification, outside com.valrera.petpal, and the
    // string must match that package exactly; the shorter prefix is not an error in the key.
    contributions.put("com.valrera.pet_identification.AnalyzeUIViewModel", analyzeUIViewModelProvider);
    contributions.put("com.valrera.petpal.usercase.Audio2TextViewModel", audio2TextViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.user.BindPhoneUIViewModel", bindPhoneUIViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.edit_pet.BreedUiViewModel", breedUiViewModelProvider);
    contributions.put(BuyCenterAllListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, buyCenterAllListViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.square.BuyCenterEnterUiViewModel", buyCenterEnterUiViewModelProvider);
    contributions.put(BuyCenterSameCityListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, buyCenterSameCityListViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.agent.ChatFeedbackUIViewModel", chatFeedbackUIViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.agent.ChatHistoryUIViewModel", chatHistoryUIViewModelProvider);
    contributions.put(ConfigViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, configViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.edit_pet.CreatePetUiViewModel", createPetUiViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.edit_pet.DewormingListUiViewModel", dewormingListUiViewModelProvider);
    contributions.put(EditPetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, editPetViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.mine.feedback.FeedbackUiViewModel", feedbackUiViewModelProvider);
    contributions.put(FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, feedbackViewModelProvider);
    contributions.put(FollowListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, followListViewModelProvider);
    contributions.put(FollowNetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, followNetViewModelProvider);
    contributions.put(GlobalViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, globalViewModelProvider);
    // Entries are added in the same order as the fields and indices, so homeUIViewModelProvider,
    // index 25, comes right after globalViewModelProvider, index 24.
    contributions.put("com.valrera.petpal.ui_feature.home.HomeUIViewModel", homeUIViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.user.IdentificationReportUIViewModel", identificationReportUIViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.user.InquiryReportUIViewModel", inquiryReportUIViewModelProvider);
    contributions.put("com.valrera.pet_identification.LifeStageUIViewModel", lifeStageUIViewModelProvider);
    contributions.put(LikeNetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, likeNetViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.user.LoginPhoneUIViewModel", loginPhoneUIViewModelProvider);
    contributions.put(LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loginViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.mine.LogoutAccountUIViewModel", logoutAccountUIViewModelProvider);
    contributions.put("com.valrera.petpal.usercase.MediaPlayerViewModel", mediaPlayerViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.message.MessageChildUiViewModel", messageChildUiViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.message.MessageUiViewModel", messageUiViewModelProvider);
    contributions.put(MessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, messageViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.mine.MineUIViewModel", mineUIViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.square.MineUserCenterEnterUiViewModel", mineUserCenterEnterUiViewModelProvider);
    contributions.put(NetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, netViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.mine.notification.NotificationUiViewModel", notificationUiViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.user.NutritionReportUIViewModel", nutritionReportUIViewModelProvider);
    contributions.put(OneClickLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, oneClickLoginViewModelProvider);
    contributions.put("com.valrera.petpal.usercase.OssViewModel", ossViewModelProvider);
    contributions.put(PetBcsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, petBcsViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.edit_pet.PetBodyShapeUiViewModel", petBodyShapeUiViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.edit_pet.PetBreedUIViewModel", petBreedUIViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.edit_pet.PetDailyEntryUiViewModel", petDailyEntryUiViewModelProvider);
    contributions.put(PetDailyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, petDailyViewModelProvider);
    // The UI view model and the domain view model for pet identification sit side by side: this
    // literal key, then the LazyMapKey constant on the next put, each with its own provider field.
    contributions.put("com.valrera.pet_identification.PetIdentificationUIViewModel", petIdentificationUIViewModelProvider);
    contributions.put(PetIdentificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, petIdentificationViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.edit_pet.PetInfoUiViewModel", petInfoUiViewModelProvider);
    contributions.put("com.valrera.petpal.usercase.PetNetViewModel", petNetViewModelProvider);
    contributions.put(PetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, petViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.edit_pet.PostDiagnosisTrackerListUiViewModel", postDiagnosisTrackerListUiViewModelProvider);
    contributions.put(RecommendListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, recommendListViewModelProvider);
    contributions.put(SameCityListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, sameCityListViewModelProvider);
    contributions.put(SearchConditionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchConditionViewModelProvider);
    contributions.put(SearchHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchHistoryViewModelProvider);
    contributions.put(SearchNoteListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchNoteListViewModelProvider);
    contributions.put(SearchUserViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchUserViewModelProvider);
    contributions.put(SellCenterAllListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, sellCenterAllListViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.square.SellCenterEnterUiViewModel", sellCenterEnterUiViewModelProvider);
    contributions.put(SellCenterSameCityListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, sellCenterSameCityListViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.square.ShareCenterEnterUiViewModel", shareCenterEnterUiViewModelProvider);
    contributions.put(ShareCenterHottestListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, shareCenterHottestListViewModelProvider);
    contributions.put(ShareCenterNewestListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, shareCenterNewestListViewModelProvider);
    contributions.put("com.valrera.pet_identification.ShootingGuideUIViewModel", shootingGuideUIViewModelProvider);
    contributions.put("com.valrera.pet_identification.ShootingOtherInfoUIViewModel", shootingOtherInfoUIViewModelProvider);
    contributions.put(SquareBuyCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, squareBuyCenterViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.square.SquareEnterUiViewModel", squareEnterUiViewModelProvider);
    contributions.put(SquareMeUserCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, squareMeUserCenterViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.square.SquareSearchCenterEnterUiViewModel", squareSearchCenterEnterUiViewModelProvider);
    contributions.put(SquareSellCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, squareSellCenterViewModelProvider);
    contributions.put(SquareShareCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, squareShareCenterViewModelProvider);
    // Keyed by the SquareViewModel constant; it is the first of the index 75 to 86 batch set up by
    // initialize4.
    contributions.put(SquareViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, squareViewModelProvider);
    contributions.put(StreamViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, streamViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.edit_pet.SwitchPetUiViewModel", switchPetUiViewModelProvider);
    contributions.put("com.valrera.petpal.usercase.Text2SpeechViewModel", text2SpeechViewModelProvider);
    contributions.put("com.valrera.petpal.usercase.UmengViewModel", umengViewModelProvider);
    contributions.put("com.valrera.petpal.usercase.UpdateImageViewModel", updateImageViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.user.UserInfoUIViewModel", userInfoUIViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.user.UserPetTagUIViewModel", userPetTagUIViewModelProvider);
    contributions.put("com.valrera.petpal.ui_feature.user.UserRealNameAuthUIViewModel", userRealNameAuthUIViewModelProvider);
    contributions.put(UserRealNameViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, userRealNameViewModelProvider);
    contributions.put(UserReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, userReportViewModelProvider);
    // The last put. There is one put for each of the 87 provider fields, so a field without a put
    // here would never be reachable through this map.
    contributions.put(UserViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, userViewModelProvider);
    // Collections.EMPTY_MAP is the shared immutable empty map; otherwise unmodifiableMap returns a
    // read-only view of contributions, so callers of the returned map cannot put or remove entries
    // through it.
    Map map = contributions.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(contributions);
    // The raw Map is passed on as is; its keys are Strings even though the declared return type is
    // keyed by Class, and the raw types let that through without a compile-time check.
    return new ViewModelKeyMap(map);
  }

  /**
   * No view model in this component is registered for assisted creation, so every lookup in this
   * map misses.
   */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Collections.emptyMap returns a shared immutable map; any put on it throws
    // UnsupportedOperationException, so callers cannot add assisted entries to it.
    return Collections.<Class<?>, Object>emptyMap();
  }
}

/*
 * Serves as the per-activity dependency component in the app's Hilt setup, extending the ActivityC
 * base class. Each instance keeps the singleton and activity-retained components it was created
 * with. It passes them, plus itself, into every fragment and view component builder it creates, so
 * those child components resolve against the same parent graph. View-model builders receive only
 * the singleton and retained components. The inject methods for the app's activities have empty
 * bodies, and getViewModelKeys assembles a read-only map from view-model class name to a flag,
 * which getHiltInternalFactoryFactory pairs with a fresh view-model builder.
 */
package com.valrera.petpal;

import android.app.Activity;

import com.valrera.pet_identification.AnalyzeUIViewModel_HiltModules;
import com.valrera.pet_identification.LifeStageUIViewModel_HiltModules;
import com.valrera.pet_identification.PetIdentificationUIViewModel_HiltModules;
import com.valrera.pet_identification.ShootingGuideUIViewModel_HiltModules;
import com.valrera.pet_identification.ShootingOtherInfoUIViewModel_HiltModules;
import com.valrera.petpal.activity.ImagePreviewActivity;
import com.valrera.petpal.activity.ParentActivity;
import com.valrera.petpal.activity.PetRecognition.PetIdentificationActivity;
import com.valrera.petpal.activity.agent.AgentActivity1;
import com.valrera.petpal.activity.feedback.FeedbackActivity;
import com.valrera.petpal.activity.login.LoginActivity1;
import com.valrera.petpal.activity.main.MainActivity;
import com.valrera.petpal.activity.main.MainActivity2;
import com.valrera.petpal.activity.message.MessageChildActivity;
import com.valrera.petpal.activity.notification.NotificationSettingActivity;
import com.valrera.petpal.activity.pet.CreatePetActivity;
import com.valrera.petpal.activity.pet.PetDailyAddLogActivity;
import com.valrera.petpal.activity.pet.PetDailyEditLogActivity;
import com.valrera.petpal.activity.pet.PetDailyEnterActivity;
import com.valrera.petpal.activity.pet.PetDailyLogListActivity;
import com.valrera.petpal.activity.pet.PetInfoActivity;
import com.valrera.petpal.activity.square.AddNoteActivity;
import com.valrera.petpal.activity.square.BuyCenterActivity;
import com.valrera.petpal.activity.square.MeUserCenterActivity;
import com.valrera.petpal.activity.square.NoteActivity;
import com.valrera.petpal.activity.square.SellCenterActivity;
import com.valrera.petpal.activity.square.ShareCenterActivity;
import com.valrera.petpal.activity.square.SquareSearchCenterActivity;
import com.valrera.petpal.activity.user.UserInfoActivity;
import com.valrera.petpal.activity.user.UserRealNameAuthActivity;
import com.valrera.petpal.activity.user.UserReportActivity;
import com.valrera.petpal.activity.web.WebActivity;
import com.valrera.petpal.core.domain.agent.AgentViewModel_HiltModules;
import com.valrera.petpal.core.domain.agent.AgentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.config.ConfigViewModel_HiltModules;
import com.valrera.petpal.core.domain.config.ConfigViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.feedback.FeedbackViewModel_HiltModules;
import com.valrera.petpal.core.domain.feedback.FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.global.GlobalViewModel_HiltModules;
import com.valrera.petpal.core.domain.global.GlobalViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.message.MessageViewModel_HiltModules;
import com.valrera.petpal.core.domain.message.MessageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.pet.AddPetViewModel_HiltModules;
import com.valrera.petpal.core.domain.pet.AddPetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.pet.EditPetViewModel_HiltModules;
import com.valrera.petpal.core.domain.pet.EditPetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.pet.PetBcsViewModel_HiltModules;
import com.valrera.petpal.core.domain.pet.PetBcsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.pet.PetDailyViewModel_HiltModules;
import com.valrera.petpal.core.domain.pet.PetDailyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.pet.PetViewModel_HiltModules;
import com.valrera.petpal.core.domain.pet.PetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.pet_identification.PetIdentificationViewModel_HiltModules;
import com.valrera.petpal.core.domain.pet_identification.PetIdentificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.square.BuyCenterAllListViewModel_HiltModules;
import com.valrera.petpal.core.domain.square.BuyCenterAllListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.square.BuyCenterSameCityListViewModel_HiltModules;
import com.valrera.petpal.core.domain.square.BuyCenterSameCityListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.square.FollowListViewModel_HiltModules;
import com.valrera.petpal.core.domain.square.FollowListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.square.FollowNetViewModel_HiltModules;
import com.valrera.petpal.core.domain.square.FollowNetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.square.LikeNetViewModel_HiltModules;
import com.valrera.petpal.core.domain.square.LikeNetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.square.RecommendListViewModel_HiltModules;
import com.valrera.petpal.core.domain.square.RecommendListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.square.SameCityListViewModel_HiltModules;
import com.valrera.petpal.core.domain.square.SameCityListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.square.SearchConditionViewModel_HiltModules;
import com.valrera.petpal.core.domain.square.SearchConditionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.square.SearchHistoryViewModel_HiltModules;
import com.valrera.petpal.core.domain.square.SearchHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.square.SearchNoteListViewModel_HiltModules;
import com.valrera.petpal.core.domain.square.SearchNoteListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.square.SellCenterAllListViewModel_HiltModules;
import com.valrera.petpal.core.domain.square.SellCenterAllListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.square.SellCenterSameCityListViewModel_HiltModules;
import com.valrera.petpal.core.domain.square.SellCenterSameCityListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.square.ShareCenterHottestListViewModel_HiltModules;
import com.valrera.petpal.core.domain.square.ShareCenterHottestListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.square.ShareCenterNewestListViewModel_HiltModules;
import com.valrera.petpal.core.domain.square.ShareCenterNewestListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.square.SquareBuyCenterViewModel_HiltModules;
import com.valrera.petpal.core.domain.square.SquareBuyCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.square.SquareMeUserCenterViewModel_HiltModules;
import com.valrera.petpal.core.domain.square.SquareMeUserCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.square.SquareSellCenterViewModel_HiltModules;
import com.valrera.petpal.core.domain.square.SquareSellCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.square.SquareShareCenterViewModel_HiltModules;
import com.valrera.petpal.core.domain.square.SquareShareCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.square.SquareViewModel_HiltModules;
import com.valrera.petpal.core.domain.square.SquareViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.stream.StreamViewModel_HiltModules;
import com.valrera.petpal.core.domain.stream.StreamViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.user.LoginViewModel_HiltModules;
import com.valrera.petpal.core.domain.user.LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.user.SearchUserViewModel_HiltModules;
import com.valrera.petpal.core.domain.user.SearchUserViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.user.UserRealNameViewModel_HiltModules;
import com.valrera.petpal.core.domain.user.UserRealNameViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.user.UserReportViewModel_HiltModules;
import com.valrera.petpal.core.domain.user.UserReportViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.user.UserViewModel_HiltModules;
import com.valrera.petpal.core.domain.user.UserViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.core.domain.viewmodel.NetViewModel_HiltModules;
import com.valrera.petpal.core.domain.viewmodel.NetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.sdk.oneclicklogin.OneClickLoginViewModel_HiltModules;
import com.valrera.petpal.sdk.oneclicklogin.OneClickLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valrera.petpal.ui_feature.agent.AgentUIViewModel_HiltModules;
import com.valrera.petpal.ui_feature.agent.ChatFeedbackUIViewModel_HiltModules;
import com.valrera.petpal.ui_feature.agent.ChatHistoryUIViewModel_HiltModules;
import com.valrera.petpal.ui_feature.edit_pet.AddPetLogUiViewModel_HiltModules;
import com.valrera.petpal.ui_feature.edit_pet.BreedUiViewModel_HiltModules;
import com.valrera.petpal.ui_feature.edit_pet.CreatePetUiViewModel_HiltModules;
import com.valrera.petpal.ui_feature.edit_pet.DewormingListUiViewModel_HiltModules;
import com.valrera.petpal.ui_feature.edit_pet.PetBodyShapeUiViewModel_HiltModules;
import com.valrera.petpal.ui_feature.edit_pet.PetBreedUIViewModel_HiltModules;
import com.valrera.petpal.ui_feature.edit_pet.PetDailyEntryUiViewModel_HiltModules;
import com.valrera.petpal.ui_feature.edit_pet.PetInfoUiViewModel_HiltModules;
import com.valrera.petpal.ui_feature.edit_pet.PostDiagnosisTrackerListUiViewModel_HiltModules;
import com.valrera.petpal.ui_feature.edit_pet.SwitchPetUiViewModel_HiltModules;
import com.valrera.petpal.ui_feature.home.HomeUIViewModel_HiltModules;
import com.valrera.petpal.ui_feature.message.MessageChildUiViewModel_HiltModules;
import com.valrera.petpal.ui_feature.message.MessageUiViewModel_HiltModules;
import com.valrera.petpal.ui_feature.mine.AccountManagerUIViewModel_HiltModules;
import com.valrera.petpal.ui_feature.mine.LogoutAccountUIViewModel_HiltModules;
import com.valrera.petpal.ui_feature.mine.MineUIViewModel_HiltModules;
import com.valrera.petpal.ui_feature.mine.feedback.FeedbackUiViewModel_HiltModules;
import com.valrera.petpal.ui_feature.mine.notification.NotificationUiViewModel_HiltModules;
import com.valrera.petpal.ui_feature.square.AddNoteUIViewModel_HiltModules;
import com.valrera.petpal.ui_feature.square.BuyCenterEnterUiViewModel_HiltModules;
import com.valrera.petpal.ui_feature.square.MineUserCenterEnterUiViewModel_HiltModules;
import com.valrera.petpal.ui_feature.square.SellCenterEnterUiViewModel_HiltModules;
import com.valrera.petpal.ui_feature.square.ShareCenterEnterUiViewModel_HiltModules;
import com.valrera.petpal.ui_feature.square.SquareEnterUiViewModel_HiltModules;
import com.valrera.petpal.ui_feature.square.SquareSearchCenterEnterUiViewModel_HiltModules;
import com.valrera.petpal.ui_feature.user.BindPhoneUIViewModel_HiltModules;
import com.valrera.petpal.ui_feature.user.IdentificationReportUIViewModel_HiltModules;
import com.valrera.petpal.ui_feature.user.InquiryReportUIViewModel_HiltModules;
import com.valrera.petpal.ui_feature.user.LoginPhoneUIViewModel_HiltModules;
import com.valrera.petpal.ui_feature.user.NutritionReportUIViewModel_HiltModules;
import com.valrera.petpal.ui_feature.user.UserInfoUIViewModel_HiltModules;
import com.valrera.petpal.ui_feature.user.UserPetTagUIViewModel_HiltModules;
import com.valrera.petpal.ui_feature.user.UserRealNameAuthUIViewModel_HiltModules;
import com.valrera.petpal.usercase.AliNuiSdkTokenViewModel_HiltModules;
import com.valrera.petpal.usercase.Audio2TextViewModel_HiltModules;
import com.valrera.petpal.usercase.MediaPlayerViewModel_HiltModules;
import com.valrera.petpal.usercase.OssViewModel_HiltModules;
import com.valrera.petpal.usercase.PetNetViewModel_HiltModules;
import com.valrera.petpal.usercase.Text2SpeechViewModel_HiltModules;
import com.valrera.petpal.usercase.UmengViewModel_HiltModules;
import com.valrera.petpal.usercase.UpdateImageViewModel_HiltModules;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Collections;
import java.util.Map;

import keymap.ViewModelKeyMapBuilder;
import unnamed.ClassKeyMap;

/**
 * Instances are created with a parent singleton component and a retained component. The class is
 * final and every field is final, so an instance never changes after construction. Each getter
 * below returns a newly built object rather than a cached one.
 */
final class DaggerPetPalApplication_HiltComponents_SingletonC$ActivityCImpl extends PetPalApplication_HiltComponents$ActivityC {
  /**
   * Alias of this instance, passed as the activity-component argument to the fragment and view
   * builders. It is set in the field initializer, which runs before the constructor body, so it
   * already points at this instance when the builder methods use it.
   */
  private final DaggerPetPalApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl =
      this;

  /**
   * Root component shared by every activity component made from it; it is passed unchanged as the
   * first argument to each builder this class returns.
   */
  private final DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Component for the retained activity scope; it is the second argument to every builder here, so
   * fragments, views and view models made from this activity all see the same retained component.
   */
  private final DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Takes the two parent components that every child builder below needs; neither is checked for
   * null here, so a null parent is simply stored and passed on.
   */
  public DaggerPetPalApplication_HiltComponents_SingletonC$ActivityCImpl(
      DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      Activity activityParam) {
    // Both parent references must be assigned before any builder method runs, because each of
    // those methods reads these fields at call time and hands them to the new builder.
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  /**
   * Member-injection entry point for MainActivity; the body is empty, so a call leaves the
   * activity unchanged and, since the argument is never dereferenced, does not fail on null.
   */
  @Override
  public void injectMainActivity(MainActivity activity) {
  }

  /**
   * Same shape as injectMainActivity, for MainActivity2: nothing is read from or written to the
   * activity.
   */
  @Override
  public void injectMainActivity2(MainActivity2 activity) {
  }

  /**
   * ParentActivity gets no members from this component; the override only fills the slot declared
   * by the base class.
   */
  @Override
  public void injectParentActivity(ParentActivity activity) {
  }

  /**
   * Empty body: PetInfoActivity is passed in and returned to the caller untouched.
   */
  @Override
  public void injectPetInfoActivity(PetInfoActivity activity) {
  }

  /**
   * No fields of PetDailyLogListActivity are assigned here, so anything it needs must come from
   * elsewhere.
   */
  @Override
  public void injectPetDailyLogListActivity(PetDailyLogListActivity activity) {
  }

  /**
   * Returns immediately for PetDailyEnterActivity; the call has no side effects on this component
   * either.
   */
  @Override
  public void injectPetDailyEnterActivity(PetDailyEnterActivity activity) {
  }

  /**
   * Empty for PetDailyAddLogActivity, like every other inject method in this class.
   */
  @Override
  public void injectPetDailyAddLogActivity(PetDailyAddLogActivity activity) {
  }

  /**
   * PetDailyEditLogActivity receives nothing from this call; its argument is never read.
   */
  @Override
  public void injectPetDailyEditLogActivity(PetDailyEditLogActivity activity) {
  }

  /**
   * No injection work for LoginActivity1; the method exists to satisfy the base class.
   */
  @Override
  public void injectLoginActivity1(LoginActivity1 activity) {
  }

  /**
   * FeedbackActivity is left unchanged; calling this more than once has no cumulative effect.
   */
  @Override
  public void injectFeedbackActivity(FeedbackActivity activity) {
  }

  /**
   * Empty for NotificationSettingActivity; no dependency is created or looked up.
   */
  @Override
  public void injectNotificationSettingActivity(NotificationSettingActivity activity) {
  }

  /**
   * UserInfoActivity gets no members here, and the parent components are not touched.
   */
  @Override
  public void injectUserInfoActivity(UserInfoActivity activity) {
  }

  /**
   * Returns without reading UserRealNameAuthActivity, so a null argument is accepted.
   */
  @Override
  public void injectUserRealNameAuthActivity(UserRealNameAuthActivity activity) {
  }

  /**
   * No fields of UserReportActivity are set by this component.
   */
  @Override
  public void injectUserReportActivity(UserReportActivity activity) {
  }

  /**
   * Empty body for WebActivity; nothing is resolved from the singleton or retained component.
   */
  @Override
  public void injectWebActivity(WebActivity activity) {
  }

  /**
   * CreatePetActivity is passed through untouched.
   */
  @Override
  public void injectCreatePetActivity(CreatePetActivity activity) {
  }

  /**
   * MessageChildActivity receives no members; the call is a no-op.
   */
  @Override
  public void injectMessageChildActivity(MessageChildActivity activity) {
  }

  /**
   * Empty for ShareCenterActivity; the method only satisfies the abstract declaration.
   */
  @Override
  public void injectShareCenterActivity(ShareCenterActivity activity) {
  }

  /**
   * MeUserCenterActivity is not modified by this call.
   */
  @Override
  public void injectMeUserCenterActivity(MeUserCenterActivity activity) {
  }

  /**
   * No injection for BuyCenterActivity; the argument is ignored.
   */
  @Override
  public void injectBuyCenterActivity(BuyCenterActivity activity) {
  }

  /**
   * SellCenterActivity is left as is; the body has no statements.
   */
  @Override
  public void injectSellCenterActivity(SellCenterActivity activity) {
  }

  /**
   * Empty for NoteActivity; no builder or map is created here.
   */
  @Override
  public void injectNoteActivity(NoteActivity activity) {
  }

  /**
   * AddNoteActivity gets nothing from this component.
   */
  @Override
  public void injectAddNoteActivity(AddNoteActivity activity) {
  }

  /**
   * SquareSearchCenterActivity is passed in and not read.
   */
  @Override
  public void injectSquareSearchCenterActivity(SquareSearchCenterActivity activity) {
  }

  /**
   * PetIdentificationActivity receives no members; the call returns at once.
   */
  @Override
  public void injectPetIdentificationActivity(PetIdentificationActivity activity) {
  }

  /**
   * Empty for AgentActivity1, matching the other inject methods.
   */
  @Override
  public void injectAgentActivity1(AgentActivity1 activity) {
  }

  /**
   * ImagePreviewActivity is left unchanged; this is the last of the per-activity inject methods.
   */
  @Override
  public void injectImagePreviewActivity(ImagePreviewActivity activity) {
  }

  /**
   * Returns a new FragmentCBuilder on each call, carrying the singleton, retained and this
   * activity component, so fragments hosted by this activity resolve against the same three
   * parents.
   */
  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // activityCImpl rather than a fresh component is passed, so every fragment builder made here
    // shares this one activity component.
    return new DaggerPetPalApplication_HiltComponents_SingletonC$FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
  }

  /**
   * Returns a new ViewCBuilder on each call with the same three parents as the fragment builder,
   * so views under this activity share the activity component too.
   */
  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    return new DaggerPetPalApplication_HiltComponents_SingletonC$ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
  }

  /**
   * Combines the view-model key map with a view-model builder into the factory object Hilt's
   * default view-model factories use.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // getViewModelKeys is called on every invocation, so the key map is rebuilt each time. The
    // ViewModelCBuilder receives only the singleton and retained components, with no reference to
    // this activity component.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new DaggerPetPalApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0));
  }

  /**
   * Hands out a builder separate from the one wrapped in the factory above; two calls give two
   * distinct instances with the same parents.
   */
  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new DaggerPetPalApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
  }

  /**
   * Builds the map from scratch on each call. A local ViewModelKeyMapBuilder's entries map is
   * filled with one put per view model, keyed by class name with the flag from that view model's
   * KeyModule.provide() as the value. The filled map is then returned read-only.
   */
  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    // The builder is local to this call, so no other caller can see or change its entries while
    // they are being filled.
    ViewModelKeyMapBuilder keyMapBuilder = new ViewModelKeyMapBuilder(0);
    // Fetching this flag into a local before the put gives the same result as passing the call
    // inline, as every other entry does.
    Boolean accountManagerKey = AccountManagerUIViewModel_HiltModules.KeyModule.provide();
    // keys are fully qualified view model class names
    Map keyMap = keyMapBuilder.entries;
    // keyMap is a raw Map, so the compiler checks neither the keys nor the values; a mistyped
    // class-name literal still compiles and just adds an entry under that wrong name.
    keyMap.put("com.valrera.petpal.ui_feature.mine.AccountManagerUIViewModel", accountManagerKey);
    // Entries are kept in alphabetical order of the view model's simple name across both key forms
    // (AddNote, AddPetLog, AddPet, Agent...), so a new entry has a single sorted place to go.
    keyMap.put("com.valrera.petpal.ui_feature.square.AddNoteUIViewModel", AddNoteUIViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.edit_pet.AddPetLogUiViewModel", AddPetLogUiViewModel_HiltModules.KeyModule.provide());
    // Here the key is the lazyClassKeyName constant on the matching LazyMapKey class instead of a
    // literal written out in this method. The two key forms are mixed throughout the list.
    keyMap.put(AddPetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddPetViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.agent.AgentUIViewModel", AgentUIViewModel_HiltModules.KeyModule.provide());
    // AgentViewModel and AgentUIViewModel above are different classes, so each has its own key and
    // its own flag.
    keyMap.put(AgentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AgentViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.usercase.AliNuiSdkTokenViewModel", AliNuiSdkTokenViewModel_HiltModules.KeyModule.provide());
    // This class name lies outside the petpal package tree, so the keys here do not all share one
    // package prefix.
    keyMap.put("com.valrera.pet_identification.AnalyzeUIViewModel", AnalyzeUIViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.usercase.Audio2TextViewModel", Audio2TextViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.user.BindPhoneUIViewModel", BindPhoneUIViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.edit_pet.BreedUiViewModel", BreedUiViewModel_HiltModules.KeyModule.provide());
    keyMap.put(BuyCenterAllListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BuyCenterAllListViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.square.BuyCenterEnterUiViewModel", BuyCenterEnterUiViewModel_HiltModules.KeyModule.provide());
    keyMap.put(BuyCenterSameCityListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BuyCenterSameCityListViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.agent.ChatFeedbackUIViewModel", ChatFeedbackUIViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.agent.ChatHistoryUIViewModel", ChatHistoryUIViewModel_HiltModules.KeyModule.provide());
    // Another constant-keyed entry; its key text lives on the LazyMapKey class, not in this
    // method.
    keyMap.put(ConfigViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConfigViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.edit_pet.CreatePetUiViewModel", CreatePetUiViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.edit_pet.DewormingListUiViewModel", DewormingListUiViewModel_HiltModules.KeyModule.provide());
    keyMap.put(EditPetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditPetViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.mine.feedback.FeedbackUiViewModel", FeedbackUiViewModel_HiltModules.KeyModule.provide());
    keyMap.put(FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FeedbackViewModel_HiltModules.KeyModule.provide());
    keyMap.put(FollowListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FollowListViewModel_HiltModules.KeyModule.provide());
    keyMap.put(FollowNetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FollowNetViewModel_HiltModules.KeyModule.provide());
    // GlobalViewModel is keyed the same way as the other constant-keyed entries and gets no
    // special handling in this map.
    keyMap.put(GlobalViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GlobalViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.home.HomeUIViewModel", HomeUIViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.user.IdentificationReportUIViewModel", IdentificationReportUIViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.user.InquiryReportUIViewModel", InquiryReportUIViewModel_HiltModules.KeyModule.provide());
    // Like AnalyzeUIViewModel, this view model lives in the pet_identification package, not under
    // petpal.
    keyMap.put("com.valrera.pet_identification.LifeStageUIViewModel", LifeStageUIViewModel_HiltModules.KeyModule.provide());
    keyMap.put(LikeNetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LikeNetViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.user.LoginPhoneUIViewModel", LoginPhoneUIViewModel_HiltModules.KeyModule.provide());
    keyMap.put(LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.mine.LogoutAccountUIViewModel", LogoutAccountUIViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.usercase.MediaPlayerViewModel", MediaPlayerViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.message.MessageChildUiViewModel", MessageChildUiViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.message.MessageUiViewModel", MessageUiViewModel_HiltModules.KeyModule.provide());
    keyMap.put(MessageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MessageViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.mine.MineUIViewModel", MineUIViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.square.MineUserCenterEnterUiViewModel", MineUserCenterEnterUiViewModel_HiltModules.KeyModule.provide());
    // NetViewModel's key comes from its LazyMapKey constant; its value comes from its own
    // KeyModule.
    keyMap.put(NetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NetViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.mine.notification.NotificationUiViewModel", NotificationUiViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.user.NutritionReportUIViewModel", NutritionReportUIViewModel_HiltModules.KeyModule.provide());
    keyMap.put(OneClickLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OneClickLoginViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.usercase.OssViewModel", OssViewModel_HiltModules.KeyModule.provide());
    keyMap.put(PetBcsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PetBcsViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.edit_pet.PetBodyShapeUiViewModel", PetBodyShapeUiViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.edit_pet.PetBreedUIViewModel", PetBreedUIViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.edit_pet.PetDailyEntryUiViewModel", PetDailyEntryUiViewModel_HiltModules.KeyModule.provide());
    keyMap.put(PetDailyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PetDailyViewModel_HiltModules.KeyModule.provide());
    // PetIdentificationUIViewModel uses a literal key, while PetIdentificationViewModel on the
    // next line uses a constant. They are separate classes, so both entries stay in the map.
    keyMap.put("com.valrera.pet_identification.PetIdentificationUIViewModel", PetIdentificationUIViewModel_HiltModules.KeyModule.provide());
    keyMap.put(PetIdentificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PetIdentificationViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.edit_pet.PetInfoUiViewModel", PetInfoUiViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.usercase.PetNetViewModel", PetNetViewModel_HiltModules.KeyModule.provide());
    // PetViewModel is distinct from PetInfoUiViewModel and PetDailyViewModel above; each class
    // maps to its own entry.
    keyMap.put(PetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PetViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.edit_pet.PostDiagnosisTrackerListUiViewModel", PostDiagnosisTrackerListUiViewModel_HiltModules.KeyModule.provide());
    keyMap.put(RecommendListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecommendListViewModel_HiltModules.KeyModule.provide());
    keyMap.put(SameCityListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SameCityListViewModel_HiltModules.KeyModule.provide());
    keyMap.put(SearchConditionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchConditionViewModel_HiltModules.KeyModule.provide());
    keyMap.put(SearchHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchHistoryViewModel_HiltModules.KeyModule.provide());
    keyMap.put(SearchNoteListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchNoteListViewModel_HiltModules.KeyModule.provide());
    keyMap.put(SearchUserViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchUserViewModel_HiltModules.KeyModule.provide());
    keyMap.put(SellCenterAllListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SellCenterAllListViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.square.SellCenterEnterUiViewModel", SellCenterEnterUiViewModel_HiltModules.KeyModule.provide());
    keyMap.put(SellCenterSameCityListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SellCenterSameCityListViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.square.ShareCenterEnterUiViewModel", ShareCenterEnterUiViewModel_HiltModules.KeyModule.provide());
    keyMap.put(ShareCenterHottestListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ShareCenterHottestListViewModel_HiltModules.KeyModule.provide());
    keyMap.put(ShareCenterNewestListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ShareCenterNewestListViewModel_HiltModules.KeyModule.provide());
    // Two view models from the pet_identification package sit together here in sorted order.
    keyMap.put("com.valrera.pet_identification.ShootingGuideUIViewModel", ShootingGuideUIViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.pet_identification.ShootingOtherInfoUIViewModel", ShootingOtherInfoUIViewModel_HiltModules.KeyModule.provide());
    keyMap.put(SquareBuyCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SquareBuyCenterViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.square.SquareEnterUiViewModel", SquareEnterUiViewModel_HiltModules.KeyModule.provide());
    keyMap.put(SquareMeUserCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SquareMeUserCenterViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.square.SquareSearchCenterEnterUiViewModel", SquareSearchCenterEnterUiViewModel_HiltModules.KeyModule.provide());
    keyMap.put(SquareSellCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SquareSellCenterViewModel_HiltModules.KeyModule.provide());
    keyMap.put(SquareShareCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SquareShareCenterViewModel_HiltModules.KeyModule.provide());
    keyMap.put(SquareViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SquareViewModel_HiltModules.KeyModule.provide());
    // StreamViewModel's entry follows the same constant-key pattern as the square view models
    // before it.
    keyMap.put(StreamViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StreamViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.edit_pet.SwitchPetUiViewModel", SwitchPetUiViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.usercase.Text2SpeechViewModel", Text2SpeechViewModel_HiltModules.KeyModule.provide());
    // Literal key for a view model in the usercase package; its value comes from its own KeyModule
    // like every other entry.
    keyMap.put("com.valrera.petpal.usercase.UmengViewModel", UmengViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.usercase.UpdateImageViewModel", UpdateImageViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.user.UserInfoUIViewModel", UserInfoUIViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.user.UserPetTagUIViewModel", UserPetTagUIViewModel_HiltModules.KeyModule.provide());
    keyMap.put("com.valrera.petpal.ui_feature.user.UserRealNameAuthUIViewModel", UserRealNameAuthUIViewModel_HiltModules.KeyModule.provide());
    keyMap.put(UserRealNameViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserRealNameViewModel_HiltModules.KeyModule.provide());
    keyMap.put(UserReportViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserReportViewModel_HiltModules.KeyModule.provide());
    // Last of 87 puts. If any two lines produced the same key, the later put would replace the
    // earlier value, leaving fewer than 87 entries.
    keyMap.put(UserViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserViewModel_HiltModules.KeyModule.provide());
    // Collections.unmodifiableMap returns a read-only view, so put or remove on the result throws
    // UnsupportedOperationException.
    Map map = keyMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(keyMap);
    // The String-keyed map is wrapped in ClassKeyMap, and that wrapper is what is returned under
    // the Map<Class<?>, Boolean> return type, so callers look up through it rather than through
    // keyMap directly.
    return new ClassKeyMap(map);
  }
}

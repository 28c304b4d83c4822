/*
 * Declares the fragment-scoped component, one type that can inject every listed fragment. It
 * covers the fragments from the pet identification package as well as those in the app's agent,
 * pet editing, home, account, square and user feature packages. Fragment components are created
 * through the builder entry point on the activity component, so each fragment's component sits
 * beneath its activity's component. It can use activity and application bindings as well as its
 * own. Its entry points supply the default view-model factories for fragments and the builder for
 * view components attached to a fragment.
 */
package com.valrera.petpal;

import com.valrera.pet_identification.AnalyzeFragment_GeneratedInjector;
import com.valrera.pet_identification.LifeStageFragment_GeneratedInjector;
import com.valrera.pet_identification.PetIdentificationFragment_GeneratedInjector;
import com.valrera.pet_identification.ShootingGuideFragment_GeneratedInjector;
import com.valrera.pet_identification.ShootingOtherInfoFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.agent.ChatFeedbackFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.edit_pet.AddPetLogFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.edit_pet.AddSelectTypeBottomSheetFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.edit_pet.CreatePetFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.edit_pet.DewormingListFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.edit_pet.PetDailyEntryFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.edit_pet.PetInfoFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.edit_pet.PostDiagnosisTrackerListFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.edit_pet.SwitchPetFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.home.MyHomeFragment2_GeneratedInjector;
import com.valrera.petpal.ui_feature.mine.AccountManagerFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.mine.LogoutAccountFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.mine.SettingFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.square.AddNoteFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.square.BuyCenterAllFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.square.BuyCenterEnterFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.square.BuyCenterSameCityFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.square.FollowFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.square.LocalFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.square.MineUserCenterDraftFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.square.MineUserCenterEnterFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.square.MineUserCenterFavoriteFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.square.MineUserCenterNoteFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.square.NoteFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.square.PostFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.square.SearchCenterNoteFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.square.SearchCenterUserFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.square.SellCenterAllFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.square.SellCenterEnterFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.square.SellCenterSameCityFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.square.ShareCenterEnterFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.square.ShareCenterHottestFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.square.ShareCenterNewestFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.square.SquareEnterFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.square.SquareSearchCenterEnterFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.square.VisibleToFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.user.BindPhoneFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.user.IdentificationReportFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.user.InquiryReportFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.user.LoginPhoneFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.user.NutritionReportFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.user.UserInfoFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.user.UserPetTagFragment_GeneratedInjector;
import com.valrera.petpal.ui_feature.user.UserReportFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

@FragmentScoped
public abstract class PetPalApplication_HiltComponents$FragmentC implements AnalyzeFragment_GeneratedInjector,
    LifeStageFragment_GeneratedInjector,
    PetIdentificationFragment_GeneratedInjector,
    ShootingGuideFragment_GeneratedInjector,
    ShootingOtherInfoFragment_GeneratedInjector,
    ChatFeedbackFragment_GeneratedInjector,
    AddPetLogFragment_GeneratedInjector,
    AddSelectTypeBottomSheetFragment_GeneratedInjector,
    CreatePetFragment_GeneratedInjector,
    DewormingListFragment_GeneratedInjector,
    PetDailyEntryFragment_GeneratedInjector,
    PetInfoFragment_GeneratedInjector,
    PostDiagnosisTrackerListFragment_GeneratedInjector,
    SwitchPetFragment_GeneratedInjector,
    MyHomeFragment2_GeneratedInjector,
    AccountManagerFragment_GeneratedInjector,
    LogoutAccountFragment_GeneratedInjector,
    SettingFragment_GeneratedInjector,
    AddNoteFragment_GeneratedInjector,
    BuyCenterAllFragment_GeneratedInjector,
    BuyCenterEnterFragment_GeneratedInjector,
    BuyCenterSameCityFragment_GeneratedInjector,
    FollowFragment_GeneratedInjector,
    LocalFragment_GeneratedInjector,
    MineUserCenterDraftFragment_GeneratedInjector,
    MineUserCenterEnterFragment_GeneratedInjector,
    MineUserCenterFavoriteFragment_GeneratedInjector,
    MineUserCenterNoteFragment_GeneratedInjector,
    NoteFragment_GeneratedInjector,
    PostFragment_GeneratedInjector,
    SearchCenterNoteFragment_GeneratedInjector,
    SearchCenterUserFragment_GeneratedInjector,
    SellCenterAllFragment_GeneratedInjector,
    SellCenterEnterFragment_GeneratedInjector,
    SellCenterSameCityFragment_GeneratedInjector,
    ShareCenterEnterFragment_GeneratedInjector,
    ShareCenterHottestFragment_GeneratedInjector,
    ShareCenterNewestFragment_GeneratedInjector,
    SquareEnterFragment_GeneratedInjector,
    SquareSearchCenterEnterFragment_GeneratedInjector,
    VisibleToFragment_GeneratedInjector,
    BindPhoneFragment_GeneratedInjector,
    IdentificationReportFragment_GeneratedInjector,
    InquiryReportFragment_GeneratedInjector,
    LoginPhoneFragment_GeneratedInjector,
    NutritionReportFragment_GeneratedInjector,
    UserInfoFragment_GeneratedInjector,
    UserPetTagFragment_GeneratedInjector,
    UserReportFragment_GeneratedInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
    GeneratedComponent {
  // Builder type for this component, bound to the library's FragmentComponentBuilder in the
  // companion module so the activity component can create fragment components through the library
  // type.
  public interface Builder extends FragmentComponentBuilder {
  }
}

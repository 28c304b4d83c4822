/*
 * Serves as the fragment component for one Fragment. It keeps references to its singleton,
 * activity-retained and activity parents, and exposes one inject method per supported fragment
 * type. It reuses the activity component's view-model factory source and creates builders for view
 * components nested under the fragment. Every inject method has an empty body, so injecting any
 * listed fragment sets nothing on it and returns at once.
 */
package com.valrera.petpal;

import androidx.fragment.app.Fragment;

import com.valrera.pet_identification.AnalyzeFragment;
import com.valrera.pet_identification.LifeStageFragment;
import com.valrera.pet_identification.PetIdentificationFragment;
import com.valrera.pet_identification.ShootingGuideFragment;
import com.valrera.pet_identification.ShootingOtherInfoFragment;
import com.valrera.petpal.ui_feature.agent.ChatFeedbackFragment;
import com.valrera.petpal.ui_feature.edit_pet.AddPetLogFragment;
import com.valrera.petpal.ui_feature.edit_pet.AddSelectTypeBottomSheetFragment;
import com.valrera.petpal.ui_feature.edit_pet.CreatePetFragment;
import com.valrera.petpal.ui_feature.edit_pet.DewormingListFragment;
import com.valrera.petpal.ui_feature.edit_pet.PetDailyEntryFragment;
import com.valrera.petpal.ui_feature.edit_pet.PetInfoFragment;
import com.valrera.petpal.ui_feature.edit_pet.PostDiagnosisTrackerListFragment;
import com.valrera.petpal.ui_feature.edit_pet.SwitchPetFragment;
import com.valrera.petpal.ui_feature.home.MyHomeFragment2;
import com.valrera.petpal.ui_feature.mine.AccountManagerFragment;
import com.valrera.petpal.ui_feature.mine.LogoutAccountFragment;
import com.valrera.petpal.ui_feature.mine.SettingFragment;
import com.valrera.petpal.ui_feature.square.AddNoteFragment;
import com.valrera.petpal.ui_feature.square.BuyCenterAllFragment;
import com.valrera.petpal.ui_feature.square.BuyCenterEnterFragment;
import com.valrera.petpal.ui_feature.square.BuyCenterSameCityFragment;
import com.valrera.petpal.ui_feature.square.FollowFragment;
import com.valrera.petpal.ui_feature.square.LocalFragment;
import com.valrera.petpal.ui_feature.square.MineUserCenterDraftFragment;
import com.valrera.petpal.ui_feature.square.MineUserCenterEnterFragment;
import com.valrera.petpal.ui_feature.square.MineUserCenterFavoriteFragment;
import com.valrera.petpal.ui_feature.square.MineUserCenterNoteFragment;
import com.valrera.petpal.ui_feature.square.NoteFragment;
import com.valrera.petpal.ui_feature.square.PostFragment;
import com.valrera.petpal.ui_feature.square.SearchCenterNoteFragment;
import com.valrera.petpal.ui_feature.square.SearchCenterUserFragment;
import com.valrera.petpal.ui_feature.square.SellCenterAllFragment;
import com.valrera.petpal.ui_feature.square.SellCenterEnterFragment;
import com.valrera.petpal.ui_feature.square.SellCenterSameCityFragment;
import com.valrera.petpal.ui_feature.square.ShareCenterEnterFragment;
import com.valrera.petpal.ui_feature.square.ShareCenterHottestFragment;
import com.valrera.petpal.ui_feature.square.ShareCenterNewestFragment;
import com.valrera.petpal.ui_feature.square.SquareEnterFragment;
import com.valrera.petpal.ui_feature.square.SquareSearchCenterEnterFragment;
import com.valrera.petpal.ui_feature.square.VisibleToFragment;
import com.valrera.petpal.ui_feature.user.BindPhoneFragment;
import com.valrera.petpal.ui_feature.user.IdentificationReportFragment;
import com.valrera.petpal.ui_feature.user.InquiryReportFragment;
import com.valrera.petpal.ui_feature.user.LoginPhoneFragment;
import com.valrera.petpal.ui_feature.user.NutritionReportFragment;
import com.valrera.petpal.ui_feature.user.UserInfoFragment;
import com.valrera.petpal.ui_feature.user.UserPetTagFragment;
import com.valrera.petpal.ui_feature.user.UserReportFragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

final class DaggerPetPalApplication_HiltComponents_SingletonC$FragmentCImpl extends PetPalApplication_HiltComponents$FragmentC {
    private final DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    private final DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference handed to the view builder below, so view components created there can reach
     * this fragment component as their parent.
     */
    private final DaggerPetPalApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = this;

    private final DaggerPetPalApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    public DaggerPetPalApplication_HiltComponents_SingletonC$FragmentCImpl(
            DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            DaggerPetPalApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
            Fragment fragmentParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectAccountManagerFragment(AccountManagerFragment accountManagerFragment) {
    }

    @Override
    public void injectAddNoteFragment(AddNoteFragment addNoteFragment) {
    }

    /**
     * With an empty body the argument is never dereferenced, so passing null raises no exception
     * here. The same holds for every inject method in this class.
     */
    @Override
    public void injectAddPetLogFragment(AddPetLogFragment addPetLogFragment) {
    }

    @Override
    public void injectAddSelectTypeBottomSheetFragment(
            AddSelectTypeBottomSheetFragment addSelectTypeBottomSheetFragment) {
    }

    /**
     * AnalyzeFragment comes from the pet_identification package rather than ui_feature, but it is
     * handled exactly like the others: the instance is received and left untouched.
     */
    @Override
    public void injectAnalyzeFragment(AnalyzeFragment analyzeFragment) {
    }

    @Override
    public void injectBindPhoneFragment(BindPhoneFragment bindPhoneFragment) {
    }

    @Override
    public void injectBuyCenterAllFragment(BuyCenterAllFragment buyCenterAllFragment) {
    }

    @Override
    public void injectBuyCenterEnterFragment(BuyCenterEnterFragment buyCenterEnterFragment) {
    }

    @Override
    public void injectBuyCenterSameCityFragment(
            BuyCenterSameCityFragment buyCenterSameCityFragment) {
    }

    @Override
    public void injectChatFeedbackFragment(ChatFeedbackFragment chatFeedbackFragment) {
    }

    @Override
    public void injectCreatePetFragment(CreatePetFragment createPetFragment) {
    }

    @Override
    public void injectDewormingListFragment(DewormingListFragment dewormingListFragment) {
    }

    @Override
    public void injectFollowFragment(FollowFragment followFragment) {
    }

    @Override
    public void injectIdentificationReportFragment(
            IdentificationReportFragment identificationReportFragment) {
    }

    @Override
    public void injectInquiryReportFragment(InquiryReportFragment inquiryReportFragment) {
    }

    /**
     * Methods are not grouped by package. LifeStageFragment, from pet_identification, sits between
     * a user type and a square type purely because of its alphabetical position.
     */
    @Override
    public void injectLifeStageFragment(LifeStageFragment lifeStageFragment) {
    }

    @Override
    public void injectLocalFragment(LocalFragment localFragment) {
    }

    @Override
    public void injectLoginPhoneFragment(LoginPhoneFragment loginPhoneFragment) {
    }

    @Override
    public void injectLogoutAccountFragment(LogoutAccountFragment logoutAccountFragment) {
    }

    @Override
    public void injectMineUserCenterDraftFragment(
            MineUserCenterDraftFragment mineUserCenterDraftFragment) {
    }

    @Override
    public void injectMineUserCenterEnterFragment(
            MineUserCenterEnterFragment mineUserCenterEnterFragment) {
    }

    @Override
    public void injectMineUserCenterFavoriteFragment(
            MineUserCenterFavoriteFragment mineUserCenterFavoriteFragment) {
    }

    @Override
    public void injectMineUserCenterNoteFragment(
            MineUserCenterNoteFragment mineUserCenterNoteFragment) {
    }

    /**
     * MyHomeFragment2 is the only type imported from ui_feature.home; like the rest, its method
     * leaves the fragment exactly as it was passed in.
     */
    @Override
    public void injectMyHomeFragment2(MyHomeFragment2 myHomeFragment2) {
    }

    @Override
    public void injectNoteFragment(NoteFragment noteFragment) {
    }

    @Override
    public void injectNutritionReportFragment(NutritionReportFragment nutritionReportFragment) {
    }

    @Override
    public void injectPetDailyEntryFragment(PetDailyEntryFragment petDailyEntryFragment) {
    }

    /**
     * Five fragment types come from pet_identification: Analyze, LifeStage, PetIdentification,
     * ShootingGuide and ShootingOtherInfo. Their inject methods are spread through the
     * alphabetical list rather than kept together.
     */
    @Override
    public void injectPetIdentificationFragment(PetIdentificationFragment petIdentificationFragment) {
    }

    @Override
    public void injectPetInfoFragment(PetInfoFragment petInfoFragment) {
    }

    @Override
    public void injectPostDiagnosisTrackerListFragment(
            PostDiagnosisTrackerListFragment postDiagnosisTrackerListFragment) {
    }

    @Override
    public void injectPostFragment(PostFragment postFragment) {
    }

    /**
     * Each fragment type has its own distinctly named method rather than an overload, so a caller
     * selects the method by name and a mistyped argument fails to compile.
     */
    @Override
    public void injectSearchCenterNoteFragment(SearchCenterNoteFragment searchCenterNoteFragment) {
    }

    @Override
    public void injectSearchCenterUserFragment(SearchCenterUserFragment searchCenterUserFragment) {
    }

    @Override
    public void injectSellCenterAllFragment(SellCenterAllFragment sellCenterAllFragment) {
    }

    @Override
    public void injectSellCenterEnterFragment(SellCenterEnterFragment sellCenterEnterFragment) {
    }

    @Override
    public void injectSellCenterSameCityFragment(
            SellCenterSameCityFragment sellCenterSameCityFragment) {
    }

    @Override
    public void injectSettingFragment(SettingFragment settingFragment) {
    }

    @Override
    public void injectShareCenterEnterFragment(ShareCenterEnterFragment shareCenterEnterFragment) {
    }

    @Override
    public void injectShareCenterHottestFragment(
            ShareCenterHottestFragment shareCenterHottestFragment) {
    }

    @Override
    public void injectShareCenterNewestFragment(ShareCenterNewestFragment shareCenterNewestFragment) {
    }

    @Override
    public void injectShootingGuideFragment(ShootingGuideFragment shootingGuideFragment) {
    }

    @Override
    public void injectShootingOtherInfoFragment(
            ShootingOtherInfoFragment shootingOtherInfoFragment) {
    }

    @Override
    public void injectSquareEnterFragment(SquareEnterFragment squareEnterFragment) {
    }

    /**
     * Like the other square fragments, this entry point exists only so the fragment can be passed
     * in by its exact type. No dependencies are assigned to it.
     */
    @Override
    public void injectSquareSearchCenterEnterFragment(SquareSearchCenterEnterFragment squareSearchCenterEnterFragment) {
    }

    @Override
    public void injectSwitchPetFragment(SwitchPetFragment switchPetFragment) {
    }

    @Override
    public void injectUserInfoFragment(UserInfoFragment userInfoFragment) {
    }

    @Override
    public void injectUserPetTagFragment(UserPetTagFragment userPetTagFragment) {
    }

    @Override
    public void injectUserReportFragment(UserReportFragment userReportFragment) {
    }

    /**
     * Last method in the alphabetical list; a new fragment type whose name sorts after
     * VisibleToFragment would go below it.
     */
    @Override
    public void injectVisibleToFragment(VisibleToFragment visibleToFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the activity component, so a fragment gets whatever that component returns;
        // this component holds no factory of its own.
        return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Every call builds a new view builder bound to all four components, with this component
        // as the direct parent. The trailing 0 only selects the public constructor.
        return new DaggerPetPalApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
    }
}

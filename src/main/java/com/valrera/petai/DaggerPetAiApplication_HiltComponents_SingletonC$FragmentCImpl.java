/*
 * Acts as the per-fragment injection component in a Hilt object graph. It links a fragment to its
 * activity, activity-retained and application-wide components, and performs field injection for
 * each fragment type its parent type declares. View-model factory lookups go to the activity
 * component. Child view components come from a fresh builder that carries all four component
 * references down. Of the inject methods here, only the short-video detail one has a body: it
 * assigns a new AliVideoPlayer to the fragment, and every other method leaves its fragment
 * untouched. All fields are final and set at construction, so calls on this object may come in any
 * order.
 */
package com.valrera.petai;

import androidx.fragment.app.Fragment;

import com.valrera.perception.breed.BreedAnalyzeFragment;
import com.valrera.perception.breed.BreedIdentificationFragment;
import com.valrera.perception.breed.BreedLifeStageFragment;
import com.valrera.perception.breed.BreedShootingGuideFragment;
import com.valrera.perception.breed.BreedShootingOtherInfoFragment;
import com.valrera.perception.inquiry.InquiryAnalyzeFragment;
import com.valrera.perception.inquiry.InquiryBodyPartEnterFragment;
import com.valrera.perception.inquiry.InquiryIdentificationFragment;
import com.valrera.petpal.app_noseprint_v1.NosePrintAnalyzeFragment;
import com.valrera.petpal.app_noseprint_v1.NosePrintRecognitionFragment;
import com.valrera.petpal.ui_feature.agent.AgentFragment;
import com.valrera.petpal.ui_feature.agent.ChatAppointAgainFragment;
import com.valrera.petpal.ui_feature.agent.ChatFeedbackFragment;
import com.valrera.petpal.ui_feature.agent.ChatPhotoGuideFragment;
import com.valrera.petpal.ui_feature.agent.fragment.drug.DrugSearchFragment;
import com.valrera.petpal.ui_feature.agent.fragment.drug.DrugSymptomChosenFragment;
import com.valrera.petpal.ui_feature.agent.stress.StressPhotoGuideFragment;
import com.valrera.petpal.ui_feature.business_widget.fragment.BasicListBottomSheetFragment;
import com.valrera.petpal.ui_feature.dev.DevFragment;
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorAllInquiryRecordListFragment;
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorAllInquiryRecordsFragment;
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorFinishedInquiryRecordListFragment;
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorOngoingInquiryRecordListFragment;
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorUserInquiryRecordsFragment;
import com.valrera.petpal.ui_feature.doctorconsultation.user.UserInquiryRecordsFragment;
import com.valrera.petpal.ui_feature.edit_pet.AddPetLogFragment;
import com.valrera.petpal.ui_feature.edit_pet.AddSelectTypeBottomSheetFragment;
import com.valrera.petpal.ui_feature.edit_pet.BreedListViewFragment;
import com.valrera.petpal.ui_feature.edit_pet.CreatePetFragment;
import com.valrera.petpal.ui_feature.edit_pet.DewormingListFragment;
import com.valrera.petpal.ui_feature.edit_pet.HealthInfoFragment;
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordConfirmFragment;
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordDetailFragment;
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListFragment;
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordUploadWayBottomSheetFragment;
import com.valrera.petpal.ui_feature.edit_pet.PdfPreviewFragment;
import com.valrera.petpal.ui_feature.edit_pet.PetArchiveFragment;
import com.valrera.petpal.ui_feature.edit_pet.PetBodyResultFragment;
import com.valrera.petpal.ui_feature.edit_pet.PetBodyShapeFragment;
import com.valrera.petpal.ui_feature.edit_pet.PetBreedFragment;
import com.valrera.petpal.ui_feature.edit_pet.PetDailyEntryFragment;
import com.valrera.petpal.ui_feature.edit_pet.PetInfoFragment;
import com.valrera.petpal.ui_feature.edit_pet.PostDiagnosisTrackerListFragment;
import com.valrera.petpal.ui_feature.edit_pet.SwitchPetFragment;
import com.valrera.petpal.ui_feature.edit_pet.dialog.MedicalRecordRecognizeFailDialog;
import com.valrera.petpal.ui_feature.edit_pet.dialog.MedicalRecordRecognizingDialog;
import com.valrera.petpal.ui_feature.edit_pet.dialog.MedicalRecordUploadFailDialog;
import com.valrera.petpal.ui_feature.edit_pet.dialog.MedicalRecordUploadProgressDialog;
import com.valrera.petpal.ui_feature.home.AiDataFromFragment;
import com.valrera.petpal.ui_feature.home.HomeFragment;
import com.valrera.petpal.ui_feature.home.HomeMoreFragment;
import com.valrera.petpal.ui_feature.message_common.CommentMessageListFragment;
import com.valrera.petpal.ui_feature.message_common.EditGroupInfoFragment;
import com.valrera.petpal.ui_feature.message_common.GroupCreateFragment;
import com.valrera.petpal.ui_feature.message_common.GroupJoinApplicationFragment;
import com.valrera.petpal.ui_feature.message_common.GroupQRCodeFragment;
import com.valrera.petpal.ui_feature.message_common.GroupTypeSelectFragment;
import com.valrera.petpal.ui_feature.message_common.LikeMessageListFragment;
import com.valrera.petpal.ui_feature.message_common.MessageChildFragment;
import com.valrera.petpal.ui_feature.message_common.MessageReadDetailEnterFragment;
import com.valrera.petpal.ui_feature.message_common.fragment.SearchGroupEnterFragment;
import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationPendingListFragment;
import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationProcessedListFragment;
import com.valrera.petpal.ui_feature.message_v1.FollowMessageListFragment;
import com.valrera.petpal.ui_feature.message_v1.GroupChatMenuFragment;
import com.valrera.petpal.ui_feature.message_v1.GroupChatMoreFragment;
import com.valrera.petpal.ui_feature.message_v1.GroupManagementFragment;
import com.valrera.petpal.ui_feature.message_v1.PrivateChatMoreFragment;
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList0Fragment;
import com.valrera.petpal.ui_feature.mine.AboutUsFragment;
import com.valrera.petpal.ui_feature.mine.AccountManagerFragment;
import com.valrera.petpal.ui_feature.mine.BenefitHistoryFragment;
import com.valrera.petpal.ui_feature.mine.BenefitPackageFragment;
import com.valrera.petpal.ui_feature.mine.BlacklistFragment;
import com.valrera.petpal.ui_feature.mine.CancelAccountFragment;
import com.valrera.petpal.ui_feature.mine.MineFragment;
import com.valrera.petpal.ui_feature.mine.SettingFragment;
import com.valrera.petpal.ui_feature.mine.feedback.FeedbackFragment;
import com.valrera.petpal.ui_feature.mine.notification.NotificationSettingFragment;
import com.valrera.petpal.ui_feature.square.CommentMoreFragment;
import com.valrera.petpal.ui_feature.square.NoteFragment;
import com.valrera.petpal.ui_feature.square.OperationBottomSheetDialog;
import com.valrera.petpal.ui_feature.square.ReportReasonOptionsFragment;
import com.valrera.petpal.ui_feature.square.ReportSubmitFragment;
import com.valrera.petpal.ui_feature.square.ShareImageFragment;
import com.valrera.petpal.ui_feature.square.ShortVideoDetailFragment;
import com.valrera.petpal.ui_feature.square.SquareEnterFragment;
import com.valrera.petpal.ui_feature.square.VisibleToFragment;
import com.valrera.petpal.ui_feature.square.add.AddNoteBottomSheetFragment;
import com.valrera.petpal.ui_feature.square.add.AddNoteFragment;
import com.valrera.petpal.ui_feature.square.add.AddNoteVideoFragment;
import com.valrera.petpal.ui_feature.square.address_search.AddressSearchFragment;
import com.valrera.petpal.ui_feature.square.buy_center.BuyCenterAllFragment;
import com.valrera.petpal.ui_feature.square.buy_center.BuyCenterEnterFragment;
import com.valrera.petpal.ui_feature.square.buy_center.BuyCenterSameCityFragment;
import com.valrera.petpal.ui_feature.square.comment.CommentBottomSheetFragment;
import com.valrera.petpal.ui_feature.square.core.FeedWaterFallFlowFragment;
import com.valrera.petpal.ui_feature.square.core.PostFragment;
import com.valrera.petpal.ui_feature.square.core.UserListFragment;
import com.valrera.petpal.ui_feature.square.core.VideoListFragment;
import com.valrera.petpal.ui_feature.square.daily_share.ShareCenterEnterFragment;
import com.valrera.petpal.ui_feature.square.daily_share.ShareCenterHottestFragment;
import com.valrera.petpal.ui_feature.square.daily_share.ShareCenterNewestFragment;
import com.valrera.petpal.ui_feature.square.main.MainFollowPostFragment;
import com.valrera.petpal.ui_feature.square.main.MainPetCirclePostFragment;
import com.valrera.petpal.ui_feature.square.main.MainSameCityPostFragment;
import com.valrera.petpal.ui_feature.square.main.MainShortVideoFragment;
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaCommentFragment;
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaFragment;
import com.valrera.petpal.ui_feature.square.search.SearchCenterEnterFragment;
import com.valrera.petpal.ui_feature.square.search.SearchCenterNoteFragment;
import com.valrera.petpal.ui_feature.square.search.SearchCenterUserFragment;
import com.valrera.petpal.ui_feature.square.sell_center.SellCenterAllFragment;
import com.valrera.petpal.ui_feature.square.sell_center.SellCenterEnterFragment;
import com.valrera.petpal.ui_feature.square.sell_center.SellCenterSameCityFragment;
import com.valrera.petpal.ui_feature.square.user.fans.FansEnterFragment;
import com.valrera.petpal.ui_feature.square.user.fans.FansListFragment;
import com.valrera.petpal.ui_feature.square.user.fans.FollowListFragment;
import com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterDraftFragment;
import com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterEnterFragment;
import com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterFavoriteFragment;
import com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterNoteFragment;
import com.valrera.petpal.ui_feature.square.user.other.OtherUserCenterEnterFragment;
import com.valrera.petpal.ui_feature.square.user.other.OtherUserCenterNoteFragment;
import com.valrera.petpal.ui_feature.square.user.privatetalk.LastTalkListFragment;
import com.valrera.petpal.ui_feature.square.user.privatetalk.PrivateTalkEnterFragment;
import com.valrera.petpal.ui_feature.user.BindPhoneFragment;
import com.valrera.petpal.ui_feature.user.IdentificationReportFragment;
import com.valrera.petpal.ui_feature.user.InquiryReportFragment;
import com.valrera.petpal.ui_feature.user.LoginPhoneFragment;
import com.valrera.petpal.ui_feature.user.NutritionReportFragment;
import com.valrera.petpal.ui_feature.user.StressReportFragment;
import com.valrera.petpal.ui_feature.user.UserInfoFragment;
import com.valrera.petpal.ui_feature.user.UserPetTagFragment;
import com.valrera.petpal.ui_feature.user.UserProfileEditorFragment;
import com.valrera.petpal.ui_feature.user.UserRealNameAuthFragment;
import com.valrera.petpal.ui_feature.user.UserReportFragment;
import com.valrera.vocalization.VocalizationAudioFragment;
import com.valrera.vocalization.VocalizationEnterFragment;
import com.valrera.vocalization.VocalizationFragment;
import com.valrera.vocalization.VocalizationRecordingDialogFragment;
import com.valrera.vocalization.VocalizationSoundsFeedbackFragment;
import com.valrera.vocalization.VocalizationTranslateFragment;
import com.valrera.vocalization.VocalizationVideoAnalyzeFeedbackFragment;
import com.valrera.vocalization.VocalizationVideoFragment;
import com.valrera.vocalization.VocalizationVideoInfoFragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import unnamed.AliVideoPlayer;

/**
 * One instance serves one fragment. It stores its parent components instead of copying their
 * bindings, so every lookup it cannot answer itself is passed to an ancestor. The class is final
 * and package-private, so code outside com.valrera.petai reaches it only through the
 * PetAiApplication_HiltComponents$FragmentC type.
 */
final class DaggerPetAiApplication_HiltComponents_SingletonC$FragmentCImpl extends PetAiApplication_HiltComponents$FragmentC {
    /**
     * Used only when building the view-with-fragment component, which needs the activity-retained
     * scope among its ancestors.
     */
    private final DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * The direct parent. It answers view-model factory requests and is handed down to child view
     * components.
     */
    private final DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    /**
     * Set to this in the field initializer, which runs before the constructor body. Child builders
     * can then take this component in the same form as the other three. It never differs from
     * this, so reassigning it would only break that pairing.
     */
    private final DaggerPetAiApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = this;
    /**
     * The application-wide root of the graph. Like the activity-retained reference, it is read
     * only when a child view component is built.
     */
    private final DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * Construction only stores references and does no work, so a component is cheap to create for
     * each fragment. No parent is checked for null here. A null activity component would surface
     * only later, when getHiltInternalFactoryFactory or viewWithFragmentComponentBuilder
     * dereferences it.
     */
    public DaggerPetAiApplication_HiltComponents_SingletonC$FragmentCImpl(
          DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
          DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
          DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, Fragment fragment) {
      // The three assignments can run in any order, because none reads another field and nothing
      // is called until the constructor returns.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Adds no view-model factory behavior of its own. A fragment resolving its default view-model
     * factory through this component gets whatever the activity component returns, so changes to
     * that logic belong in the activity component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Forwards on every call and caches nothing here. Whether callers share one factory object
      // depends entirely on what the activity component returns.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder, so two views under the same fragment get separate view
     * components that share these four ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes the singleton, activity-retained, activity and fragment components in that order,
      // followed by a literal 0 that is forwarded unchanged. Reordering the arguments would wire
      // the child to the wrong scopes, because three of them are different types but sit in the
      // same constructor call.
      return new DaggerPetAiApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
    }

    /**
     * An empty body means this component assigns nothing into the fragment when asked to inject
     * it. If the fragment type ever gains a field that needs injection, this body must set it, as
     * injectShortVideoDetailFragment does. Otherwise the field stays at its default value after
     * injection.
     */
    @Override
    public void injectAboutUsFragment(AboutUsFragment aboutUsFragment) {
    }

    @Override
    public void injectAccountManagerFragment(AccountManagerFragment accountManagerFragment) {
    }

    @Override
    public void injectAddNoteBottomSheetFragment(
        AddNoteBottomSheetFragment addNoteBottomSheetFragment) {
    }

    @Override
    public void injectAddNoteFragment(AddNoteFragment addNoteFragment) {
    }

    @Override
    public void injectAddNoteVideoFragment(AddNoteVideoFragment addNoteVideoFragment) {
    }

    @Override
    public void injectAddPetLogFragment(AddPetLogFragment addPetLogFragment) {
    }

    @Override
    public void injectAddSelectTypeBottomSheetFragment(
        AddSelectTypeBottomSheetFragment addSelectTypeBottomSheetFragment) {
    }

    @Override
    public void injectAddressSearchFragment(AddressSearchFragment addressSearchFragment) {
    }

    @Override
    public void injectAgentFragment(AgentFragment agentFragment) {
    }

    @Override
    public void injectAiDataFromFragment(AiDataFromFragment aiDataFromFragment) {
    }

    @Override
    public void injectBasicListBottomSheetFragment(
        BasicListBottomSheetFragment basicListBottomSheetFragment) {
    }

    @Override
    public void injectBenefitHistoryFragment(BenefitHistoryFragment benefitHistoryFragment) {
    }

    @Override
    public void injectBenefitPackageFragment(BenefitPackageFragment benefitPackageFragment) {
    }

    @Override
    public void injectBindPhoneFragment(BindPhoneFragment bindPhoneFragment) {
    }

    @Override
    public void injectBlacklistFragment(BlacklistFragment blacklistFragment) {
    }

    /**
     * The breed-analysis fragments from the perception package, from here through the breed
     * shooting screens, are also handled with empty bodies. Injecting them leaves every field as
     * the fragment itself set it.
     */
    @Override
    public void injectBreedAnalyzeFragment(BreedAnalyzeFragment breedAnalyzeFragment) {
    }

    @Override
    public void injectBreedIdentificationFragment(
        BreedIdentificationFragment breedIdentificationFragment) {
    }

    @Override
    public void injectBreedLifeStageFragment(BreedLifeStageFragment breedLifeStageFragment) {
    }

    @Override
    public void injectBreedListViewFragment(BreedListViewFragment breedListViewFragment) {
    }

    @Override
    public void injectBreedShootingGuideFragment(
        BreedShootingGuideFragment breedShootingGuideFragment) {
    }

    @Override
    public void injectBreedShootingOtherInfoFragment(
        BreedShootingOtherInfoFragment breedShootingOtherInfoFragment) {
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
    public void injectCancelAccountFragment(CancelAccountFragment cancelAccountFragment) {
    }

    @Override
    public void injectChatAppointAgainFragment(ChatAppointAgainFragment chatAppointAgainFragment) {
    }

    @Override
    public void injectChatFeedbackFragment(ChatFeedbackFragment chatFeedbackFragment) {
    }

    @Override
    public void injectChatPhotoGuideFragment(ChatPhotoGuideFragment chatPhotoGuideFragment) {
    }

    @Override
    public void injectCommentBottomSheetFragment(
        CommentBottomSheetFragment commentBottomSheetFragment) {
    }

    @Override
    public void injectCommentMessageListFragment(
        CommentMessageListFragment commentMessageListFragment) {
    }

    @Override
    public void injectCommentMoreFragment(CommentMoreFragment commentMoreFragment) {
    }

    @Override
    public void injectCoreChatList0Fragment(CoreChatList0Fragment coreChatList0Fragment) {
    }

    @Override
    public void injectCreatePetFragment(CreatePetFragment createPetFragment) {
    }

    @Override
    public void injectDevFragment(DevFragment devFragment) {
    }

    @Override
    public void injectDewormingListFragment(DewormingListFragment dewormingListFragment) {
    }

    /**
     * The doctor-side inquiry list fragments each get an empty injector. Calling one of these is
     * harmless and can be repeated, since nothing in the fragment or this component changes.
     */
    @Override
    public void injectDoctorAllInquiryRecordListFragment(
        DoctorAllInquiryRecordListFragment doctorAllInquiryRecordListFragment) {
    }

    @Override
    public void injectDoctorAllInquiryRecordsFragment(
        DoctorAllInquiryRecordsFragment doctorAllInquiryRecordsFragment) {
    }

    @Override
    public void injectDoctorFinishedInquiryRecordListFragment(
        DoctorFinishedInquiryRecordListFragment doctorFinishedInquiryRecordListFragment) {
    }

    @Override
    public void injectDoctorOngoingInquiryRecordListFragment(
        DoctorOngoingInquiryRecordListFragment doctorOngoingInquiryRecordListFragment) {
    }

    @Override
    public void injectDoctorUserInquiryRecordsFragment(
        DoctorUserInquiryRecordsFragment doctorUserInquiryRecordsFragment) {
    }

    @Override
    public void injectDrugSearchFragment(DrugSearchFragment drugSearchFragment) {
    }

    @Override
    public void injectDrugSymptomChosenFragment(DrugSymptomChosenFragment drugSymptomChosenFragment) {
    }

    @Override
    public void injectEditGroupInfoFragment(EditGroupInfoFragment editGroupInfoFragment) {
    }

    @Override
    public void injectFansEnterFragment(FansEnterFragment fansEnterFragment) {
    }

    @Override
    public void injectFansListFragment(FansListFragment fansListFragment) {
    }

    @Override
    public void injectFeedWaterFallFlowFragment(FeedWaterFallFlowFragment feedWaterFallFlowFragment) {
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
    }

    @Override
    public void injectFollowListFragment(FollowListFragment followListFragment) {
    }

    @Override
    public void injectFollowMessageListFragment(
        FollowMessageListFragment followMessageListFragment) {
    }

    @Override
    public void injectGroupChatMenuFragment(GroupChatMenuFragment groupChatMenuFragment) {
    }

    @Override
    public void injectGroupChatMoreFragment(GroupChatMoreFragment groupChatMoreFragment) {
    }

    @Override
    public void injectGroupCreateFragment(GroupCreateFragment groupCreateFragment) {
    }

    @Override
    public void injectGroupJoinApplicationFragment(
        GroupJoinApplicationFragment groupJoinApplicationFragment) {
    }

    @Override
    public void injectGroupJoinApplicationPendingListFragment(
        GroupJoinApplicationPendingListFragment groupJoinApplicationPendingListFragment) {
    }

    @Override
    public void injectGroupJoinApplicationProcessedListFragment(
        GroupJoinApplicationProcessedListFragment groupJoinApplicationProcessedListFragment) {
    }

    @Override
    public void injectGroupManagementFragment(GroupManagementFragment groupManagementFragment) {
    }

    @Override
    public void injectGroupQRCodeFragment(GroupQRCodeFragment groupQRCodeFragment) {
    }

    @Override
    public void injectGroupTypeSelectFragment(GroupTypeSelectFragment groupTypeSelectFragment) {
    }

    @Override
    public void injectHealthInfoFragment(HealthInfoFragment healthInfoFragment) {
    }

    /**
     * Empty as well. The home screen receives no fields from this component, so any dependency it
     * uses must come from somewhere other than this method, such as view models resolved through
     * getHiltInternalFactoryFactory.
     */
    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectHomeMoreFragment(HomeMoreFragment homeMoreFragment) {
    }

    @Override
    public void injectIdentificationReportFragment(
        IdentificationReportFragment identificationReportFragment) {
    }

    @Override
    public void injectInquiryAnalyzeFragment(InquiryAnalyzeFragment inquiryAnalyzeFragment) {
    }

    @Override
    public void injectInquiryBodyPartEnterFragment(
        InquiryBodyPartEnterFragment inquiryBodyPartEnterFragment) {
    }

    @Override
    public void injectInquiryIdentificationFragment(
        InquiryIdentificationFragment inquiryIdentificationFragment) {
    }

    @Override
    public void injectInquiryReportFragment(InquiryReportFragment inquiryReportFragment) {
    }

    @Override
    public void injectLastTalkListFragment(LastTalkListFragment lastTalkListFragment) {
    }

    @Override
    public void injectLikeMessageListFragment(LikeMessageListFragment likeMessageListFragment) {
    }

    @Override
    public void injectLoginPhoneFragment(LoginPhoneFragment loginPhoneFragment) {
    }

    @Override
    public void injectMainFollowPostFragment(MainFollowPostFragment mainFollowPostFragment) {
    }

    @Override
    public void injectMainPetCirclePostFragment(
        MainPetCirclePostFragment mainPetCirclePostFragment) {
    }

    @Override
    public void injectMainSameCityPostFragment(MainSameCityPostFragment mainSameCityPostFragment) {
    }

    @Override
    public void injectMainShortVideoFragment(MainShortVideoFragment mainShortVideoFragment) {
    }

    @Override
    public void injectMedicalRecordConfirmFragment(
        MedicalRecordConfirmFragment medicalRecordConfirmFragment) {
    }

    @Override
    public void injectMedicalRecordDetailFragment(
        MedicalRecordDetailFragment medicalRecordDetailFragment) {
    }

    @Override
    public void injectMedicalRecordListFragment(MedicalRecordListFragment medicalRecordListFragment) {
    }

    /**
     * The medical-record dialogs here are dialog types rather than plain screens, yet they get the
     * same empty injector. Because of that, dialog and fragment injection cannot be told apart by
     * behavior in this class.
     */
    @Override
    public void injectMedicalRecordRecognizeFailDialog(
        MedicalRecordRecognizeFailDialog medicalRecordRecognizeFailDialog) {
    }

    @Override
    public void injectMedicalRecordRecognizingDialog(
        MedicalRecordRecognizingDialog medicalRecordRecognizingDialog) {
    }

    @Override
    public void injectMedicalRecordUploadFailDialog(
        MedicalRecordUploadFailDialog medicalRecordUploadFailDialog) {
    }

    @Override
    public void injectMedicalRecordUploadProgressDialog(
        MedicalRecordUploadProgressDialog medicalRecordUploadProgressDialog) {
    }

    @Override
    public void injectMedicalRecordUploadWayBottomSheetFragment(
        MedicalRecordUploadWayBottomSheetFragment medicalRecordUploadWayBottomSheetFragment) {
    }

    @Override
    public void injectMessageChildFragment(MessageChildFragment messageChildFragment) {
    }

    @Override
    public void injectMessageReadDetailEnterFragment(
        MessageReadDetailEnterFragment messageReadDetailEnterFragment) {
    }

    @Override
    public void injectMineFragment(MineFragment mineFragment) {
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
     * The nose-print fragments come from a separate app package. Their injectors are empty like
     * the rest, so that package takes no field dependency from this component.
     */
    @Override
    public void injectNosePrintAnalyzeFragment(NosePrintAnalyzeFragment nosePrintAnalyzeFragment) {
    }

    @Override
    public void injectNosePrintRecognitionFragment(
        NosePrintRecognitionFragment nosePrintRecognitionFragment) {
    }

    @Override
    public void injectNoteFragment(NoteFragment noteFragment) {
    }

    @Override
    public void injectNotificationSettingFragment(
        NotificationSettingFragment notificationSettingFragment) {
    }

    @Override
    public void injectNutritionReportFragment(NutritionReportFragment nutritionReportFragment) {
    }

    @Override
    public void injectOperationBottomSheetDialog(
        OperationBottomSheetDialog operationBottomSheetDialog) {
    }

    @Override
    public void injectOtherUserCenterEnterFragment(
        OtherUserCenterEnterFragment otherUserCenterEnterFragment) {
    }

    @Override
    public void injectOtherUserCenterNoteFragment(
        OtherUserCenterNoteFragment otherUserCenterNoteFragment) {
    }

    @Override
    public void injectPdfPreviewFragment(PdfPreviewFragment pdfPreviewFragment) {
    }

    @Override
    public void injectPetArchiveFragment(PetArchiveFragment petArchiveFragment) {
    }

    @Override
    public void injectPetBodyResultFragment(PetBodyResultFragment petBodyResultFragment) {
    }

    @Override
    public void injectPetBodyShapeFragment(PetBodyShapeFragment petBodyShapeFragment) {
    }

    @Override
    public void injectPetBreedFragment(PetBreedFragment petBreedFragment) {
    }

    @Override
    public void injectPetDailyEntryFragment(PetDailyEntryFragment petDailyEntryFragment) {
    }

    @Override
    public void injectPetEncyclopediaCommentFragment(
        PetEncyclopediaCommentFragment petEncyclopediaCommentFragment) {
    }

    @Override
    public void injectPetEncyclopediaFragment(PetEncyclopediaFragment petEncyclopediaFragment) {
    }

    @Override
    public void injectPetInfoFragment(PetInfoFragment petInfoFragment) {
    }

    @Override
    public void injectPostDiagnosisTrackerListFragment(
        PostDiagnosisTrackerListFragment postDiagnosisTrackerListFragment) {
    }

    /**
     * Empty body. Unlike the short-video detail fragment, this screen gets no player or other
     * object from the component.
     */
    @Override
    public void injectPostFragment(PostFragment postFragment) {
    }

    @Override
    public void injectPrivateChatMoreFragment(PrivateChatMoreFragment privateChatMoreFragment) {
    }

    @Override
    public void injectPrivateTalkEnterFragment(PrivateTalkEnterFragment privateTalkEnterFragment) {
    }

    @Override
    public void injectReportReasonOptionsFragment(
        ReportReasonOptionsFragment reportReasonOptionsFragment) {
    }

    @Override
    public void injectReportSubmitFragment(ReportSubmitFragment reportSubmitFragment) {
    }

    @Override
    public void injectSearchCenterEnterFragment(SearchCenterEnterFragment searchCenterEnterFragment) {
    }

    @Override
    public void injectSearchCenterNoteFragment(SearchCenterNoteFragment searchCenterNoteFragment) {
    }

    @Override
    public void injectSearchCenterUserFragment(SearchCenterUserFragment searchCenterUserFragment) {
    }

    @Override
    public void injectSearchGroupEnterFragment(SearchGroupEnterFragment searchGroupEnterFragment) {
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
    public void injectShareCenterNewestFragment(
        ShareCenterNewestFragment shareCenterNewestFragment) {
    }

    @Override
    public void injectShareImageFragment(ShareImageFragment shareImageFragment) {
    }

    /**
     * This is the only inject method in the class that changes its argument. It routes through a
     * private helper that sets the fragment's video player field.
     */
    @Override
    public void injectShortVideoDetailFragment(ShortVideoDetailFragment shortVideoDetailFragment) {
      // The helper returns the same fragment it was given, and that value is dropped here. The
      // assignment itself has already mutated the fragment in place. Each call to this method
      // therefore replaces the fragment's player with a new one.
      injectShortVideoDetailVideoPlayer(shortVideoDetailFragment);
    }

    @Override
    public void injectSquareEnterFragment(SquareEnterFragment squareEnterFragment) {
    }

    @Override
    public void injectStressPhotoGuideFragment(StressPhotoGuideFragment stressPhotoGuideFragment) {
    }

    @Override
    public void injectStressReportFragment(StressReportFragment stressReportFragment) {
    }

    @Override
    public void injectSwitchPetFragment(SwitchPetFragment switchPetFragment) {
    }

    @Override
    public void injectUserInfoFragment(UserInfoFragment userInfoFragment) {
    }

    @Override
    public void injectUserInquiryRecordsFragment(
        UserInquiryRecordsFragment userInquiryRecordsFragment) {
    }

    @Override
    public void injectUserListFragment(UserListFragment userListFragment) {
    }

    @Override
    public void injectUserPetTagFragment(UserPetTagFragment userPetTagFragment) {
    }

    @Override
    public void injectUserProfileEditorFragment(
        UserProfileEditorFragment userProfileEditorFragment) {
    }

    @Override
    public void injectUserRealNameAuthFragment(UserRealNameAuthFragment userRealNameAuthFragment) {
    }

    @Override
    public void injectUserReportFragment(UserReportFragment userReportFragment) {
    }

    /**
     * Empty, so this list fragment gets no player from injection, even though the short-video
     * detail screen does. Any player it uses must be created elsewhere.
     */
    @Override
    public void injectVideoListFragment(VideoListFragment videoListFragment) {
    }

    @Override
    public void injectVisibleToFragment(VisibleToFragment visibleToFragment) {
    }

    /**
     * The vocalization fragments, from here through the video-info screen at the end of the list,
     * all have empty injectors. Audio and video handling in those screens takes nothing from this
     * component.
     */
    @Override
    public void injectVocalizationAudioFragment(VocalizationAudioFragment vocalizationAudioFragment) {
    }

    @Override
    public void injectVocalizationEnterFragment(VocalizationEnterFragment vocalizationEnterFragment) {
    }

    @Override
    public void injectVocalizationFragment(VocalizationFragment vocalizationFragment) {
    }

    @Override
    public void injectVocalizationRecordingDialogFragment(
        VocalizationRecordingDialogFragment vocalizationRecordingDialogFragment) {
    }

    @Override
    public void injectVocalizationSoundsFeedbackFragment(
        VocalizationSoundsFeedbackFragment vocalizationSoundsFeedbackFragment) {
    }

    @Override
    public void injectVocalizationTranslateFragment(
        VocalizationTranslateFragment vocalizationTranslateFragment) {
    }

    @Override
    public void injectVocalizationVideoAnalyzeFeedbackFragment(
        VocalizationVideoAnalyzeFeedbackFragment vocalizationVideoAnalyzeFeedbackFragment) {
    }

    @Override
    public void injectVocalizationVideoFragment(VocalizationVideoFragment vocalizationVideoFragment) {
    }

    /**
     * Last of the empty injectors. Together with the others, it makes the short-video detail
     * fragment the only type whose state this component touches.
     */
    @Override
    public void injectVocalizationVideoInfoFragment(
        VocalizationVideoInfoFragment vocalizationVideoInfoFragment) {
    }

    /**
     * Performs the single field assignment in this class. ShortVideoDetailFragment lives in a
     * different package from this class, so the Java language requires its videoPlayer field to be
     * public and non-final for this line to compile. Making the field private or final would break
     * this helper.
     */
    private ShortVideoDetailFragment injectShortVideoDetailVideoPlayer(
        ShortVideoDetailFragment instance) {
      // A new AliVideoPlayer is built on every call, with no sharing or scoping, so two fragments
      // never receive the same player object from here. If injection runs twice on one fragment,
      // the second player replaces the first, and this method does nothing with the earlier one.
      instance.videoPlayer = new AliVideoPlayer();
      // Returns the same object it received, so a caller may chain on it. The only caller in this
      // class ignores the value.
      return instance;
    }
  }

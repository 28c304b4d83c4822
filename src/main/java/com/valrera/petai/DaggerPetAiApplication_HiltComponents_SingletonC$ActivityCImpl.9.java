package com.valrera.petai;

import com.valrera.petpal.activity.Base69NotificationPendingIntentActivity;
import com.valrera.petpal.activity.Base70DownloadActivity;
import com.valrera.petpal.activity.Base71SendFileActivity;
import com.valrera.petpal.activity.Base72SendImageActivity;
import com.valrera.petpal.activity.Base74SendShortVidActivity;
import com.valrera.petpal.activity.Base75SquareVideoActivity;
import com.valrera.petpal.activity.Base76QrCodeScanResultActivity;
import com.valrera.petpal.activity.agent.drug.DrugSearchActivity;
import com.valrera.petpal.activity.agent.drug.SelectDrugBySymptomActivity;
import com.valrera.petpal.activity.agent.inquiry.DepartmentSelectionActivity;
import com.valrera.petpal.activity.agent.inquiry.DiseaseBodyActivity;
import com.valrera.petpal.activity.agent.stress.StressPhotoGuideActivity;
import com.valrera.petpal.activity.benefit.BenefitHistoryActivity;
import com.valrera.petpal.activity.benefit.BenefitPackageActivity;
import com.valrera.petpal.activity.dev.DevActivity;
import com.valrera.petpal.activity.feedback.FeedbackActivity;
import com.valrera.petpal.activity.feedback.ReportReasonOptionsActivity;
import com.valrera.petpal.activity.home.HomeMoreActivity;
import com.valrera.petpal.activity.img.LocalImageSelectActivity;
import com.valrera.petpal.activity.img.LocalVideoSelectActivity;
import com.valrera.petpal.activity.img.PreviewImageActivity;
import com.valrera.petpal.activity.img.PreviewVideoActivity;
import com.valrera.petpal.activity.inquiryRealPeople.DoctorAllInquiryRecordsActivity;
import com.valrera.petpal.activity.inquiryRealPeople.DoctorUserInquiryRecordsActivity;
import com.valrera.petpal.activity.inquiryRealPeople.UserInquiryRecordsActivity;
import com.valrera.petpal.activity.invite.InvitePosterActivity;
import com.valrera.petpal.activity.login.InvitationCodeInvalidDialogActivity;
import com.valrera.petpal.activity.login.Login10Activity;
import com.valrera.petpal.activity.main.Main12InitActivity;
import com.valrera.petpal.activity.main.petai.Main102TabSquareActivity;
import com.valrera.petpal.activity.main.petai.Main103TabMessageActivity;
import com.valrera.petpal.activity.main.petai.Main104TabMineActivity;
import com.valrera.petpal.activity.main.petai.Main199Activity;
import com.valrera.petpal.activity.message.EditGroupInfoActivity;
import com.valrera.petpal.activity.message.FollowMessageListActivity;
import com.valrera.petpal.activity.message.ForwardConversationListActivity;
import com.valrera.petpal.activity.message.GroupChatMoreActivity;
import com.valrera.petpal.activity.message.GroupJoinApplicationActivity;
import com.valrera.petpal.activity.message.GroupManagementActivity;
import com.valrera.petpal.activity.message.GroupMembersActivity;
import com.valrera.petpal.activity.message.GroupQRCodeActivity;
import com.valrera.petpal.activity.message.GroupTypeSelectActivity;
import com.valrera.petpal.activity.message.LikeMessageListActivity;
import com.valrera.petpal.activity.message.MessageChildActivity;
import com.valrera.petpal.activity.message.MessageListActivity;
import com.valrera.petpal.activity.message.RemoveMembersActivity;
import com.valrera.petpal.activity.message.SearchGroupActivity;
import com.valrera.petpal.activity.message.SelectGroupMembersActivity;
import com.valrera.petpal.activity.message.ShowGroupInfoActivity;
import com.valrera.petpal.activity.message.petai.ChatPrivateChatActivity;
import com.valrera.petpal.activity.message.petai.GroupCreateActivity;
import com.valrera.petpal.activity.message.petai.InquiryHistoryDetailActivity;
import com.valrera.petpal.activity.message.petai.PrivateChatMoreActivity;
import com.valrera.petpal.activity.message.petai.ReceivePatientsActivity;
import com.valrera.petpal.activity.noseprint.NosePrintAnalyzeActivity;
import com.valrera.petpal.activity.noseprint.NosePrintRecognitionActivity;
import com.valrera.petpal.activity.notification.NotificationSettingActivity;
import com.valrera.petpal.activity.perception.BreedAnalyzeActivity;
import com.valrera.petpal.activity.perception.PetIdentificationActivity;
import com.valrera.petpal.activity.perception.PetInquiryAnalyzeActivity;
import com.valrera.petpal.activity.perception.PetInquiryIdentificationActivity;
import com.valrera.petpal.activity.perception.PhotoIdentificationEnterActivity;
import com.valrera.petpal.activity.pet.CreatePetActivity;
import com.valrera.petpal.activity.pet.MedicalRecordConfirmActivity;
import com.valrera.petpal.activity.pet.MedicalRecordDetailActivity;
import com.valrera.petpal.activity.pet.PdfPreviewActivity;
import com.valrera.petpal.activity.pet.PetArchiveActivity;
import com.valrera.petpal.activity.pet.PetDailyAddLogActivity;
import com.valrera.petpal.activity.pet.PetDailyEditLogActivity;
import com.valrera.petpal.activity.pet.PetDailyEnterActivity;
import com.valrera.petpal.activity.pet.PetDailyLogListActivity;
import com.valrera.petpal.activity.pet.PetInfoActivity;
import com.valrera.petpal.activity.pet.PetSelectionActivity;
import com.valrera.petpal.activity.pet.PreviewImageListActivity;
import com.valrera.petpal.activity.petencyclopedia.PetEncyclopediaActivity;
import com.valrera.petpal.activity.square.BuyCenterActivity;
import com.valrera.petpal.activity.square.FansActivity;
import com.valrera.petpal.activity.square.NoteActivity;
import com.valrera.petpal.activity.square.SellCenterActivity;
import com.valrera.petpal.activity.square.ShareCenterActivity;
import com.valrera.petpal.activity.square.ShortVideoDetailActivity;
import com.valrera.petpal.activity.square.SquareSearchCenterActivity;
import com.valrera.petpal.activity.startup.BaseStartupActivity;
import com.valrera.petpal.activity.user.MineUserCenterActivity;
import com.valrera.petpal.activity.user.NewUserAvatarNicknameActivity;
import com.valrera.petpal.activity.user.OtherUserCenterActivity;
import com.valrera.petpal.activity.user.UserInfoActivity;
import com.valrera.petpal.activity.user.UserRealNameAuthActivity;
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

/**
 * Activity-scoped Hilt component. It supplies the concrete member-injection entry point for every
 * activity declared on PetAiApplication_HiltComponents$ActivityC. Each public override hands its
 * argument to a same-named method ending in "2", which does the field assignments. The class is
 * final, so the set of entry points changes only through the ActivityC declarations. Every
 * abstract inject method there needs an override here, or this class does not compile.
 */
final class DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl
    extends PetAiApplication_HiltComponents$ActivityC {

  /**
   * The "2" suffix is needed because Java forbids two methods with the same name and parameter
   * type. The public override and its worker therefore cannot share a name. Each override only
   * forwards, so any change to what an activity receives belongs in the worker, not here.
   */
  @Override
  public void injectBase71SendFileActivity(Base71SendFileActivity activity) {
    injectBase71SendFileActivity2(activity);
  }

  @Override
  public void injectBase72SendImageActivity(Base72SendImageActivity activity) {
    injectBase72SendImageActivity2(activity);
  }

  @Override
  public void injectBase70DownloadActivity(Base70DownloadActivity activity) {
    injectBase70DownloadActivity2(activity);
  }

  @Override
  public void injectBase74SendShortVidActivity(Base74SendShortVidActivity activity) {
    injectBase74SendShortVidActivity2(activity);
  }

  @Override
  public void injectGroupQRCodeActivity(GroupQRCodeActivity activity) {
    injectGroupQRCodeActivity2(activity);
  }

  @Override
  public void injectSelectDrugBySymptomActivity(SelectDrugBySymptomActivity activity) {
    injectSelectDrugBySymptomActivity2(activity);
  }

  @Override
  public void injectUserInfoActivity(UserInfoActivity activity) {
    injectUserInfoActivity2(activity);
  }

  @Override
  public void injectShortVideoDetailActivity(ShortVideoDetailActivity activity) {
    injectShortVideoDetailActivity2(activity);
  }

  @Override
  public void injectVocalization0Activity(Vocalization0Activity activity) {
    injectVocalization0Activity2(activity);
  }

  @Override
  public void injectGroupCreateActivity(GroupCreateActivity activity) {
    injectGroupCreateActivity2(activity);
  }

  @Override
  public void injectVocalization17TranslateFlowActivity(Vocalization17TranslateFlowActivity activity) {
    injectVocalization17TranslateFlowActivity2(activity);
  }

  @Override
  public void injectGroupChatMoreActivity(GroupChatMoreActivity activity) {
    injectGroupChatMoreActivity2(activity);
  }

  @Override
  public void injectRemoveMembersActivity(RemoveMembersActivity activity) {
    injectRemoveMembersActivity2(activity);
  }

  @Override
  public void injectEditGroupInfoActivity(EditGroupInfoActivity activity) {
    injectEditGroupInfoActivity2(activity);
  }

  @Override
  public void injectInquiryHistoryDetailActivity(InquiryHistoryDetailActivity activity) {
    injectInquiryHistoryDetailActivity2(activity);
  }

  @Override
  public void injectPetDailyEnterActivity(PetDailyEnterActivity activity) {
    injectPetDailyEnterActivity2(activity);
  }

  @Override
  public void injectPetDailyLogListActivity(PetDailyLogListActivity activity) {
    injectPetDailyLogListActivity2(activity);
  }

  @Override
  public void injectGroupManagementActivity(GroupManagementActivity activity) {
    injectGroupManagementActivity2(activity);
  }

  @Override
  public void injectMessageChildActivity(MessageChildActivity activity) {
    injectMessageChildActivity2(activity);
  }

  @Override
  public void injectMain104TabMineActivity(Main104TabMineActivity activity) {
    injectMain104TabMineActivity2(activity);
  }

  @Override
  public void injectMain102TabSquareActivity(Main102TabSquareActivity activity) {
    injectMain102TabSquareActivity2(activity);
  }

  @Override
  public void injectLocalVideoSelectActivity(LocalVideoSelectActivity activity) {
    injectLocalVideoSelectActivity2(activity);
  }

  @Override
  public void injectWebActivity(WebActivity activity) {
    injectWebActivity2(activity);
  }

  /**
   * PetaiStartupActivity resolves from this class's own package, which is why no import is listed
   * for it. It has a separate entry point from BaseStartupActivity below. Which one runs depends
   * on the method the caller names, not on the runtime class of the argument.
   */
  @Override
  public void injectPetaiStartupActivity(PetaiStartupActivity activity) {
    injectPetaiStartupActivity2(activity);
  }

  @Override
  public void injectVocalization14RecordActivity(Vocalization14RecordActivity activity) {
    injectVocalization14RecordActivity2(activity);
  }

  @Override
  public void injectSelectGroupMembersActivity(SelectGroupMembersActivity activity) {
    injectSelectGroupMembersActivity2(activity);
  }

  @Override
  public void injectPetDailyAddLogActivity(PetDailyAddLogActivity activity) {
    injectPetDailyAddLogActivity2(activity);
  }

  @Override
  public void injectPetArchiveActivity(PetArchiveActivity activity) {
    injectPetArchiveActivity2(activity);
  }

  @Override
  public void injectReceivePatientsActivity(ReceivePatientsActivity activity) {
    injectReceivePatientsActivity2(activity);
  }

  @Override
  public void injectPreviewImageListActivity(PreviewImageListActivity activity) {
    injectPreviewImageListActivity2(activity);
  }

  @Override
  public void injectSearchGroupActivity(SearchGroupActivity activity) {
    injectSearchGroupActivity2(activity);
  }

  @Override
  public void injectPetSelectionActivity(PetSelectionActivity activity) {
    injectPetSelectionActivity2(activity);
  }

  @Override
  public void injectVocalizationActivity(VocalizationActivity activity) {
    injectVocalizationActivity2(activity);
  }

  @Override
  public void injectPetDailyEditLogActivity(PetDailyEditLogActivity activity) {
    injectPetDailyEditLogActivity2(activity);
  }

  @Override
  public void injectMedicalRecordConfirmActivity(MedicalRecordConfirmActivity activity) {
    injectMedicalRecordConfirmActivity2(activity);
  }

  @Override
  public void injectVocalization15ChatActivity(Vocalization15ChatActivity activity) {
    injectVocalization15ChatActivity2(activity);
  }

  @Override
  public void injectPetInfoActivity(PetInfoActivity activity) {
    injectPetInfoActivity2(activity);
  }

  @Override
  public void injectFollowMessageListActivity(FollowMessageListActivity activity) {
    injectFollowMessageListActivity2(activity);
  }

  @Override
  public void injectBase69NotificationPendingIntentActivity(Base69NotificationPendingIntentActivity activity) {
    injectBase69NotificationPendingIntentActivity2(activity);
  }

  @Override
  public void injectBase76QrCodeScanResultActivity(Base76QrCodeScanResultActivity activity) {
    injectBase76QrCodeScanResultActivity2(activity);
  }

  @Override
  public void injectBuyCenterActivity(BuyCenterActivity activity) {
    injectBuyCenterActivity2(activity);
  }

  @Override
  public void injectPdfPreviewActivity(PdfPreviewActivity activity) {
    injectPdfPreviewActivity2(activity);
  }

  @Override
  public void injectNosePrintRecognitionActivity(NosePrintRecognitionActivity activity) {
    injectNosePrintRecognitionActivity2(activity);
  }

  @Override
  public void injectPreviewImageActivity(PreviewImageActivity activity) {
    injectPreviewImageActivity2(activity);
  }

  @Override
  public void injectDevActivity(DevActivity activity) {
    injectDevActivity2(activity);
  }

  @Override
  public void injectPhotoIdentificationEnterActivity(PhotoIdentificationEnterActivity activity) {
    injectPhotoIdentificationEnterActivity2(activity);
  }

  @Override
  public void injectMessageListActivity(MessageListActivity activity) {
    injectMessageListActivity2(activity);
  }

  @Override
  public void injectPrivateChatMoreActivity(PrivateChatMoreActivity activity) {
    injectPrivateChatMoreActivity2(activity);
  }

  @Override
  public void injectPetInquiryIdentificationActivity(PetInquiryIdentificationActivity activity) {
    injectPetInquiryIdentificationActivity2(activity);
  }

  @Override
  public void injectUserRealNameAuthActivity(UserRealNameAuthActivity activity) {
    injectUserRealNameAuthActivity2(activity);
  }

  @Override
  public void injectUserReportActivity(UserReportActivity activity) {
    injectUserReportActivity2(activity);
  }

  @Override
  public void injectStressPhotoGuideActivity(StressPhotoGuideActivity activity) {
    injectStressPhotoGuideActivity2(activity);
  }

  @Override
  public void injectPetIdentificationActivity(PetIdentificationActivity activity) {
    injectPetIdentificationActivity2(activity);
  }

  @Override
  public void injectNotificationSettingActivity(NotificationSettingActivity activity) {
    injectNotificationSettingActivity2(activity);
  }

  @Override
  public void injectNosePrintAnalyzeActivity(NosePrintAnalyzeActivity activity) {
    injectNosePrintAnalyzeActivity2(activity);
  }

  @Override
  public void injectVocalization18LikeActivity(Vocalization18LikeActivity activity) {
    injectVocalization18LikeActivity2(activity);
  }

  @Override
  public void injectMedicalRecordDetailActivity(MedicalRecordDetailActivity activity) {
    injectMedicalRecordDetailActivity2(activity);
  }

  @Override
  public void injectNewUserAvatarNicknameActivity(NewUserAvatarNicknameActivity activity) {
    injectNewUserAvatarNicknameActivity2(activity);
  }

  @Override
  public void injectBenefitPackageActivity(BenefitPackageActivity activity) {
    injectBenefitPackageActivity2(activity);
  }

  @Override
  public void injectForwardConversationListActivity(ForwardConversationListActivity activity) {
    injectForwardConversationListActivity2(activity);
  }

  @Override
  public void injectMain103TabMessageActivity(Main103TabMessageActivity activity) {
    injectMain103TabMessageActivity2(activity);
  }

  @Override
  public void injectBreedAnalyzeActivity(BreedAnalyzeActivity activity) {
    injectBreedAnalyzeActivity2(activity);
  }

  @Override
  public void injectNoteActivity(NoteActivity activity) {
    injectNoteActivity2(activity);
  }

  @Override
  public void injectPetInquiryAnalyzeActivity(PetInquiryAnalyzeActivity activity) {
    injectPetInquiryAnalyzeActivity2(activity);
  }

  @Override
  public void injectUserInquiryRecordsActivity(UserInquiryRecordsActivity activity) {
    injectUserInquiryRecordsActivity2(activity);
  }

  @Override
  public void injectDepartmentSelectionActivity(DepartmentSelectionActivity activity) {
    injectDepartmentSelectionActivity2(activity);
  }

  @Override
  public void injectBase75SquareVideoActivity(Base75SquareVideoActivity activity) {
    injectBase75SquareVideoActivity2(activity);
  }

  @Override
  public void injectDrugSearchActivity(DrugSearchActivity activity) {
    injectDrugSearchActivity2(activity);
  }

  @Override
  public void injectVocalization16CoreActivity(Vocalization16CoreActivity activity) {
    injectVocalization16CoreActivity2(activity);
  }

  @Override
  public void injectHomeMoreActivity(HomeMoreActivity activity) {
    injectHomeMoreActivity2(activity);
  }

  @Override
  public void injectMineUserCenterActivity(MineUserCenterActivity activity) {
    injectMineUserCenterActivity2(activity);
  }

  @Override
  public void injectLikeMessageListActivity(LikeMessageListActivity activity) {
    injectLikeMessageListActivity2(activity);
  }

  @Override
  public void injectReportReasonOptionsActivity(ReportReasonOptionsActivity activity) {
    injectReportReasonOptionsActivity2(activity);
  }

  @Override
  public void injectGroupMembersActivity(GroupMembersActivity activity) {
    injectGroupMembersActivity2(activity);
  }

  @Override
  public void injectBenefitHistoryActivity(BenefitHistoryActivity activity) {
    injectBenefitHistoryActivity2(activity);
  }

  @Override
  public void injectCreatePetActivity(CreatePetActivity activity) {
    injectCreatePetActivity2(activity);
  }

  @Override
  public void injectGroupJoinApplicationActivity(GroupJoinApplicationActivity activity) {
    injectGroupJoinApplicationActivity2(activity);
  }

  @Override
  public void injectPreviewVideoActivity(PreviewVideoActivity activity) {
    injectPreviewVideoActivity2(activity);
  }

  @Override
  public void injectOtherUserCenterActivity(OtherUserCenterActivity activity) {
    injectOtherUserCenterActivity2(activity);
  }

  @Override
  public void injectFansActivity(FansActivity activity) {
    injectFansActivity2(activity);
  }

  @Override
  public void injectLogin10Activity(Login10Activity activity) {
    injectLogin10Activity2(activity);
  }

  @Override
  public void injectVocalization12VideoAnalyzeActivity(Vocalization12VideoAnalyzeActivity activity) {
    injectVocalization12VideoAnalyzeActivity2(activity);
  }

  @Override
  public void injectSquareSearchCenterActivity(SquareSearchCenterActivity activity) {
    injectSquareSearchCenterActivity2(activity);
  }

  @Override
  public void injectSellCenterActivity(SellCenterActivity activity) {
    injectSellCenterActivity2(activity);
  }

  @Override
  public void injectLocalImageSelectActivity(LocalImageSelectActivity activity) {
    injectLocalImageSelectActivity2(activity);
  }

  @Override
  public void injectChatPrivateChatActivity(ChatPrivateChatActivity activity) {
    injectChatPrivateChatActivity2(activity);
  }

  @Override
  public void injectDiseaseBodyActivity(DiseaseBodyActivity activity) {
    injectDiseaseBodyActivity2(activity);
  }

  @Override
  public void injectDoctorAllInquiryRecordsActivity(DoctorAllInquiryRecordsActivity activity) {
    injectDoctorAllInquiryRecordsActivity2(activity);
  }

  @Override
  public void injectPetEncyclopediaActivity(PetEncyclopediaActivity activity) {
    injectPetEncyclopediaActivity2(activity);
  }

  @Override
  public void injectGroupTypeSelectActivity(GroupTypeSelectActivity activity) {
    injectGroupTypeSelectActivity2(activity);
  }

  /**
   * BaseStartupActivity gets its own entry point, separate from PetaiStartupActivity. Injecting
   * one through the other's method is not possible because the parameter types differ.
   */
  @Override
  public void injectBaseStartupActivity(BaseStartupActivity activity) {
    injectBaseStartupActivity2(activity);
  }

  @Override
  public void injectVocalization13MediaActivity(Vocalization13MediaActivity activity) {
    injectVocalization13MediaActivity2(activity);
  }

  @Override
  public void injectMain199Activity(Main199Activity activity) {
    injectMain199Activity2(activity);
  }

  @Override
  public void injectShowGroupInfoActivity(ShowGroupInfoActivity activity) {
    injectShowGroupInfoActivity2(activity);
  }

  @Override
  public void injectShareCenterActivity(ShareCenterActivity activity) {
    injectShareCenterActivity2(activity);
  }

  @Override
  public void injectDoctorUserInquiryRecordsActivity(DoctorUserInquiryRecordsActivity activity) {
    injectDoctorUserInquiryRecordsActivity2(activity);
  }

  @Override
  public void injectFeedbackActivity(FeedbackActivity activity) {
    injectFeedbackActivity2(activity);
  }

  /**
   * The override must still exist because ActivityC declares it. With an empty body, calling it
   * leaves the activity untouched. If that activity later gains injected members, this body must
   * forward to a worker like the others do, or those members stay unset.
   */
  @Override
  public void injectInvitationCodeInvalidDialogActivity(InvitationCodeInvalidDialogActivity activity) {
    // This activity has no injected members.
  }

  @Override
  public void injectInvitePosterActivity(InvitePosterActivity activity) {
    injectInvitePosterActivity2(activity);
  }

  @Override
  public void injectMain12InitActivity(Main12InitActivity activity) {
    injectMain12InitActivity2(activity);
  }
}

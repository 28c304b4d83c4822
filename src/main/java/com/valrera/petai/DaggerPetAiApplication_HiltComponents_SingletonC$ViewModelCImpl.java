/*
 * Builds the view-model providers for a Hilt view-model component and exposes them as a lookup
 * map. The constructor stores the singleton and activity-retained components, then runs eleven
 * initialize steps that fill 252 provider fields. Each field gets a new InstanceProvider over the
 * singleton component, and the providers differ only by a consecutive integer from 0 to 251.
 * getHiltViewModelMap gathers every provider into a FormSelectionCache under a class-name string
 * or an imported key constant, then returns the result inside a ViewModelKeyMap. The provider
 * fields are the state shared between those two phases, so construction must finish before the map
 * is requested.
 */
package com.valrera.petai;

import com.valrera.petpal.core.domain.agent.AgentNetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.call.VoiceCallViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.config.ConfigViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.customerbenefit.CustomerBenefitViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.doctorconsultation.DoctorConsultationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.feedback.FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.global.GlobalViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.group.GroupAnnouncementNetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.group.GroupBasicInfoCacheViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.group.GroupMemberCacheViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.homepage.HomePageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.member.MemberViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.message.Chat0ViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.message.Chat2MsgTypeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.message.Chat44HxConnViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.message.Chat46FwdViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.message.Chat48CanTalkViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.message.Chat4PinViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.message.Chat50SysMsgViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.message.Chat60ConvListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.message.Chat62MsgStateViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.message.Chat64RecallSysMsgViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.message.Chat66VoiceTextViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.message.Chat68CurConvCorrectViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.message.Chat6SilentModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.message.Chat70ConvListHideViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.message.Chat8NickAvatarViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.message.ChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.message.ContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.message.ConvListPageCacheViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.message.JoinedGroupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.message.NewFriendsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.message.PetAiChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.oss.Oss10StaticViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.oss.Oss11LogFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.oss.Oss12ImageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.oss.OssViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.payment.PaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.perception.AnalyzeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.perception.PerceptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.pet.AddPetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.pet.EditPetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.pet.MedicalRecordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.pet.OtherPetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.pet.PetArchiveViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.pet.PetBcsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.pet.PetDailyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.pet.PetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.report.ReportNetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.shop.ShopViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.SearchHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.net.AddNoteNetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.net.FollowNetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.net.LikeNetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.net.NoteNetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.net.PostStateNetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.net.ShareNetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.net.SquareNetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.post_list.BuyCenterAllListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.post_list.BuyCenterSameCityListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.post_list.MainFollowListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.post_list.MainPetCircleListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.post_list.MainSameCityListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.post_list.MainShortVideoListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.post_list.MineUserCenterDraftListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.post_list.MineUserCenterFavoriteListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.post_list.MineUserCenterNoteListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.post_list.OtherUserCenterNoteListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.post_list.SearchNoteListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.post_list.SellCenterAllListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.post_list.SellCenterSameCityListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.post_list.ShareCenterHottestListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.post_list.ShareCenterNewestListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.search_condition.BaseSearchConditionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.search_condition.BuyCenterSearchConditionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.search_condition.SellCenterSearchConditionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.user_list.FansListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.square.user_list.FollowListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.stream.StreamViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.teenmode.TeenModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.third.ThirdViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.user.LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.user.MyAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.user.OtherUserViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.user.SearchMyAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.user.UserBasicInfoCacheViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.user.UserRealNameViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.user.UserReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.viewmodel.Base17ActivityLifecycleViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.viewmodel.NetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.core.domain.vocalization.VocalizationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.os.safearea.SystemStateViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valrera.petpal.sdk.oneclicklogin.OneClickLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;

import dagger.hilt.android.ViewModelLifecycle;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import unnamed.FormSelectionCache;
import androidx.lifecycle.SavedStateHandle;
import unnamed.ViewModelKeyMap;

/**
 * Concrete implementation of the abstract ViewModelC component type. It answers Hilt's two
 * view-model map requests: the plain map from getHiltViewModelMap and the assisted map from
 * getHiltViewModelAssistedMap. Each constructor call creates its own 252 InstanceProvider objects
 * with new, so two instances never share provider objects, even when both are built from the same
 * singleton component.
 */
final class DaggerPetAiApplication_HiltComponents_SingletonC$ViewModelCImpl extends PetAiApplication_HiltComponents$ViewModelC {
   /**
    * The singleton component handed in by the constructor. It is passed as the first argument to
    * all 252 InstanceProvider constructors, so every provider in this object draws on this same
    * component instance.
    */
   private final DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
   private final DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
   private final DaggerPetAiApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl = this;
   /**
    * Provider fields, one per registered view model, declared in name order. A field's position in
    * this list, counting from zero, equals the integer its InstanceProvider is built with:
    * aboutUsUIViewModelProvider is 0, blacklistUIViewModelProvider is 24 and
    * voiceCallViewModelProvider, the last, is 251. They are raw, non-final and package-private.
    * They hold null until the constructor's initialize steps assign them, and in this class only
    * the map builder reads them back.
    */
   Provider aboutUsUIViewModelProvider;
   Provider accountManagerUIViewModelProvider;
   Provider addNoteBottomSheetUIViewModelProvider;
   Provider addNoteNetViewModelProvider;
   Provider addNoteUIViewModelProvider;
   Provider addNoteVideoUIViewModelProvider;
   Provider addPetLogUiViewModelProvider;
   Provider addPetViewModelProvider;
   Provider addSelectTypeBottomSheetUiViewModelProvider;
   Provider addressSearchUiViewModelProvider;
   Provider agentNetViewModelProvider;
   Provider agentUIViewModelProvider;
   Provider aiDataFromUiViewModelProvider;
   Provider aliNuiSdkTokenViewModelProvider;
   Provider analyzeViewModelProvider;
   Provider appInitViewModelProvider;
   Provider appVersionNetViewModelProvider;
   Provider audio2TextViewModelProvider;
   Provider base17ActivityLifecycleViewModelProvider;
   Provider baseSearchConditionViewModelProvider;
   Provider basicListBottomSheetUIViewModelProvider;
   Provider benefitHistoryUIViewModelProvider;
   Provider benefitPackageUIViewModelProvider;
   Provider bindPhoneUIViewModelProvider;
   Provider blacklistUIViewModelProvider;
   /**
    * First field set by initialize2, with integer 25. Every 25th field after it (chat6SilentMode
    * at 50, doctorAllInquiryRecordsUi at 75, and so on) opens the next initialize step.
    */
   Provider breedAnalyzeUIViewModelProvider;
   Provider breedIdentificationUIViewModelProvider;
   Provider breedLifeStageUIViewModelProvider;
   Provider breedListViewUiViewModelProvider;
   Provider breedShootingGuideUIViewModelProvider;
   Provider breedShootingOtherInfoUIViewModelProvider;
   /**
    * Buy-center fields pair list view models with UI view models. The list ones (31, 34) are keyed
    * in the map by imported constants, and the Ui ones (32, 33, 35) by class-name literals. The
    * search-condition one (36) is keyed by a constant again.
    */
   Provider buyCenterAllListViewModelProvider;
   Provider buyCenterAllUiViewModelProvider;
   Provider buyCenterEnterUiViewModelProvider;
   Provider buyCenterSameCityListViewModelProvider;
   Provider buyCenterSameCityUiViewModelProvider;
   Provider buyCenterSearchConditionViewModelProvider;
   Provider cancelAccountUIViewModelProvider;
   /**
    * The chat fields are ordered by comparing their names as text, not by the number inside them.
    * chat48CanTalk precedes chat4Pin because the character after '4' is '8' in one and 'P' in the
    * other, and digits sort before capitals. Their integers follow the same order, chat0 at 38 up
    * to chat8NickAvatar at 52, and the map builder registers them in that order too.
    */
   Provider chat0ViewModelProvider;
   Provider chat2MsgTypeViewModelProvider;
   Provider chat44HxConnViewModelProvider;
   Provider chat46FwdViewModelProvider;
   Provider chat48CanTalkViewModelProvider;
   Provider chat4PinViewModelProvider;
   Provider chat50SysMsgViewModelProvider;
   Provider chat60ConvListViewModelProvider;
   Provider chat62MsgStateViewModelProvider;
   Provider chat64RecallSysMsgViewModelProvider;
   Provider chat66VoiceTextViewModelProvider;
   Provider chat68CurConvCorrectViewModelProvider;
   /**
    * Opens initialize3 with integer 50. It follows chat68CurConvCorrect because at the sixth
    * character 'S' sorts after '8'.
    */
   Provider chat6SilentModeViewModelProvider;
   Provider chat70ConvListHideViewModelProvider;
   Provider chat8NickAvatarViewModelProvider;
   Provider chatAppointAgainUIViewModelProvider;
   Provider chatFeedbackUIViewModelProvider;
   Provider chatHistoryUIViewModelProvider;
   Provider chatPhotoGuideUIViewModelProvider;
   Provider chatViewModelProvider;
   Provider clickTrackerViewModelProvider;
   Provider commentBottomSheetUIViewModelProvider;
   Provider commentMessageListUiViewModelProvider;
   Provider commentMoreUIViewModelProvider;
   Provider configViewModelProvider;
   Provider contactViewModelProvider;
   Provider convListPageCacheViewModelProvider;
   Provider conversationListUiViewModelProvider;
   Provider coreChatListUiViewModelProvider;
   Provider coreConversationListUiViewModelProvider;
   Provider createPetUiViewModelProvider;
   Provider customerBenefitViewModelProvider;
   Provider departmentSelectionUIViewModelProvider;
   Provider devUIViewModelProvider;
   Provider dewormingListUiViewModelProvider;
   Provider diseaseBodyUIViewModelProvider;
   Provider doctorAllInquiryRecordListUiViewModelProvider;
   /**
    * Opens initialize4 with integer 75. doctorAllInquiryRecordListUi (74) and
    * doctorAllInquiryRecordsUi (75) land in different initialize steps even though they are
    * neighbours in name order, since 'L' sorts before 's'.
    */
   Provider doctorAllInquiryRecordsUiViewModelProvider;
   Provider doctorConsultationViewModelProvider;
   Provider doctorFinishedInquiryRecordListUiViewModelProvider;
   Provider doctorOngoingInquiryRecordListUiViewModelProvider;
   Provider doctorUserInquiryRecordsUiViewModelProvider;
   Provider drugChosenUIViewModelProvider;
   Provider drugDiseaseBodyUIViewModelProvider;
   Provider drugSearchUIViewModelProvider;
   Provider drugSymptomChosenUIViewModelProvider;
   Provider editGroupInfoUiViewModelProvider;
   Provider editPetViewModelProvider;
   Provider emojiPanelViewModelProvider;
   Provider fansEnterUiViewModelProvider;
   Provider fansListUiViewModelProvider;
   Provider fansListViewModelProvider;
   Provider feedbackUiViewModelProvider;
   Provider feedbackViewModelProvider;
   Provider followListUiViewModelProvider;
   Provider followListViewModelProvider;
   Provider followMessageListUiViewModelProvider;
   Provider followNetViewModelProvider;
   Provider globalViewModelProvider;
   Provider groupAnnouncementNetViewModelProvider;
   Provider groupBasicInfoCacheViewModelProvider;
   Provider groupChatMenuUIViewModelProvider;
   /**
    * Opens initialize5 with integer 100, right after groupChatMenuUI (99) closes initialize4.
    */
   Provider groupChatMoreUiViewModelProvider;
   Provider groupCreateUIViewModelProvider;
   Provider groupJoinApplicationUIViewModelProvider;
   Provider groupManagementUIViewModelProvider;
   Provider groupMemberCacheViewModelProvider;
   Provider groupMembersUiViewModelProvider;
   Provider groupQRCodeUIViewModelProvider;
   Provider groupTypeSelectUIViewModelProvider;
   Provider homeMoreUIViewModelProvider;
   Provider homePageViewModelProvider;
   Provider homeUIViewModelProvider;
   Provider identificationReportUIViewModelProvider;
   Provider inquiryAnalyzeUIViewModelProvider;
   Provider inquiryBodyPartEnterUIViewModelProvider;
   Provider inquiryIdentificationUIViewModelProvider;
   Provider inquiryReportUIViewModelProvider;
   Provider joinedGroupViewModelProvider;
   Provider lastTalkListUiViewModelProvider;
   Provider likeMessageListUiViewModelProvider;
   Provider likeNetViewModelProvider;
   Provider loginPhoneUIViewModelProvider;
   Provider loginViewModelProvider;
   Provider mainFollowListViewModelProvider;
   Provider mainFollowPostUiViewModelProvider;
   Provider mainPetCircleListViewModelProvider;
   /**
    * Opens initialize6 with integer 125. Its list counterpart mainPetCircleListViewModelProvider
    * (124) closed initialize5.
    */
   Provider mainPetCirclePostUiViewModelProvider;
   Provider mainSameCityListViewModelProvider;
   Provider mainSameCityPostUiViewModelProvider;
   Provider mainShortVideoListViewModelProvider;
   Provider mainShortVideoUiViewModelProvider;
   Provider mediaPlayerViewModelProvider;
   Provider medicalRecordConfirmUiViewModelProvider;
   Provider medicalRecordDetailUiViewModelProvider;
   Provider medicalRecordListUiViewModelProvider;
   Provider medicalRecordUploadDialogUiViewModelProvider;
   Provider medicalRecordUploadWayBottomSheetUiViewModelProvider;
   Provider medicalRecordViewModelProvider;
   Provider memberViewModelProvider;
   Provider messageChildUiViewModelProvider;
   Provider messageNetViewModelProvider;
   Provider messageReadDetailUiViewModelProvider;
   Provider mineUIViewModelProvider;
   Provider mineUserCenterDraftListViewModelProvider;
   Provider mineUserCenterDraftUiViewModelProvider;
   Provider mineUserCenterEnterUiViewModelProvider;
   Provider mineUserCenterFavoriteListViewModelProvider;
   Provider mineUserCenterFavoriteUiViewModelProvider;
   Provider mineUserCenterNoteListViewModelProvider;
   Provider mineUserCenterNoteUiViewModelProvider;
   Provider myAccountViewModelProvider;
   /**
    * Opens initialize7 with integer 150. It is keyed in the map by the NetViewModel constant,
    * while netWorkEventViewModelProvider next to it (151) is keyed by a literal.
    */
   Provider netViewModelProvider;
   Provider netWorkEventViewModelProvider;
   Provider newFriendsViewModelProvider;
   Provider nosePrintAnalyzeUIViewModelProvider;
   Provider nosePrintRecognitionUIViewModelProvider;
   Provider noteNetViewModelProvider;
   Provider noteUIViewModelProvider;
   Provider notificationUiViewModelProvider;
   Provider nutritionReportUIViewModelProvider;
   Provider oneClickLoginViewModelProvider;
   Provider operationUiViewModelProvider;
   /**
    * The three numbered oss fields take 161 to 163, and plain ossViewModelProvider follows with
    * 164, because the digit after 'oss' sorts before 'V'. All four are keyed in the map by
    * imported constants.
    */
   Provider oss10StaticViewModelProvider;
   Provider oss11LogFileViewModelProvider;
   Provider oss12ImageViewModelProvider;
   Provider ossViewModelProvider;
   Provider otherPetViewModelProvider;
   Provider otherUserCenterEnterUiViewModelProvider;
   Provider otherUserCenterNoteListViewModelProvider;
   Provider otherUserCenterNoteUiViewModelProvider;
   Provider otherUserViewModelProvider;
   Provider paymentViewModelProvider;
   Provider pdfPreviewUiViewModelProvider;
   Provider perceptionViewModelProvider;
   Provider petAiChatViewModelProvider;
   Provider petAiEnterMessageUiViewModelProvider;
   /**
    * Opens initialize8 with integer 175. petArchiveUi (175) and petArchive (176) pair a
    * literal-keyed UI view model with a constant-keyed one.
    */
   Provider petArchiveUiViewModelProvider;
   Provider petArchiveViewModelProvider;
   Provider petBcsViewModelProvider;
   Provider petBodyShapeUiViewModelProvider;
   Provider petBreedUIViewModelProvider;
   Provider petDailyEntryUiViewModelProvider;
   Provider petDailyViewModelProvider;
   Provider petEncyclopediaUIViewModelProvider;
   Provider petInfoUiViewModelProvider;
   Provider petViewModelProvider;
   Provider postDiagnosisTrackerListUiViewModelProvider;
   Provider postStateNetViewModelProvider;
   Provider privateChatMoreUiViewModelProvider;
   Provider privateTalkEnterUiViewModelProvider;
   Provider recordVoiceViewModelProvider;
   Provider reportNetViewModelProvider;
   Provider reportReasonOptionsUiViewModelProvider;
   Provider reportSubmitUiViewModelProvider;
   Provider searchCenterEnterUiViewModelProvider;
   Provider searchCenterNoteUiViewModelProvider;
   Provider searchCenterUserUiViewModelProvider;
   Provider searchGroupEnterUiViewModelProvider;
   Provider searchHistoryViewModelProvider;
   Provider searchMyAccountViewModelProvider;
   Provider searchNoteListViewModelProvider;
   /**
    * Opens initialize9 with integer 200.
    */
   Provider selectAvatarsUiViewModelProvider;
   Provider sellCenterAllListViewModelProvider;
   Provider sellCenterAllUiViewModelProvider;
   Provider sellCenterEnterUiViewModelProvider;
   Provider sellCenterSameCityListViewModelProvider;
   Provider sellCenterSameCityUiViewModelProvider;
   Provider sellCenterSearchConditionViewModelProvider;
   Provider settingUIViewModelProvider;
   Provider shareCenterEnterUiViewModelProvider;
   Provider shareCenterHottestListViewModelProvider;
   Provider shareCenterHottestUiViewModelProvider;
   Provider shareCenterNewestListViewModelProvider;
   Provider shareCenterNewestUiViewModelProvider;
   Provider shareImageUiViewModelProvider;
   Provider shareNetViewModelProvider;
   Provider shopViewModelProvider;
   Provider shortVideoDetailUIViewModelProvider;
   Provider squareEnterUiViewModelProvider;
   Provider squareNetViewModelProvider;
   Provider streamViewModelProvider;
   Provider stressPhotoGuideUIViewModelProvider;
   Provider stressReportUIViewModelProvider;
   Provider switchPetUiViewModelProvider;
   Provider symptomSelectionUIViewModelProvider;
   Provider systemStateViewModelProvider;
   /**
    * Opens initialize10 with integer 225. The remaining 27 fields split into 25 here and 2 in
    * initialize11.
    */
   Provider teenModeViewModelProvider;
   Provider text2SpeechViewModelProvider;
   Provider thirdViewModelProvider;
   Provider timeTrackerViewModelProvider;
   Provider userBasicInfoCacheViewModelProvider;
   Provider userInfoUIViewModelProvider;
   Provider userInquiryRecordsUiViewModelProvider;
   Provider userPetTagUIViewModelProvider;
   Provider userProfileEditorUiViewModelProvider;
   Provider userRealNameAuthUIViewModelProvider;
   Provider userRealNameViewModelProvider;
   Provider userReportUIViewModelProvider;
   Provider userReportViewModelProvider;
   Provider videoBrowseStrategyViewModelProvider;
   Provider visibleToUIViewModelProvider;
   Provider vocalizationAudioUIViewModelProvider;
   Provider vocalizationDataUseCaseViewModelProvider;
   Provider vocalizationEnterUIViewModelProvider;
   Provider vocalizationRecordingDialogUIViewModelProvider;
   Provider vocalizationTranslateUIViewModelProvider;
   Provider vocalizationTranslateUseCaseViewModelProvider;
   Provider vocalizationUIViewModelProvider;
   Provider vocalizationVideoAnalyzeFeedbackUIViewModelProvider;
   Provider vocalizationVideoAnalyzeUseCaseViewModelProvider;
   Provider vocalizationVideoUIViewModelProvider;
   /**
    * One of the two fields assigned in initialize11, with integer 250. 'vocalization' sorts before
    * 'voiceCall' because 'c' comes before 'i' at the third letter, so voiceCallViewModelProvider
    * gets 251 and is the last entry put into the map.
    */
   Provider vocalizationViewModelProvider;
   Provider voiceCallViewModelProvider;

   /**
    * Receives the two parent components plus the SavedStateHandle and ViewModelLifecycle of the
    * scope being created. It returns only after all 252 provider fields are assigned, which is the
    * state both map accessors rely on.
    */
   public DaggerPetAiApplication_HiltComponents_SingletonC$ViewModelCImpl(
           DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
           DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle lifecycleHolder, ViewModelLifecycle lifecycle
   ) {
      // Must run before the initialize calls, because each of them reads this.singletonCImpl while
      // building providers. Moving this assignment below them would give every InstanceProvider a
      // null component.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // The eleven steps assign runs of 25 consecutive integers, and the last run has 2:
      // initialize covers 0 to 24, initialize2 covers 25 to 49, and so on through initialize10
      // with 225 to 249 and initialize11 with 250 and 251. No step reads a field another step
      // writes, so what matters is that all eleven have run before getHiltViewModelMap reads the
      // fields.
      this.initialize(lifecycleHolder, lifecycle);
      // Integers 25 to 49, from breedAnalyzeUI to chat68CurConvCorrect.
      this.initialize2(lifecycleHolder, lifecycle);
      // Integers 50 to 74, from chat6SilentMode to doctorAllInquiryRecordListUi.
      this.initialize3(lifecycleHolder, lifecycle);
      // Integers 75 to 99, from doctorAllInquiryRecordsUi to groupChatMenuUI.
      this.initialize4(lifecycleHolder, lifecycle);
      // Integers 100 to 124, from groupChatMoreUi to mainPetCircleList.
      this.initialize5(lifecycleHolder, lifecycle);
      // Integers 125 to 149, from mainPetCirclePostUi to myAccount.
      this.initialize6(lifecycleHolder, lifecycle);
      // Integers 150 to 174, from net to petAiEnterMessageUi.
      this.initialize7(lifecycleHolder, lifecycle);
      // Integers 175 to 199, from petArchiveUi to searchNoteList.
      this.initialize8(lifecycleHolder, lifecycle);
      // Integers 200 to 224, from selectAvatarsUi to systemState.
      this.initialize9(lifecycleHolder, lifecycle);
      // Integers 225 to 249, from teenMode to vocalizationVideoUI. The method appears earlier in
      // the file than initialize2 but runs tenth here.
      this.initialize10(lifecycleHolder, lifecycle);
      // Last step, integers 250 and 251. With it the sequence 0 to 251 has no gaps and no repeats.
      this.initialize11(lifecycleHolder, lifecycle);
   }

   /**
    * Assigns integers 0 to 24, from aboutUsUI to blacklistUI. Each call passes the same component
    * and the same trailing 1, so the middle integer is the only argument that tells providers
    * apart. Giving two fields the same integer would build them from identical arguments.
    */
   private void initialize(final SavedStateHandle lifecycleHolder, final ViewModelLifecycle lifecycle) {
      // Integer 0 starts the sequence. This provider is also the first one the map builder puts,
      // under a literal class-name key.
      this.aboutUsUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 0, 1);
      this.accountManagerUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 1, 1);
      this.addNoteBottomSheetUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 2, 1);
      // Integer 3, keyed in the map by the AddNoteNet constant rather than a literal. Its
      // neighbours 2, 4 and 5 use literal keys.
      this.addNoteNetViewModelProvider = new InstanceProvider(this.singletonCImpl, 3, 1);
      this.addNoteUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 4, 1);
      this.addNoteVideoUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 5, 1);
      this.addPetLogUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 6, 1);
      // Integer 7 goes here and 6 to addPetLogUi, because 'addPetL' sorts before 'addPetV'.
      this.addPetViewModelProvider = new InstanceProvider(this.singletonCImpl, 7, 1);
      this.addSelectTypeBottomSheetUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 8, 1);
      this.addressSearchUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 9, 1);
      this.agentNetViewModelProvider = new InstanceProvider(this.singletonCImpl, 10, 1);
      this.agentUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 11, 1);
      this.aiDataFromUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 12, 1);
      this.aliNuiSdkTokenViewModelProvider = new InstanceProvider(this.singletonCImpl, 13, 1);
      this.analyzeViewModelProvider = new InstanceProvider(this.singletonCImpl, 14, 1);
      this.appInitViewModelProvider = new InstanceProvider(this.singletonCImpl, 15, 1);
      this.appVersionNetViewModelProvider = new InstanceProvider(this.singletonCImpl, 16, 1);
      this.audio2TextViewModelProvider = new InstanceProvider(this.singletonCImpl, 17, 1);
      // Integer 18. Its map key is the Base17ActivityLifecycle constant.
      this.base17ActivityLifecycleViewModelProvider = new InstanceProvider(this.singletonCImpl, 18, 1);
      this.baseSearchConditionViewModelProvider = new InstanceProvider(this.singletonCImpl, 19, 1);
      this.basicListBottomSheetUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 20, 1);
      this.benefitHistoryUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 21, 1);
      this.benefitPackageUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 22, 1);
      this.bindPhoneUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 23, 1);
      // Integer 24 closes this step. The next value, 25, is taken up by initialize2.
      this.blacklistUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 24, 1);
   }

   /**
    * Assigns integers 225 to 249, from teenMode to vocalizationVideoUI. It is written here,
    * straight after initialize, but the constructor runs it as the tenth step.
    */
   private void initialize10(final SavedStateHandle lifecycleHolder, final ViewModelLifecycle lifecycle) {
      // Integer 225, keyed in the map by the TeenMode constant.
      this.teenModeViewModelProvider = new InstanceProvider(this.singletonCImpl, 225, 1);
      this.text2SpeechViewModelProvider = new InstanceProvider(this.singletonCImpl, 226, 1);
      this.thirdViewModelProvider = new InstanceProvider(this.singletonCImpl, 227, 1);
      this.timeTrackerViewModelProvider = new InstanceProvider(this.singletonCImpl, 228, 1);
      this.userBasicInfoCacheViewModelProvider = new InstanceProvider(this.singletonCImpl, 229, 1);
      this.userInfoUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 230, 1);
      this.userInquiryRecordsUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 231, 1);
      this.userPetTagUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 232, 1);
      this.userProfileEditorUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 233, 1);
      this.userRealNameAuthUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 234, 1);
      this.userRealNameViewModelProvider = new InstanceProvider(this.singletonCImpl, 235, 1);
      // userReportUI at 236 and userReport at 237 sit next to each other in the map: a
      // literal-keyed UI view model followed by its constant-keyed counterpart, since 'ReportU'
      // sorts before 'ReportV'.
      this.userReportUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 236, 1);
      this.userReportViewModelProvider = new InstanceProvider(this.singletonCImpl, 237, 1);
      this.videoBrowseStrategyViewModelProvider = new InstanceProvider(this.singletonCImpl, 238, 1);
      this.visibleToUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 239, 1);
      // Integers 240 to 249 cover the vocalization UI and use-case view models. All their map keys
      // are literals, spread over two package prefixes, while vocalizationViewModelProvider (250)
      // uses a constant.
      this.vocalizationAudioUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 240, 1);
      this.vocalizationDataUseCaseViewModelProvider = new InstanceProvider(this.singletonCImpl, 241, 1);
      this.vocalizationEnterUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 242, 1);
      this.vocalizationRecordingDialogUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 243, 1);
      this.vocalizationTranslateUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 244, 1);
      this.vocalizationTranslateUseCaseViewModelProvider = new InstanceProvider(this.singletonCImpl, 245, 1);
      this.vocalizationUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 246, 1);
      this.vocalizationVideoAnalyzeFeedbackUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 247, 1);
      this.vocalizationVideoAnalyzeUseCaseViewModelProvider = new InstanceProvider(this.singletonCImpl, 248, 1);
      // Integer 249 closes this step.
      this.vocalizationVideoUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 249, 1);
   }

   /**
    * Assigns the last two integers, 250 and 251. Ten steps of 25 leave only these two, which is
    * why this step is shorter than the others. The next unused integer is 252.
    */
   private void initialize11(final SavedStateHandle lifecycleHolder, final ViewModelLifecycle lifecycle) {
      // Integer 250, keyed in the map by the Vocalization constant.
      this.vocalizationViewModelProvider = new InstanceProvider(this.singletonCImpl, 250, 1);
      // Integer 251, the highest in use. This provider is the subject of the final put in the map
      // builder.
      this.voiceCallViewModelProvider = new InstanceProvider(this.singletonCImpl, 251, 1);
   }

   /**
    * Assigns integers 25 to 49, from breedAnalyzeUI to chat68CurConvCorrect. It runs second, right
    * after initialize.
    */
   private void initialize2(final SavedStateHandle lifecycleHolder, final ViewModelLifecycle lifecycle) {
      // Integer 25. Five of the six breed fields here (25 to 30) are keyed under the
      // perception.breed package. The exception is breedListViewUi at 28, which is keyed under
      // ui_feature.edit_pet.
      this.breedAnalyzeUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 25, 1);
      this.breedIdentificationUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 26, 1);
      this.breedLifeStageUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 27, 1);
      this.breedListViewUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 28, 1);
      this.breedShootingGuideUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 29, 1);
      this.breedShootingOtherInfoUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 30, 1);
      this.buyCenterAllListViewModelProvider = new InstanceProvider(this.singletonCImpl, 31, 1);
      this.buyCenterAllUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 32, 1);
      this.buyCenterEnterUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 33, 1);
      this.buyCenterSameCityListViewModelProvider = new InstanceProvider(this.singletonCImpl, 34, 1);
      this.buyCenterSameCityUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 35, 1);
      this.buyCenterSearchConditionViewModelProvider = new InstanceProvider(this.singletonCImpl, 36, 1);
      this.cancelAccountUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 37, 1);
      // Integer 38 starts the run of chat view models up to 52, all of them keyed by imported
      // constants.
      this.chat0ViewModelProvider = new InstanceProvider(this.singletonCImpl, 38, 1);
      this.chat2MsgTypeViewModelProvider = new InstanceProvider(this.singletonCImpl, 39, 1);
      this.chat44HxConnViewModelProvider = new InstanceProvider(this.singletonCImpl, 40, 1);
      this.chat46FwdViewModelProvider = new InstanceProvider(this.singletonCImpl, 41, 1);
      this.chat48CanTalkViewModelProvider = new InstanceProvider(this.singletonCImpl, 42, 1);
      this.chat4PinViewModelProvider = new InstanceProvider(this.singletonCImpl, 43, 1);
      this.chat50SysMsgViewModelProvider = new InstanceProvider(this.singletonCImpl, 44, 1);
      this.chat60ConvListViewModelProvider = new InstanceProvider(this.singletonCImpl, 45, 1);
      this.chat62MsgStateViewModelProvider = new InstanceProvider(this.singletonCImpl, 46, 1);
      this.chat64RecallSysMsgViewModelProvider = new InstanceProvider(this.singletonCImpl, 47, 1);
      this.chat66VoiceTextViewModelProvider = new InstanceProvider(this.singletonCImpl, 48, 1);
      // Integer 49 closes this step. chat6SilentMode continues the chat run at 50 in initialize3.
      this.chat68CurConvCorrectViewModelProvider = new InstanceProvider(this.singletonCImpl, 49, 1);
   }

   /**
    * Assigns integers 50 to 74, from chat6SilentMode to doctorAllInquiryRecordListUi.
    */
   private void initialize3(final SavedStateHandle lifecycleHolder, final ViewModelLifecycle lifecycle) {
      this.chat6SilentModeViewModelProvider = new InstanceProvider(this.singletonCImpl, 50, 1);
      this.chat70ConvListHideViewModelProvider = new InstanceProvider(this.singletonCImpl, 51, 1);
      // Integer 52 ends the constant-keyed chat run. The four chat UI view models at 53 to 56 are
      // keyed by literals under ui_feature.agent.
      this.chat8NickAvatarViewModelProvider = new InstanceProvider(this.singletonCImpl, 52, 1);
      this.chatAppointAgainUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 53, 1);
      this.chatFeedbackUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 54, 1);
      this.chatHistoryUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 55, 1);
      this.chatPhotoGuideUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 56, 1);
      // Integer 57, keyed by the ChatViewModel constant. It comes after chatPhotoGuideUI because
      // 'chatP' sorts before 'chatV'.
      this.chatViewModelProvider = new InstanceProvider(this.singletonCImpl, 57, 1);
      this.clickTrackerViewModelProvider = new InstanceProvider(this.singletonCImpl, 58, 1);
      this.commentBottomSheetUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 59, 1);
      this.commentMessageListUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 60, 1);
      this.commentMoreUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 61, 1);
      this.configViewModelProvider = new InstanceProvider(this.singletonCImpl, 62, 1);
      this.contactViewModelProvider = new InstanceProvider(this.singletonCImpl, 63, 1);
      this.convListPageCacheViewModelProvider = new InstanceProvider(this.singletonCImpl, 64, 1);
      this.conversationListUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 65, 1);
      this.coreChatListUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 66, 1);
      this.coreConversationListUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 67, 1);
      this.createPetUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 68, 1);
      this.customerBenefitViewModelProvider = new InstanceProvider(this.singletonCImpl, 69, 1);
      this.departmentSelectionUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 70, 1);
      this.devUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 71, 1);
      this.dewormingListUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 72, 1);
      this.diseaseBodyUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 73, 1);
      // Integer 74 closes this step.
      this.doctorAllInquiryRecordListUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 74, 1);
   }

   /**
    * Assigns integers 75 to 99, from doctorAllInquiryRecordsUi to groupChatMenuUI.
    */
   private void initialize4(final SavedStateHandle lifecycleHolder, final ViewModelLifecycle lifecycle) {
      this.doctorAllInquiryRecordsUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 75, 1);
      // Integer 76. The doctor record UI view models around it (74, 75, 77, 78, 79) are
      // literal-keyed, but this one uses the DoctorConsultation constant.
      this.doctorConsultationViewModelProvider = new InstanceProvider(this.singletonCImpl, 76, 1);
      this.doctorFinishedInquiryRecordListUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 77, 1);
      this.doctorOngoingInquiryRecordListUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 78, 1);
      this.doctorUserInquiryRecordsUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 79, 1);
      this.drugChosenUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 80, 1);
      this.drugDiseaseBodyUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 81, 1);
      this.drugSearchUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 82, 1);
      this.drugSymptomChosenUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 83, 1);
      this.editGroupInfoUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 84, 1);
      this.editPetViewModelProvider = new InstanceProvider(this.singletonCImpl, 85, 1);
      this.emojiPanelViewModelProvider = new InstanceProvider(this.singletonCImpl, 86, 1);
      this.fansEnterUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 87, 1);
      this.fansListUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 88, 1);
      // fansListUi (88) and fansList (89), like followListUi (92) and followList (93), pair a
      // literal-keyed UI view model with a constant-keyed list one. 'ListU' sorts before 'ListV'.
      this.fansListViewModelProvider = new InstanceProvider(this.singletonCImpl, 89, 1);
      this.feedbackUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 90, 1);
      this.feedbackViewModelProvider = new InstanceProvider(this.singletonCImpl, 91, 1);
      this.followListUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 92, 1);
      this.followListViewModelProvider = new InstanceProvider(this.singletonCImpl, 93, 1);
      this.followMessageListUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 94, 1);
      this.followNetViewModelProvider = new InstanceProvider(this.singletonCImpl, 95, 1);
      this.globalViewModelProvider = new InstanceProvider(this.singletonCImpl, 96, 1);
      this.groupAnnouncementNetViewModelProvider = new InstanceProvider(this.singletonCImpl, 97, 1);
      this.groupBasicInfoCacheViewModelProvider = new InstanceProvider(this.singletonCImpl, 98, 1);
      // Integer 99 closes this step.
      this.groupChatMenuUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 99, 1);
   }

   /**
    * Assigns integers 100 to 124, from groupChatMoreUi to mainPetCircleList.
    */
   private void initialize5(final SavedStateHandle lifecycleHolder, final ViewModelLifecycle lifecycle) {
      this.groupChatMoreUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 100, 1);
      this.groupCreateUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 101, 1);
      this.groupJoinApplicationUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 102, 1);
      this.groupManagementUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 103, 1);
      // Integer 104, keyed by the GroupMemberCache constant. groupMembersUi next to it (105) uses
      // a literal, and 'MemberC' sorts before 'Members'.
      this.groupMemberCacheViewModelProvider = new InstanceProvider(this.singletonCImpl, 104, 1);
      this.groupMembersUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 105, 1);
      this.groupQRCodeUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 106, 1);
      this.groupTypeSelectUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 107, 1);
      this.homeMoreUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 108, 1);
      this.homePageViewModelProvider = new InstanceProvider(this.singletonCImpl, 109, 1);
      this.homeUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 110, 1);
      this.identificationReportUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 111, 1);
      this.inquiryAnalyzeUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 112, 1);
      this.inquiryBodyPartEnterUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 113, 1);
      this.inquiryIdentificationUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 114, 1);
      this.inquiryReportUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 115, 1);
      this.joinedGroupViewModelProvider = new InstanceProvider(this.singletonCImpl, 116, 1);
      this.lastTalkListUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 117, 1);
      this.likeMessageListUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 118, 1);
      this.likeNetViewModelProvider = new InstanceProvider(this.singletonCImpl, 119, 1);
      this.loginPhoneUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 120, 1);
      // Integer 121 for loginViewModelProvider follows loginPhoneUI at 120.
      this.loginViewModelProvider = new InstanceProvider(this.singletonCImpl, 121, 1);
      this.mainFollowListViewModelProvider = new InstanceProvider(this.singletonCImpl, 122, 1);
      this.mainFollowPostUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 123, 1);
      // Integer 124 closes this step.
      this.mainPetCircleListViewModelProvider = new InstanceProvider(this.singletonCImpl, 124, 1);
   }

   /**
    * Assigns integers 125 to 149, from mainPetCirclePostUi to myAccount.
    */
   private void initialize6(final SavedStateHandle lifecycleHolder, final ViewModelLifecycle lifecycle) {
      this.mainPetCirclePostUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 125, 1);
      this.mainSameCityListViewModelProvider = new InstanceProvider(this.singletonCImpl, 126, 1);
      this.mainSameCityPostUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 127, 1);
      this.mainShortVideoListViewModelProvider = new InstanceProvider(this.singletonCImpl, 128, 1);
      this.mainShortVideoUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 129, 1);
      this.mediaPlayerViewModelProvider = new InstanceProvider(this.singletonCImpl, 130, 1);
      this.medicalRecordConfirmUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 131, 1);
      this.medicalRecordDetailUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 132, 1);
      this.medicalRecordListUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 133, 1);
      this.medicalRecordUploadDialogUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 134, 1);
      this.medicalRecordUploadWayBottomSheetUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 135, 1);
      // Integer 136. The five medicalRecord UI providers at 131 to 135 come before it and are
      // keyed under ui_feature.edit_pet, while this one uses the MedicalRecord constant.
      this.medicalRecordViewModelProvider = new InstanceProvider(this.singletonCImpl, 136, 1);
      this.memberViewModelProvider = new InstanceProvider(this.singletonCImpl, 137, 1);
      this.messageChildUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 138, 1);
      this.messageNetViewModelProvider = new InstanceProvider(this.singletonCImpl, 139, 1);
      this.messageReadDetailUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 140, 1);
      this.mineUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 141, 1);
      this.mineUserCenterDraftListViewModelProvider = new InstanceProvider(this.singletonCImpl, 142, 1);
      this.mineUserCenterDraftUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 143, 1);
      this.mineUserCenterEnterUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 144, 1);
      this.mineUserCenterFavoriteListViewModelProvider = new InstanceProvider(this.singletonCImpl, 145, 1);
      this.mineUserCenterFavoriteUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 146, 1);
      this.mineUserCenterNoteListViewModelProvider = new InstanceProvider(this.singletonCImpl, 147, 1);
      this.mineUserCenterNoteUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 148, 1);
      // Integer 149 closes this step.
      this.myAccountViewModelProvider = new InstanceProvider(this.singletonCImpl, 149, 1);
   }

   /**
    * Assigns integers 150 to 174, from net to petAiEnterMessageUi.
    */
   private void initialize7(final SavedStateHandle lifecycleHolder, final ViewModelLifecycle lifecycle) {
      this.netViewModelProvider = new InstanceProvider(this.singletonCImpl, 150, 1);
      this.netWorkEventViewModelProvider = new InstanceProvider(this.singletonCImpl, 151, 1);
      this.newFriendsViewModelProvider = new InstanceProvider(this.singletonCImpl, 152, 1);
      this.nosePrintAnalyzeUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 153, 1);
      this.nosePrintRecognitionUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 154, 1);
      this.noteNetViewModelProvider = new InstanceProvider(this.singletonCImpl, 155, 1);
      this.noteUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 156, 1);
      this.notificationUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 157, 1);
      this.nutritionReportUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 158, 1);
      this.oneClickLoginViewModelProvider = new InstanceProvider(this.singletonCImpl, 159, 1);
      this.operationUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 160, 1);
      // Integers 161 to 163 go to the numbered oss providers, before plain oss at 164.
      this.oss10StaticViewModelProvider = new InstanceProvider(this.singletonCImpl, 161, 1);
      this.oss11LogFileViewModelProvider = new InstanceProvider(this.singletonCImpl, 162, 1);
      this.oss12ImageViewModelProvider = new InstanceProvider(this.singletonCImpl, 163, 1);
      this.ossViewModelProvider = new InstanceProvider(this.singletonCImpl, 164, 1);
      this.otherPetViewModelProvider = new InstanceProvider(this.singletonCImpl, 165, 1);
      this.otherUserCenterEnterUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 166, 1);
      this.otherUserCenterNoteListViewModelProvider = new InstanceProvider(this.singletonCImpl, 167, 1);
      this.otherUserCenterNoteUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 168, 1);
      this.otherUserViewModelProvider = new InstanceProvider(this.singletonCImpl, 169, 1);
      this.paymentViewModelProvider = new InstanceProvider(this.singletonCImpl, 170, 1);
      this.pdfPreviewUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 171, 1);
      this.perceptionViewModelProvider = new InstanceProvider(this.singletonCImpl, 172, 1);
      this.petAiChatViewModelProvider = new InstanceProvider(this.singletonCImpl, 173, 1);
      // Integer 174 closes this step.
      this.petAiEnterMessageUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 174, 1);
   }

   /**
    * Assigns integers 175 to 199, from petArchiveUi to searchNoteList.
    */
   private void initialize8(final SavedStateHandle lifecycleHolder, final ViewModelLifecycle lifecycle) {
      this.petArchiveUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 175, 1);
      this.petArchiveViewModelProvider = new InstanceProvider(this.singletonCImpl, 176, 1);
      this.petBcsViewModelProvider = new InstanceProvider(this.singletonCImpl, 177, 1);
      this.petBodyShapeUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 178, 1);
      this.petBreedUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 179, 1);
      this.petDailyEntryUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 180, 1);
      this.petDailyViewModelProvider = new InstanceProvider(this.singletonCImpl, 181, 1);
      this.petEncyclopediaUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 182, 1);
      this.petInfoUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 183, 1);
      // Integer 184 goes to petViewModelProvider, after petInfoUi at 183, because 'petI' sorts
      // before 'petV'.
      this.petViewModelProvider = new InstanceProvider(this.singletonCImpl, 184, 1);
      this.postDiagnosisTrackerListUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 185, 1);
      this.postStateNetViewModelProvider = new InstanceProvider(this.singletonCImpl, 186, 1);
      this.privateChatMoreUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 187, 1);
      this.privateTalkEnterUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 188, 1);
      this.recordVoiceViewModelProvider = new InstanceProvider(this.singletonCImpl, 189, 1);
      this.reportNetViewModelProvider = new InstanceProvider(this.singletonCImpl, 190, 1);
      this.reportReasonOptionsUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 191, 1);
      this.reportSubmitUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 192, 1);
      this.searchCenterEnterUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 193, 1);
      this.searchCenterNoteUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 194, 1);
      this.searchCenterUserUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 195, 1);
      this.searchGroupEnterUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 196, 1);
      this.searchHistoryViewModelProvider = new InstanceProvider(this.singletonCImpl, 197, 1);
      this.searchMyAccountViewModelProvider = new InstanceProvider(this.singletonCImpl, 198, 1);
      // Integer 199 closes this step.
      this.searchNoteListViewModelProvider = new InstanceProvider(this.singletonCImpl, 199, 1);
   }

   /**
    * Assigns integers 200 to 224, from selectAvatarsUi to systemState.
    */
   private void initialize9(final SavedStateHandle lifecycleHolder, final ViewModelLifecycle lifecycle) {
      this.selectAvatarsUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 200, 1);
      this.sellCenterAllListViewModelProvider = new InstanceProvider(this.singletonCImpl, 201, 1);
      this.sellCenterAllUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 202, 1);
      this.sellCenterEnterUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 203, 1);
      this.sellCenterSameCityListViewModelProvider = new InstanceProvider(this.singletonCImpl, 204, 1);
      this.sellCenterSameCityUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 205, 1);
      this.sellCenterSearchConditionViewModelProvider = new InstanceProvider(this.singletonCImpl, 206, 1);
      this.settingUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 207, 1);
      this.shareCenterEnterUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 208, 1);
      this.shareCenterHottestListViewModelProvider = new InstanceProvider(this.singletonCImpl, 209, 1);
      this.shareCenterHottestUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 210, 1);
      this.shareCenterNewestListViewModelProvider = new InstanceProvider(this.singletonCImpl, 211, 1);
      this.shareCenterNewestUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 212, 1);
      this.shareImageUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 213, 1);
      this.shareNetViewModelProvider = new InstanceProvider(this.singletonCImpl, 214, 1);
      this.shopViewModelProvider = new InstanceProvider(this.singletonCImpl, 215, 1);
      this.shortVideoDetailUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 216, 1);
      this.squareEnterUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 217, 1);
      this.squareNetViewModelProvider = new InstanceProvider(this.singletonCImpl, 218, 1);
      this.streamViewModelProvider = new InstanceProvider(this.singletonCImpl, 219, 1);
      this.stressPhotoGuideUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 220, 1);
      this.stressReportUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 221, 1);
      this.switchPetUiViewModelProvider = new InstanceProvider(this.singletonCImpl, 222, 1);
      this.symptomSelectionUIViewModelProvider = new InstanceProvider(this.singletonCImpl, 223, 1);
      // Integer 224, keyed in the map by the SystemState constant from os.safearea. Only it and
      // the OneClickLogin constant come from outside core.domain.
      this.systemStateViewModelProvider = new InstanceProvider(this.singletonCImpl, 224, 1);
   }

   /**
    * Always returns an empty immutable map, so no view model here is offered through the assisted
    * path. Every provider this class builds is reachable only through getHiltViewModelMap.
    */
   @Override
   public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Collections.emptyMap returns a shared immutable instance, so callers cannot add entries to
      // it.
      return Collections.emptyMap();
   }

   /**
    * Builds a new string-keyed map on every call and wraps it. The FormSelectionCache and the
    * returned wrapper are fresh each time, but the Provider objects inside are the ones created at
    * construction, so repeated calls hand out the same providers.
    */
   @Override
   public Map<Class<?>, Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
      // The map is held as a raw Map. That lets its String keys pass on even though this method's
      // declared type is keyed by Class<?>.
      Map map = this.hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder();
      // Callers receive this ViewModelKeyMap in place of the string-keyed map.
      return new ViewModelKeyMap(map);
   }

   /**
    * Registers all 252 providers in a FormSelectionCache, in the order of their integers. Each
    * goes under either a literal class-name string or the lazyClassKeyName constant of an imported
    * LazyMapKey class. The literal keys name classes under the ui_feature, perception, usercase,
    * track, net, video, vocalization and app_noseprint_v1 packages. The constants come from
    * classes under core.domain, os.safearea and sdk.oneclicklogin. A literal key is plain text, so
    * it has to be edited by hand if the class it names moves or is renamed.
    */
   public Map hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder() {
      // A new builder is created on each call. Only its contributions field is read, once, after
      // the last put.
      FormSelectionCache builder = new FormSelectionCache(2);
      // Puts run in the same order as the provider integers, 0 through 251, so the nth put
      // registers the provider built with integer n. This first one registers integer 0.
      builder.put("com.valrera.petpal.ui_feature.mine.AboutUsUIViewModel", this.aboutUsUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.mine.AccountManagerUIViewModel", this.accountManagerUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.add.AddNoteBottomSheetUIViewModel",
              this.addNoteBottomSheetUIViewModelProvider);
      // The key comes from the AddNoteNet constant. Constants key the entries whose LazyMapKey
      // classes are imported above, and their values are not visible in this class.
      builder.put(AddNoteNetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.addNoteNetViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.add.AddNoteUIViewModel", this.addNoteUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.add.AddNoteVideoUIViewModel", this.addNoteVideoUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.edit_pet.AddPetLogUiViewModel", this.addPetLogUiViewModelProvider);
      // Integer 7, constant-keyed, between the literal-keyed addPetLogUi (6) and
      // addSelectTypeBottomSheetUi (8).
      builder.put(AddPetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.addPetViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.edit_pet.AddSelectTypeBottomSheetUiViewModel",
              this.addSelectTypeBottomSheetUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.address_search.AddressSearchUiViewModel",
              this.addressSearchUiViewModelProvider);
      // Integer 10. agentNet is constant-keyed, while agentUI right after it (11) is keyed by a
      // literal under ui_feature.agent.
      builder.put(AgentNetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.agentNetViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.agent.AgentUIViewModel", this.agentUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.home.AiDataFromUiViewModel", this.aiDataFromUiViewModelProvider);
      // Integer 13, literal-keyed under the usercase package along with appInit, appVersionNet and
      // audio2Text at 15 to 17. analyze at 14, between them, uses a constant.
      builder.put("com.valrera.petpal.usercase.AliNuiSdkTokenViewModel", this.aliNuiSdkTokenViewModelProvider);
      builder.put(AnalyzeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.analyzeViewModelProvider);
      builder.put("com.valrera.petpal.usercase.AppInitViewModel", this.appInitViewModelProvider);
      builder.put("com.valrera.petpal.usercase.AppVersionNetViewModel", this.appVersionNetViewModelProvider);
      builder.put("com.valrera.petpal.usercase.Audio2TextViewModel", this.audio2TextViewModelProvider);
      // Integers 18 and 19 are the two constant-keyed base view models. Their key classes sit in
      // core.domain.viewmodel and core.domain.square.search_condition.
      builder.put(Base17ActivityLifecycleViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.base17ActivityLifecycleViewModelProvider);
      builder.put(BaseSearchConditionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.baseSearchConditionViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.business_widget.fragment.BasicListBottomSheetUIViewModel",
              this.basicListBottomSheetUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.mine.BenefitHistoryUIViewModel", this.benefitHistoryUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.mine.BenefitPackageUIViewModel", this.benefitPackageUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.user.BindPhoneUIViewModel", this.bindPhoneUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.mine.BlacklistUIViewModel", this.blacklistUIViewModelProvider);
      // Integer 25. These breed keys start with the perception.breed package rather than with
      // ui_feature, which most other literals use.
      builder.put("com.valrera.perception.breed.BreedAnalyzeUIViewModel", this.breedAnalyzeUIViewModelProvider);
      builder.put("com.valrera.perception.breed.BreedIdentificationUIViewModel", this.breedIdentificationUIViewModelProvider);
      builder.put("com.valrera.perception.breed.BreedLifeStageUIViewModel", this.breedLifeStageUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.edit_pet.BreedListViewUiViewModel", this.breedListViewUiViewModelProvider);
      builder.put("com.valrera.perception.breed.BreedShootingGuideUIViewModel", this.breedShootingGuideUIViewModelProvider);
      builder.put("com.valrera.perception.breed.BreedShootingOtherInfoUIViewModel",
              this.breedShootingOtherInfoUIViewModelProvider);
      // Integer 31. The buy-center list view model is constant-keyed, while its UI counterparts at
      // 32, 33 and 35 are literal-keyed under ui_feature.square.buy_center.
      builder.put(BuyCenterAllListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.buyCenterAllListViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.buy_center.BuyCenterAllUiViewModel",
              this.buyCenterAllUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.buy_center.BuyCenterEnterUiViewModel",
              this.buyCenterEnterUiViewModelProvider);
      builder.put(BuyCenterSameCityListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.buyCenterSameCityListViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.buy_center.BuyCenterSameCityUiViewModel",
              this.buyCenterSameCityUiViewModelProvider);
      builder.put(BuyCenterSearchConditionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.buyCenterSearchConditionViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.mine.CancelAccountUIViewModel", this.cancelAccountUIViewModelProvider);
      // Integer 38, the first of the fifteen constant-keyed chat view models, which run to 52 in
      // name-text order.
      builder.put(Chat0ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.chat0ViewModelProvider);
      builder.put(Chat2MsgTypeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.chat2MsgTypeViewModelProvider);
      builder.put(Chat44HxConnViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.chat44HxConnViewModelProvider);
      builder.put(Chat46FwdViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.chat46FwdViewModelProvider);
      builder.put(Chat48CanTalkViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.chat48CanTalkViewModelProvider);
      // Integer 43. chat4Pin is put after chat48CanTalk because names are compared character by
      // character and '8' sorts before 'P'.
      builder.put(Chat4PinViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.chat4PinViewModelProvider);
      builder.put(Chat50SysMsgViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.chat50SysMsgViewModelProvider);
      builder.put(Chat60ConvListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.chat60ConvListViewModelProvider);
      builder.put(Chat62MsgStateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.chat62MsgStateViewModelProvider);
      builder.put(Chat64RecallSysMsgViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.chat64RecallSysMsgViewModelProvider);
      builder.put(Chat66VoiceTextViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.chat66VoiceTextViewModelProvider);
      builder.put(Chat68CurConvCorrectViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.chat68CurConvCorrectViewModelProvider);
      // Integer 50. Here the map starts drawing on fields filled by initialize3, so if that step
      // had not run, this put and the 24 after it would pass null.
      builder.put(Chat6SilentModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.chat6SilentModeViewModelProvider);
      builder.put(Chat70ConvListHideViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.chat70ConvListHideViewModelProvider);
      builder.put(Chat8NickAvatarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.chat8NickAvatarViewModelProvider);
      // Integers 53 to 56 are literal-keyed agent UI view models. chatViewModel at 57 returns to a
      // constant key.
      builder.put("com.valrera.petpal.ui_feature.agent.ChatAppointAgainUIViewModel", this.chatAppointAgainUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.agent.ChatFeedbackUIViewModel", this.chatFeedbackUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.agent.ChatHistoryUIViewModel", this.chatHistoryUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.agent.ChatPhotoGuideUIViewModel", this.chatPhotoGuideUIViewModelProvider);
      builder.put(ChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.chatViewModelProvider);
      // Integer 58. clickTracker and timeTracker (228) are the only two keys under the track
      // package.
      builder.put("com.valrera.petpal.track.ClickTrackerViewModel", this.clickTrackerViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.comment.CommentBottomSheetUIViewModel",
              this.commentBottomSheetUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.message_common.CommentMessageListUiViewModel",
              this.commentMessageListUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.CommentMoreUIViewModel", this.commentMoreUIViewModelProvider);
      // Integers 62 to 64 (config, contact, convListPageCache) are constant-keyed.
      // conversationListUi at 65 switches back to a literal under ui_feature.message_common.
      builder.put(ConfigViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.configViewModelProvider);
      builder.put(ContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.contactViewModelProvider);
      builder.put(ConvListPageCacheViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.convListPageCacheViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.message_common.ConversationListUiViewModel",
              this.conversationListUiViewModelProvider);
      // Integer 66, the only key here in the message_v1.core package. It sits next to
      // coreConversationListUi at 67, which is in message_common.core.
      builder.put("com.valrera.petpal.ui_feature.message_v1.core.CoreChatListUiViewModel",
              this.coreChatListUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.message_common.core.CoreConversationListUiViewModel",
              this.coreConversationListUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.edit_pet.CreatePetUiViewModel", this.createPetUiViewModelProvider);
      builder.put(CustomerBenefitViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.customerBenefitViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.agent.fragment.disease.DepartmentSelectionUIViewModel",
              this.departmentSelectionUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.dev.DevUIViewModel", this.devUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.edit_pet.DewormingListUiViewModel", this.dewormingListUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.agent.fragment.disease.DiseaseBodyUIViewModel",
              this.diseaseBodyUIViewModelProvider);
      // Integers 74, 75 and 77 to 79 are the doctor record UI view models, literal-keyed under
      // ui_feature.doctorconsultation.doctor. Integer 76 between them uses the DoctorConsultation
      // constant.
      builder.put("com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorAllInquiryRecordListUiViewModel",
              this.doctorAllInquiryRecordListUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorAllInquiryRecordsUiViewModel",
              this.doctorAllInquiryRecordsUiViewModelProvider);
      builder.put(DoctorConsultationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.doctorConsultationViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorFinishedInquiryRecordListUiViewModel",
              this.doctorFinishedInquiryRecordListUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorOngoingInquiryRecordListUiViewModel",
              this.doctorOngoingInquiryRecordListUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorUserInquiryRecordsUiViewModel",
              this.doctorUserInquiryRecordsUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.agent.fragment.drug.DrugChosenUIViewModel",
              this.drugChosenUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.agent.fragment.drug.DrugDiseaseBodyUIViewModel",
              this.drugDiseaseBodyUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.agent.fragment.drug.DrugSearchUIViewModel",
              this.drugSearchUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.agent.fragment.drug.DrugSymptomChosenUIViewModel",
              this.drugSymptomChosenUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.message_common.EditGroupInfoUiViewModel",
              this.editGroupInfoUiViewModelProvider);
      // Integer 85. editPet is constant-keyed, whereas the other edit-pet entries, such as
      // addPetLogUi and createPetUi, use literals under ui_feature.edit_pet.
      builder.put(EditPetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.editPetViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.message_common.emoji.EmojiPanelViewModel", this.emojiPanelViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.user.fans.FansEnterUiViewModel", this.fansEnterUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.user.fans.FansListUiViewModel", this.fansListUiViewModelProvider);
      // Integer 89, constant-keyed. fansListUi at 88 is the literal-keyed companion put just
      // before it.
      builder.put(FansListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.fansListViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.mine.feedback.FeedbackUiViewModel", this.feedbackUiViewModelProvider);
      builder.put(FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.feedbackViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.user.fans.FollowListUiViewModel", this.followListUiViewModelProvider);
      builder.put(FollowListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.followListViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.message_v1.FollowMessageListUiViewModel",
              this.followMessageListUiViewModelProvider);
      builder.put(FollowNetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.followNetViewModelProvider);
      // Integers 96 to 98 (global, groupAnnouncementNet, groupBasicInfoCache) are constant-keyed,
      // and their key classes sit in the core.domain global and group packages.
      builder.put(GlobalViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.globalViewModelProvider);
      builder.put(GroupAnnouncementNetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.groupAnnouncementNetViewModelProvider);
      builder.put(GroupBasicInfoCacheViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.groupBasicInfoCacheViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.message_v1.GroupChatMenuUIViewModel", this.groupChatMenuUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.message_v1.GroupChatMoreUiViewModel", this.groupChatMoreUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.message_common.GroupCreateUIViewModel", this.groupCreateUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.message_common.GroupJoinApplicationUIViewModel",
              this.groupJoinApplicationUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.message_v1.GroupManagementUIViewModel",
              this.groupManagementUIViewModelProvider);
      builder.put(GroupMemberCacheViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.groupMemberCacheViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.message_common.GroupMembersUiViewModel",
              this.groupMembersUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.message_common.GroupQRCodeUIViewModel", this.groupQRCodeUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.message_common.GroupTypeSelectUIViewModel",
              this.groupTypeSelectUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.home.HomeMoreUIViewModel", this.homeMoreUIViewModelProvider);
      builder.put(HomePageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.homePageViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.home.HomeUIViewModel", this.homeUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.user.IdentificationReportUIViewModel",
              this.identificationReportUIViewModelProvider);
      // Integers 112 to 114 are keyed under perception.inquiry. inquiryReportUI at 115 is keyed
      // under ui_feature.user, even though its name sorts with them.
      builder.put("com.valrera.perception.inquiry.InquiryAnalyzeUIViewModel", this.inquiryAnalyzeUIViewModelProvider);
      builder.put("com.valrera.perception.inquiry.InquiryBodyPartEnterUIViewModel",
              this.inquiryBodyPartEnterUIViewModelProvider);
      builder.put("com.valrera.perception.inquiry.InquiryIdentificationUIViewModel",
              this.inquiryIdentificationUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.user.InquiryReportUIViewModel", this.inquiryReportUIViewModelProvider);
      builder.put(JoinedGroupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.joinedGroupViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.user.privatetalk.LastTalkListUiViewModel",
              this.lastTalkListUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.message_common.LikeMessageListUiViewModel",
              this.likeMessageListUiViewModelProvider);
      builder.put(LikeNetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.likeNetViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.user.LoginPhoneUIViewModel", this.loginPhoneUIViewModelProvider);
      // Integer 121, constant-keyed. loginPhoneUI at 120 uses a literal under ui_feature.user.
      builder.put(LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.loginViewModelProvider);
      builder.put(MainFollowListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.mainFollowListViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.main.MainFollowPostUiViewModel",
              this.mainFollowPostUiViewModelProvider);
      builder.put(MainPetCircleListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.mainPetCircleListViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.main.MainPetCirclePostUiViewModel",
              this.mainPetCirclePostUiViewModelProvider);
      builder.put(MainSameCityListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.mainSameCityListViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.main.MainSameCityPostUiViewModel",
              this.mainSameCityPostUiViewModelProvider);
      builder.put(MainShortVideoListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.mainShortVideoListViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.main.MainShortVideoUiViewModel",
              this.mainShortVideoUiViewModelProvider);
      // Integer 130, a literal under usercase. The medical-record entries that follow (131 to 136)
      // switch to ui_feature.edit_pet and then to a constant.
      builder.put("com.valrera.petpal.usercase.MediaPlayerViewModel", this.mediaPlayerViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.edit_pet.MedicalRecordConfirmUiViewModel",
              this.medicalRecordConfirmUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.edit_pet.MedicalRecordDetailUiViewModel",
              this.medicalRecordDetailUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListUiViewModel",
              this.medicalRecordListUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.edit_pet.MedicalRecordUploadDialogUiViewModel",
              this.medicalRecordUploadDialogUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.edit_pet.MedicalRecordUploadWayBottomSheetUiViewModel",
              this.medicalRecordUploadWayBottomSheetUiViewModelProvider);
      builder.put(MedicalRecordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.medicalRecordViewModelProvider);
      builder.put(MemberViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.memberViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.message_common.MessageChildUiViewModel",
              this.messageChildUiViewModelProvider);
      // Integer 139, the only literal key here under the net package.
      builder.put("com.valrera.petpal.net.MessageNetViewModel", this.messageNetViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.message_common.MessageReadDetailUiViewModel",
              this.messageReadDetailUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.mine.MineUIViewModel", this.mineUIViewModelProvider);
      builder.put(MineUserCenterDraftListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.mineUserCenterDraftListViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterDraftUiViewModel",
              this.mineUserCenterDraftUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterEnterUiViewModel",
              this.mineUserCenterEnterUiViewModelProvider);
      builder.put(MineUserCenterFavoriteListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.mineUserCenterFavoriteListViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterFavoriteUiViewModel",
              this.mineUserCenterFavoriteUiViewModelProvider);
      builder.put(MineUserCenterNoteListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.mineUserCenterNoteListViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterNoteUiViewModel",
              this.mineUserCenterNoteUiViewModelProvider);
      builder.put(MyAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.myAccountViewModelProvider);
      // Integer 150, the first put that reads a field set by initialize7. NetViewModel's key class
      // sits in core.domain.viewmodel, alongside Base17ActivityLifecycle's.
      builder.put(NetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.netViewModelProvider);
      builder.put("com.valrera.petpal.usercase.NetWorkEventViewModel", this.netWorkEventViewModelProvider);
      builder.put(NewFriendsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.newFriendsViewModelProvider);
      // Integers 153 and 154 are the only keys under the app_noseprint_v1 package.
      builder.put("com.valrera.petpal.app_noseprint_v1.NosePrintAnalyzeUIViewModel", this.nosePrintAnalyzeUIViewModelProvider);
      builder.put("com.valrera.petpal.app_noseprint_v1.NosePrintRecognitionUIViewModel",
              this.nosePrintRecognitionUIViewModelProvider);
      builder.put(NoteNetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.noteNetViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.NoteUIViewModel", this.noteUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.mine.notification.NotificationUiViewModel",
              this.notificationUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.user.NutritionReportUIViewModel", this.nutritionReportUIViewModelProvider);
      builder.put(OneClickLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.oneClickLoginViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.OperationUiViewModel", this.operationUiViewModelProvider);
      // Integers 161 to 164 are the four constant-keyed oss entries, with the numbered ones first.
      builder.put(Oss10StaticViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.oss10StaticViewModelProvider);
      builder.put(Oss11LogFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.oss11LogFileViewModelProvider);
      builder.put(Oss12ImageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.oss12ImageViewModelProvider);
      builder.put(OssViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.ossViewModelProvider);
      builder.put(OtherPetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.otherPetViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.user.other.OtherUserCenterEnterUiViewModel",
              this.otherUserCenterEnterUiViewModelProvider);
      builder.put(OtherUserCenterNoteListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.otherUserCenterNoteListViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.user.other.OtherUserCenterNoteUiViewModel",
              this.otherUserCenterNoteUiViewModelProvider);
      builder.put(OtherUserViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.otherUserViewModelProvider);
      builder.put(PaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.paymentViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.edit_pet.PdfPreviewUiViewModel", this.pdfPreviewUiViewModelProvider);
      builder.put(PerceptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.perceptionViewModelProvider);
      // Integer 173 is constant-keyed. petAiEnterMessageUi at 174 is the last put whose field
      // initialize7 fills.
      builder.put(PetAiChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.petAiChatViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.message_common.shell.petai.PetAiEnterMessageUiViewModel",
              this.petAiEnterMessageUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.edit_pet.PetArchiveUiViewModel", this.petArchiveUiViewModelProvider);
      builder.put(PetArchiveViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.petArchiveViewModelProvider);
      builder.put(PetBcsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.petBcsViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.edit_pet.PetBodyShapeUiViewModel", this.petBodyShapeUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.edit_pet.PetBreedUIViewModel", this.petBreedUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.edit_pet.PetDailyEntryUiViewModel", this.petDailyEntryUiViewModelProvider);
      builder.put(PetDailyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.petDailyViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaUIViewModel",
              this.petEncyclopediaUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.edit_pet.PetInfoUiViewModel", this.petInfoUiViewModelProvider);
      // Integer 184, the last of the eight keys whose constant classes come from core.domain.pet:
      // addPet, editPet, medicalRecord, otherPet, petArchive, petBcs, petDaily and pet.
      builder.put(PetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.petViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.edit_pet.PostDiagnosisTrackerListUiViewModel",
              this.postDiagnosisTrackerListUiViewModelProvider);
      builder.put(PostStateNetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.postStateNetViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.message_v1.PrivateChatMoreUiViewModel",
              this.privateChatMoreUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.user.privatetalk.PrivateTalkEnterUiViewModel",
              this.privateTalkEnterUiViewModelProvider);
      builder.put("com.valrera.petpal.usercase.RecordVoiceViewModel", this.recordVoiceViewModelProvider);
      builder.put(ReportNetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.reportNetViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.ReportReasonOptionsUiViewModel",
              this.reportReasonOptionsUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.ReportSubmitUiViewModel", this.reportSubmitUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.search.SearchCenterEnterUiViewModel",
              this.searchCenterEnterUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.search.SearchCenterNoteUiViewModel",
              this.searchCenterNoteUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.search.SearchCenterUserUiViewModel",
              this.searchCenterUserUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.message_common.fragment.SearchGroupEnterUiViewModel",
              this.searchGroupEnterUiViewModelProvider);
      // Integers 197 to 199 are constant-keyed. Their key classes come from core.domain.square,
      // core.domain.user and core.domain.square.post_list, in that order.
      builder.put(SearchHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.searchHistoryViewModelProvider);
      builder.put(SearchMyAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.searchMyAccountViewModelProvider);
      builder.put(SearchNoteListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.searchNoteListViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.message_common.SelectAvatarsUiViewModel",
              this.selectAvatarsUiViewModelProvider);
      // Integer 201 opens the sell-center block, which mirrors the buy-center one. The list and
      // search-condition view models are constant-keyed (201, 204, 206), and the UI view models
      // are literal-keyed (202, 203, 205).
      builder.put(SellCenterAllListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.sellCenterAllListViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.sell_center.SellCenterAllUiViewModel",
              this.sellCenterAllUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.sell_center.SellCenterEnterUiViewModel",
              this.sellCenterEnterUiViewModelProvider);
      builder.put(SellCenterSameCityListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.sellCenterSameCityListViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.sell_center.SellCenterSameCityUiViewModel",
              this.sellCenterSameCityUiViewModelProvider);
      builder.put(SellCenterSearchConditionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.sellCenterSearchConditionViewModelProvider);
      // Integer 207. settingUI is one of the literal keys under ui_feature.mine, along with
      // aboutUsUI, accountManagerUI, the benefit entries and blacklistUI near the start.
      builder.put("com.valrera.petpal.ui_feature.mine.SettingUIViewModel", this.settingUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.daily_share.ShareCenterEnterUiViewModel",
              this.shareCenterEnterUiViewModelProvider);
      // Integers 208 to 212 repeat the enter, list and UI pattern for the share center. The
      // hottest and newest lists are constant-keyed, at 209 and 211.
      builder.put(ShareCenterHottestListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.shareCenterHottestListViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.daily_share.ShareCenterHottestUiViewModel",
              this.shareCenterHottestUiViewModelProvider);
      builder.put(ShareCenterNewestListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.shareCenterNewestListViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.daily_share.ShareCenterNewestUiViewModel",
              this.shareCenterNewestUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.ShareImageUiViewModel", this.shareImageUiViewModelProvider);
      builder.put(ShareNetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.shareNetViewModelProvider);
      // Integers 214 and 215 (shareNet, shop) are constant-keyed. shortVideoDetailUI at 216
      // returns to a literal.
      builder.put(ShopViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.shopViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.ShortVideoDetailUIViewModel",
              this.shortVideoDetailUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.SquareEnterUiViewModel", this.squareEnterUiViewModelProvider);
      builder.put(SquareNetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.squareNetViewModelProvider);
      builder.put(StreamViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.streamViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.agent.stress.StressPhotoGuideUIViewModel",
              this.stressPhotoGuideUIViewModelProvider);
      // Integer 221. stressReportUI is keyed under ui_feature.user, while stressPhotoGuideUI just
      // before it (220) is keyed under ui_feature.agent.stress.
      builder.put("com.valrera.petpal.ui_feature.user.StressReportUIViewModel", this.stressReportUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.edit_pet.SwitchPetUiViewModel", this.switchPetUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.agent.fragment.disease.SymptomSelectionUIViewModel",
              this.symptomSelectionUIViewModelProvider);
      // Integer 224, the last put that reads a field from initialize9. Its key constant comes from
      // os.safearea.
      builder.put(SystemStateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.systemStateViewModelProvider);
      // Integer 225 starts the run of fields set by initialize10.
      builder.put(TeenModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.teenModeViewModelProvider);
      builder.put("com.valrera.petpal.usercase.Text2SpeechViewModel", this.text2SpeechViewModelProvider);
      builder.put(ThirdViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.thirdViewModelProvider);
      builder.put("com.valrera.petpal.track.TimeTrackerViewModel", this.timeTrackerViewModelProvider);
      builder.put(UserBasicInfoCacheViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.userBasicInfoCacheViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.user.UserInfoUIViewModel", this.userInfoUIViewModelProvider);
      // Integer 231, the only doctorconsultation key under the user subpackage. The record keys at
      // 74 to 79 are under the doctor subpackage.
      builder.put("com.valrera.petpal.ui_feature.doctorconsultation.user.UserInquiryRecordsUiViewModel",
              this.userInquiryRecordsUiViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.user.UserPetTagUIViewModel", this.userPetTagUIViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.user.UserProfileEditorUiViewModel",
              this.userProfileEditorUiViewModelProvider);
      // Integers 234 and 235 pair userRealNameAuthUI, a literal, with userRealName, a constant.
      // 'NameA' sorts before 'NameV'.
      builder.put("com.valrera.petpal.ui_feature.user.UserRealNameAuthUIViewModel", this.userRealNameAuthUIViewModelProvider);
      builder.put(UserRealNameViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.userRealNameViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.user.UserReportUIViewModel", this.userReportUIViewModelProvider);
      builder.put(UserReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.userReportViewModelProvider);
      // Integer 238, the only key under the video package.
      builder.put("com.valrera.petpal.video.VideoBrowseStrategyViewModel", this.videoBrowseStrategyViewModelProvider);
      builder.put("com.valrera.petpal.ui_feature.square.VisibleToUIViewModel", this.visibleToUIViewModelProvider);
      // Integers 240 to 249 mix two literal prefixes in name order: the vocalization package for
      // the UI view models and usercase.vocalization for the use-case ones.
      builder.put("com.valrera.vocalization.VocalizationAudioUIViewModel", this.vocalizationAudioUIViewModelProvider);
      builder.put("com.valrera.petpal.usercase.vocalization.VocalizationDataUseCaseViewModel",
              this.vocalizationDataUseCaseViewModelProvider);
      builder.put("com.valrera.vocalization.VocalizationEnterUIViewModel", this.vocalizationEnterUIViewModelProvider);
      builder.put("com.valrera.vocalization.VocalizationRecordingDialogUIViewModel",
              this.vocalizationRecordingDialogUIViewModelProvider);
      builder.put("com.valrera.vocalization.VocalizationTranslateUIViewModel", this.vocalizationTranslateUIViewModelProvider);
      builder.put("com.valrera.petpal.usercase.vocalization.VocalizationTranslateUseCaseViewModel",
              this.vocalizationTranslateUseCaseViewModelProvider);
      builder.put("com.valrera.vocalization.VocalizationUIViewModel", this.vocalizationUIViewModelProvider);
      builder.put("com.valrera.vocalization.VocalizationVideoAnalyzeFeedbackUIViewModel",
              this.vocalizationVideoAnalyzeFeedbackUIViewModelProvider);
      builder.put("com.valrera.petpal.usercase.vocalization.VocalizationVideoAnalyzeUseCaseViewModel",
              this.vocalizationVideoAnalyzeUseCaseViewModelProvider);
      builder.put("com.valrera.vocalization.VocalizationVideoUIViewModel", this.vocalizationVideoUIViewModelProvider);
      // Integer 250, from initialize11, constant-keyed.
      builder.put(VocalizationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              this.vocalizationViewModelProvider);
      // The final put, with the provider built from integer 251 in initialize11.
      builder.put(VoiceCallViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, this.voiceCallViewModelProvider);
      // Read once the puts are done. The builder itself is local to this call.
      Map contributions = builder.contributions;
      // An empty contributions map is replaced by the shared Collections.EMPTY_MAP instead of
      // being wrapped. With 252 puts above, this branch is taken only if the builder kept none of
      // them.
      if (contributions.isEmpty()) {
         // Collections.EMPTY_MAP is the raw, immutable shared empty map, which matches this
         // method's raw Map return type.
         return Collections.EMPTY_MAP;
      }
      // Returns a read-only view over the builder's map. Collections.unmodifiableMap wraps rather
      // than copies, so the view reflects whatever contributions holds, and attempts to modify it
      // throw UnsupportedOperationException.
      return Collections.unmodifiableMap(contributions);
   }
}

package com.valrera.petpal.ui_feature.mine;

import com.valrera.petpal.core.entity.pet.PetCacheEntity;

import java.util.List;

import unnamed.BaseViewModel;
import unnamed.ContextStateChecks;
import unnamed.EmptyLists;
import unnamed.MineUIViewModelCompanion;
import unnamed.PplogHelper;
import unnamed.bi4;
import unnamed.ck4;
import unnamed.dq2;
import unnamed.kq1;
import unnamed.m43;
import unnamed.mq1;
import unnamed.xz1;
import unnamed.zh4;

/**
 * State holder for the mine screen. Each state is a private m43 field that this class writes,
 * paired with a public zh4 field that refers to the same object for readers. Writers cast the
 * private field to bi4, so ContextStateChecks.createState must return a bi4, or every setter and
 * the reset throw ClassCastException.
 */
public final class MineUIViewModel extends BaseViewModel {

    private static final MineUIViewModelCompanion Companion = new MineUIViewModelCompanion();
    private static final String LOG_PREFIX = "PetIdentityGuide";
    private static final String TAG = "MineUIViewModel";

    private final zh4 allPets;

    private final zh4 currentLevel;

    private final zh4 currentPetId;

    private final zh4 isCurrentDayValidRegister;

    private final zh4 isCustomer;

    private final zh4 isDoctorUser;

    private final zh4 memberButtonType;

    private final zh4 memberEndTime;

    private final zh4 memberPromotionPicUrl;

    /**
     * Every listener field starts null and is set only from outside. Its getter returns null until
     * then, so callers must check before invoking.
     */
    private kq1 onAddPetClickListener;

    private kq1 onCSListener;

    private kq1 onCopyUserShowIdClickListener;

    private mq1 onDoctorInquiryRecordsClickListener;

    private kq1 onEditProfileListener;

    private mq1 onEmptyPetIdentityClickListener;

    private mq1 onGeneratedPetIdentityClickListener;

    private kq1 onIntegralEarnClickListener;

    private kq1 onIntegralMallClickListener;

    private kq1 onInviteAppClickListener;

    private kq1 onInviteWxMiniProgramClickListener;

    private kq1 onMiniBClickListener;

    private kq1 onMyNoteListener;

    private mq1 onPetIdentityGuideTargetReadyListener;

    private mq1 onPetInfoClickListener;

    private kq1 onRedeemCodeClickListener;

    private mq1 onReportListListener;

    private kq1 onResumeCallListener;

    private mq1 onScanClickListener;

    private kq1 onSettingListener;

    private kq1 onSwitchPetListener;

    private mq1 onUserInquiryRecordsClickListener;

    private kq1 onUserLevelClickListener;

    private kq1 onUserMemberBuyClickListener;

    /**
     * Counter starting at 0 that only requestPetIdentityGuideTarget changes. resetAllUIState
     * leaves it alone, so a request after a reset still yields a value not stored before.
     */
    private final zh4 petIdentityGuideTargetRequestVersion;

    private final zh4 showMyNote;

    /**
     * Initial values here are the values resetAllUIState writes back, except the nickname. Keep
     * both in step when adding or changing a state.
     */
    private final m43 _userAvatar = ContextStateChecks.createState("");

    /**
     * A view declared after its state field can be initialized inline. Moving such a declaration
     * above its state field would make it capture null.
     */
    private final zh4 userAvatar = _userAvatar;

    private final m43 _userHeadPicUrl = ContextStateChecks.createState("");

    private final zh4 userHeadPicUrl = _userHeadPicUrl;

    private final m43 _userNickname = ContextStateChecks.createState("");

    private final zh4 userNickname = _userNickname;

    private final m43 _userShowId = ContextStateChecks.createState("");

    private final zh4 userShowId = _userShowId;

    /**
     * Holds a nullable Boolean, so there are three values: null, true and false. Null is both the
     * initial and the reset value.
     */
    private final m43 _userSex = ContextStateChecks.createState(null);

    private final zh4 userSex = _userSex;

    private final m43 _isCustomer = ContextStateChecks.createState(Boolean.FALSE);

    private final m43 _isDoctorUser = ContextStateChecks.createState(Boolean.FALSE);

    private final m43 _userTotalScore = ContextStateChecks.createState(0);

    private final zh4 userTotalScore = _userTotalScore;

    private final m43 _vipStatus = ContextStateChecks.createState(0);

    private final zh4 vipStatus = _vipStatus;

    private final m43 _currentLevel = ContextStateChecks.createState(0);

    private final m43 _userGrowthValue = ContextStateChecks.createState(0);

    private final zh4 userGrowthValue = _userGrowthValue;

    private final m43 _userGrowthValueEnd = ContextStateChecks.createState(0);

    private final zh4 userGrowthValueEnd = _userGrowthValueEnd;

    private final m43 _userDifferGrowthValue = ContextStateChecks.createState(0);

    private final zh4 userDifferGrowthValue = _userDifferGrowthValue;

    /**
     * Float state starting at 0.0, and reset writes 0.0 again.
     */
    private final m43 _userGrowthProgress = ContextStateChecks.createState(Float.valueOf(0.0f));

    private final zh4 userGrowthProgress = _userGrowthProgress;

    private final m43 _memberButtonType = ContextStateChecks.createState("");

    /**
     * Long state starting at 0L. setMemberEndTime boxes its long argument before writing.
     */
    private final m43 _memberEndTime = ContextStateChecks.createState(0L);

    private final m43 _memberPromotionPicUrl = ContextStateChecks.createState("");

    private final m43 _showMyNote = ContextStateChecks.createState(Boolean.FALSE);

    private final m43 _isCurrentDayValidRegister = ContextStateChecks.createState(Boolean.FALSE);

    private final m43 _allPets = ContextStateChecks.createState(EmptyLists.INSTANCE);

    /**
     * Starts null. setCurrentPetId accepts null, and reset returns it to null.
     */
    private final m43 _currentPetId = ContextStateChecks.createState(null);

    private final m43 _petIdentityGuideTargetRequestVersion = ContextStateChecks.createState(0);

    /**
     * Public views declared above their private state fields are assigned here, not inline. An
     * inline initializer would read the later field while it is still null. All field initializers
     * run before this body, so every private state already exists.
     */
    public MineUIViewModel() {
        this.isCustomer = this._isCustomer;
        this.isDoctorUser = this._isDoctorUser;
        this.currentLevel = this._currentLevel;
        this.memberButtonType = this._memberButtonType;
        this.memberEndTime = this._memberEndTime;
        this.memberPromotionPicUrl = this._memberPromotionPicUrl;
        this.showMyNote = this._showMyNote;
        this.isCurrentDayValidRegister = this._isCurrentDayValidRegister;
        this.allPets = this._allPets;
        this.currentPetId = this._currentPetId;
        this.petIdentityGuideTargetRequestVersion = this._petIdentityGuideTargetRequestVersion;
    }

    // A show id is rejected when blank or when it is a literal pair of quotes.
    private final boolean isValidShowId(String str) {
        return (ck4.V(str) || xz1.a(str, "\"\"")) ? false : true;
    }

    public final zh4 getAllPets() {
        return this.allPets;
    }

    public final zh4 getCurrentLevel() {
        return this.currentLevel;
    }

    public final zh4 getCurrentPetId() {
        return this.currentPetId;
    }

    public final zh4 getMemberButtonType() {
        return this.memberButtonType;
    }

    public final zh4 getMemberEndTime() {
        return this.memberEndTime;
    }

    public final zh4 getMemberPromotionPicUrl() {
        return this.memberPromotionPicUrl;
    }

    public final kq1 getOnAddPetClickListener() {
        return this.onAddPetClickListener;
    }

    public final kq1 getOnCSListener() {
        return this.onCSListener;
    }

    public final kq1 getOnCopyUserShowIdClickListener() {
        return this.onCopyUserShowIdClickListener;
    }

    public final mq1 getOnDoctorInquiryRecordsClickListener() {
        return this.onDoctorInquiryRecordsClickListener;
    }

    public final kq1 getOnEditProfileListener() {
        return this.onEditProfileListener;
    }

    public final mq1 getOnEmptyPetIdentityClickListener() {
        return this.onEmptyPetIdentityClickListener;
    }

    public final mq1 getOnGeneratedPetIdentityClickListener() {
        return this.onGeneratedPetIdentityClickListener;
    }

    public final kq1 getOnIntegralEarnClickListener() {
        return this.onIntegralEarnClickListener;
    }

    public final kq1 getOnIntegralMallClickListener() {
        return this.onIntegralMallClickListener;
    }

    public final kq1 getOnInviteAppClickListener() {
        return this.onInviteAppClickListener;
    }

    public final kq1 getOnInviteWxMiniProgramClickListener() {
        return this.onInviteWxMiniProgramClickListener;
    }

    public final kq1 getOnMiniBClickListener() {
        return this.onMiniBClickListener;
    }

    public final kq1 getOnMyNoteListener() {
        return this.onMyNoteListener;
    }

    public final mq1 getOnPetIdentityGuideTargetReadyListener() {
        return this.onPetIdentityGuideTargetReadyListener;
    }

    public final mq1 getOnPetInfoClickListener() {
        return this.onPetInfoClickListener;
    }

    public final kq1 getOnRedeemCodeClickListener() {
        return this.onRedeemCodeClickListener;
    }

    public final mq1 getOnReportListListener() {
        return this.onReportListListener;
    }

    public final kq1 getOnResumeCallListener() {
        return this.onResumeCallListener;
    }

    public final mq1 getOnScanClickListener() {
        return this.onScanClickListener;
    }

    public final kq1 getOnSettingListener() {
        return this.onSettingListener;
    }

    public final kq1 getOnSwitchPetListener() {
        return this.onSwitchPetListener;
    }

    public final mq1 getOnUserInquiryRecordsClickListener() {
        return this.onUserInquiryRecordsClickListener;
    }

    public final kq1 getOnUserLevelClickListener() {
        return this.onUserLevelClickListener;
    }

    public final kq1 getOnUserMemberBuyClickListener() {
        return this.onUserMemberBuyClickListener;
    }

    public final zh4 getPetIdentityGuideTargetRequestVersion() {
        return this.petIdentityGuideTargetRequestVersion;
    }

    public final zh4 getShowMyNote() {
        return this.showMyNote;
    }

    public final zh4 getUserAvatar() {
        return this.userAvatar;
    }

    public final zh4 getUserDifferGrowthValue() {
        return this.userDifferGrowthValue;
    }

    public final zh4 getUserGrowthProgress() {
        return this.userGrowthProgress;
    }

    public final zh4 getUserGrowthValue() {
        return this.userGrowthValue;
    }

    public final zh4 getUserGrowthValueEnd() {
        return this.userGrowthValueEnd;
    }

    public final zh4 getUserHeadPicUrl() {
        return this.userHeadPicUrl;
    }

    public final zh4 getUserNickname() {
        return this.userNickname;
    }

    public final zh4 getUserSex() {
        return this.userSex;
    }

    public final zh4 getUserShowId() {
        return this.userShowId;
    }

    public final zh4 getUserTotalScore() {
        return this.userTotalScore;
    }

    public final zh4 getVipStatus() {
        return this.vipStatus;
    }

    public final zh4 isCurrentDayValidRegister() {
        return this.isCurrentDayValidRegister;
    }

    public final zh4 isCustomer() {
        return this.isCustomer;
    }

    public final zh4 isDoctorUser() {
        return this.isDoctorUser;
    }

    /**
     * Stores the current version plus one, so successive calls never store an equal value: 0, then
     * 1, then 2. The log reads the state again after the write, so it reports the new version.
     */
    public final void requestPetIdentityGuideTarget() {
        bi4 versionState = (bi4) this._petIdentityGuideTargetRequestVersion;
        versionState.k(null, ((Number) versionState.getValue()).intValue() + 1);
        PplogHelper.debug(TAG, "PetIdentityGuide requestPetIdentityGuideTarget version=" + ((bi4) this._petIdentityGuideTargetRequestVersion).getValue());
    }

    /**
     * Writes every state back to its declared initial value, except the nickname, which gets fixed
     * placeholder text instead of the empty string. Sex and current pet id go back to null. The
     * guide request version and all listener fields are left as they are, so callbacks stay
     * attached across a reset.
     */
    public final void resetAllUIState() {
        bi4 userAvatarState = (bi4) this._userAvatar;
        userAvatarState.k(null, "");
        bi4 userHeadPicUrlState = (bi4) this._userHeadPicUrl;
        userHeadPicUrlState.k(null, "");
        bi4 userNicknameState = (bi4) this._userNickname;
        // Unlike the initial value, this is non-empty text, so a reset nickname can be told apart
        // from one never loaded.
        userNicknameState.k(null, "未登录");
        bi4 userShowIdState = (bi4) this._userShowId;
        userShowIdState.k(null, "");
        ((bi4) this._userSex).j(null);
        bi4 isCustomerState = (bi4) this._isCustomer;
        Boolean bool = Boolean.FALSE;
        isCustomerState.k(null, bool);
        bi4 isDoctorUserState = (bi4) this._isDoctorUser;
        isDoctorUserState.k(null, bool);
        bi4 userTotalScoreState = (bi4) this._userTotalScore;
        userTotalScoreState.k(null, 0);
        bi4 vipStatusState = (bi4) this._vipStatus;
        vipStatusState.k(null, 0);
        bi4 currentLevelState = (bi4) this._currentLevel;
        currentLevelState.k(null, 0);
        bi4 userGrowthValueState = (bi4) this._userGrowthValue;
        userGrowthValueState.k(null, 0);
        bi4 userGrowthValueEndState = (bi4) this._userGrowthValueEnd;
        userGrowthValueEndState.k(null, 0);
        bi4 userDifferGrowthValueState = (bi4) this._userDifferGrowthValue;
        userDifferGrowthValueState.k(null, 0);
        bi4 userGrowthProgressState = (bi4) this._userGrowthProgress;
        userGrowthProgressState.k(null, Float.valueOf(0.0f));
        bi4 memberButtonTypeState = (bi4) this._memberButtonType;
        memberButtonTypeState.k(null, "");
        bi4 memberEndTimeState = (bi4) this._memberEndTime;
        memberEndTimeState.k(null, 0L);
        bi4 memberPromotionPicUrlState = (bi4) this._memberPromotionPicUrl;
        memberPromotionPicUrlState.k(null, "");
        bi4 showMyNoteState = (bi4) this._showMyNote;
        showMyNoteState.k(null, bool);
        bi4 currentDayValidRegisterState = (bi4) this._isCurrentDayValidRegister;
        currentDayValidRegisterState.k(null, bool);
        // The same shared empty list used at construction, so a reset leaves no pets.
        bi4 allPetsState = (bi4) this._allPets;
        allPetsState.k(null, EmptyLists.INSTANCE);
        ((bi4) this._currentPetId).j(null);
    }

    public final void setAllPets(List<PetCacheEntity> list) {
        bi4 mutableStateFlow = (bi4) this._allPets;
        mutableStateFlow.k(null, list);
    }

    public final void setCurrentDayValidRegister(boolean value) {
        bi4 mutableStateFlow = (bi4) this._isCurrentDayValidRegister;
        Boolean newValue = Boolean.valueOf(value);
        mutableStateFlow.k(null, newValue);
    }

    public final void setCurrentLevel(int value) {
        bi4 mutableStateFlow = (bi4) this._currentLevel;
        Integer newValue = Integer.valueOf(value);
        mutableStateFlow.k(null, newValue);
    }

    public final void setCurrentPetId(String str) {
        ((bi4) this._currentPetId).j(str);
    }

    public final void setIsCustomer(boolean value) {
        bi4 mutableStateFlow = (bi4) this._isCustomer;
        Boolean newValue = Boolean.valueOf(value);
        mutableStateFlow.k(null, newValue);
    }

    public final void setIsDoctorUser(boolean value) {
        bi4 mutableStateFlow = (bi4) this._isDoctorUser;
        Boolean newValue = Boolean.valueOf(value);
        mutableStateFlow.k(null, newValue);
    }

    /**
     * Stored as given, without the blank check that setUserShowId applies.
     */
    public final void setMemberButtonType(String str) {
        bi4 mutableStateFlow = (bi4) this._memberButtonType;
        mutableStateFlow.k(null, str);
    }

    public final void setMemberEndTime(long value) {
        bi4 mutableStateFlow = (bi4) this._memberEndTime;
        Long newValue = Long.valueOf(value);
        mutableStateFlow.k(null, newValue);
    }

    public final void setMemberPromotionPicUrl(String str) {
        bi4 mutableStateFlow = (bi4) this._memberPromotionPicUrl;
        mutableStateFlow.k(null, str);
    }

    public final void setOnAddPetClickListener(kq1 onAddPetClickListener) {
        this.onAddPetClickListener = onAddPetClickListener;
    }

    public final void setOnCSListener(kq1 onCSListener) {
        this.onCSListener = onCSListener;
    }

    public final void setOnCopyUserShowIdClickListener(kq1 onCopyUserShowIdClickListener) {
        this.onCopyUserShowIdClickListener = onCopyUserShowIdClickListener;
    }

    public final void setOnDoctorInquiryRecordsClickListener(mq1 onDoctorInquiryRecordsClickListener) {
        this.onDoctorInquiryRecordsClickListener = onDoctorInquiryRecordsClickListener;
    }

    public final void setOnEditProfileListener(kq1 onEditProfileListener) {
        this.onEditProfileListener = onEditProfileListener;
    }

    public final void setOnEmptyPetIdentityClickListener(mq1 onEmptyPetIdentityClickListener) {
        this.onEmptyPetIdentityClickListener = onEmptyPetIdentityClickListener;
    }

    public final void setOnGeneratedPetIdentityClickListener(mq1 onGeneratedPetIdentityClickListener) {
        this.onGeneratedPetIdentityClickListener = onGeneratedPetIdentityClickListener;
    }

    public final void setOnIntegralEarnClickListener(kq1 onIntegralEarnClickListener) {
        this.onIntegralEarnClickListener = onIntegralEarnClickListener;
    }

    public final void setOnIntegralMallClickListener(kq1 onIntegralMallClickListener) {
        this.onIntegralMallClickListener = onIntegralMallClickListener;
    }

    public final void setOnInviteAppClickListener(kq1 onInviteAppClickListener) {
        this.onInviteAppClickListener = onInviteAppClickListener;
    }

    public final void setOnInviteWxMiniProgramClickListener(kq1 onInviteWxMiniProgramClickListener) {
        this.onInviteWxMiniProgramClickListener = onInviteWxMiniProgramClickListener;
    }

    public final void setOnMiniBClickListener(kq1 onMiniBClickListener) {
        this.onMiniBClickListener = onMiniBClickListener;
    }

    public final void setOnMyNoteListener(kq1 onMyNoteListener) {
        this.onMyNoteListener = onMyNoteListener;
    }

    public final void setOnPetIdentityGuideTargetReadyListener(mq1 onPetIdentityGuideTargetReadyListener) {
        this.onPetIdentityGuideTargetReadyListener = onPetIdentityGuideTargetReadyListener;
    }

    public final void setOnPetInfoClickListener(mq1 onPetInfoClickListener) {
        this.onPetInfoClickListener = onPetInfoClickListener;
    }

    public final void setOnRedeemCodeClickListener(kq1 onRedeemCodeClickListener) {
        this.onRedeemCodeClickListener = onRedeemCodeClickListener;
    }

    public final void setOnReportListListener(mq1 onReportListListener) {
        this.onReportListListener = onReportListListener;
    }

    public final void setOnResumeCallListener(kq1 onResumeCallListener) {
        this.onResumeCallListener = onResumeCallListener;
    }

    public final void setOnScanClickListener(mq1 onScanClickListener) {
        this.onScanClickListener = onScanClickListener;
    }

    public final void setOnSettingListener(kq1 onSettingListener) {
        this.onSettingListener = onSettingListener;
    }

    public final void setOnSwitchPetListener(kq1 onSwitchPetListener) {
        this.onSwitchPetListener = onSwitchPetListener;
    }

    public final void setOnUserInquiryRecordsClickListener(mq1 onUserInquiryRecordsClickListener) {
        this.onUserInquiryRecordsClickListener = onUserInquiryRecordsClickListener;
    }

    public final void setOnUserLevelClickListener(kq1 onUserLevelClickListener) {
        this.onUserLevelClickListener = onUserLevelClickListener;
    }

    public final void setOnUserMemberBuyClickListener(kq1 onUserMemberBuyClickListener) {
        this.onUserMemberBuyClickListener = onUserMemberBuyClickListener;
    }

    public final void setShowMyNote(boolean value) {
        bi4 mutableStateFlow = (bi4) this._showMyNote;
        Boolean newValue = Boolean.valueOf(value);
        mutableStateFlow.k(null, newValue);
    }

    public final void setUserAvatar(String str) {
        bi4 mutableStateFlow = (bi4) this._userAvatar;
        mutableStateFlow.k(null, str);
    }

    public final void setUserDifferGrowthValue(int value) {
        bi4 mutableStateFlow = (bi4) this._userDifferGrowthValue;
        Integer newValue = Integer.valueOf(value);
        mutableStateFlow.k(null, newValue);
    }

    public final void setUserGrowthProgress(float progress) {
        bi4 mutableStateFlow = (bi4) this._userGrowthProgress;
        // Progress is clamped to the range 0..1.
        Float newValue = Float.valueOf(dq2.c(progress, 0.0f, 1.0f));
        mutableStateFlow.k(null, newValue);
    }

    public final void setUserGrowthValue(int value) {
        bi4 mutableStateFlow = (bi4) this._userGrowthValue;
        Integer newValue = Integer.valueOf(value);
        mutableStateFlow.k(null, newValue);
    }

    public final void setUserGrowthValueEnd(int value) {
        bi4 mutableStateFlow = (bi4) this._userGrowthValueEnd;
        Integer newValue = Integer.valueOf(value);
        mutableStateFlow.k(null, newValue);
    }

    public final void setUserHeadPicUrl(String str) {
        bi4 mutableStateFlow = (bi4) this._userHeadPicUrl;
        mutableStateFlow.k(null, str);
    }

    /**
     * Stored as given. A blank nickname is not replaced by the placeholder that reset uses.
     */
    public final void setUserNickname(String str) {
        bi4 mutableStateFlow = (bi4) this._userNickname;
        mutableStateFlow.k(null, str);
    }

    public final void setUserSex(Boolean bool) {
        ((bi4) this._userSex).j(bool);
    }

    /**
     * Rejected ids are stored as the empty string, so this state never holds null. An id whose
     * ck4.t0 form is blank or a pair of quote characters ends up empty.
     */
    public final void setUserShowId(String str) {
        bi4 mutableStateFlow = (bi4) this._userShowId;
        // Validation runs on this converted form, not on the raw argument.
        String showId = ck4.t0(str).toString();
        if (!isValidShowId(showId)) {
            showId = null;
        }
        // Empty is also the initial and reset value, so a rejected id looks the same as no id.
        if (showId == null) {
            showId = "";
        }
        mutableStateFlow.k(null, showId);
    }

    public final void setUserTotalScore(int value) {
        bi4 mutableStateFlow = (bi4) this._userTotalScore;
        Integer newValue = Integer.valueOf(value);
        mutableStateFlow.k(null, newValue);
    }

    public final void setVipStatus(int value) {
        bi4 mutableStateFlow = (bi4) this._vipStatus;
        Integer newValue = Integer.valueOf(value);
        mutableStateFlow.k(null, newValue);
    }
}

/*
 * Holds the display state of a profile screen as pairs of fields. Each pair is a private
 * MutableStateFlow that only this class writes, and a public StateFlow field that points at the
 * same object and that observers read through getters. Setters push plain values into those flows,
 * with two shaping steps: growth progress is clamped, and the show id is trimmed and validated
 * before it is stored. Click and readiness callbacks are kept as nullable Kotlin function fields
 * that a screen installs and reads back; the class never invokes them itself. resetAllUIState
 * writes a fixed baseline back, and requestPetIdentityGuideTarget bumps a counter so each request
 * yields a new value.
 */
package com.valrera.petpal.ui_feature.mine;

import com.valrera.petpal.core.entity.pet.PetCacheEntity;

import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.ranges.RangesKt;
import unnamed.ContextStateChecks;
import kotlin.collections.EmptyList;
import unnamed.MineUIViewModelCompanion;
import unnamed.PplogHelper;
import unnamed.StateFlowImpl;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Extends the AndroidX ViewModel, so one instance is kept by its ViewModelStore owner across
 * configuration changes, and the state below survives them.
 */
public final class MineUIViewModel extends ViewModel {

    private static final MineUIViewModelCompanion Companion = new MineUIViewModelCompanion();
    private static final String LOG_PREFIX = "PetIdentityGuide";
    /**
     * Tag used by the debug log in requestPetIdentityGuideTarget.
     */
    private static final String TAG = "MineUIViewModel";

    /**
     * This and the other StateFlow fields declared here without an initializer, down to
     * showMyNote, are read-only aliases of the underscore-prefixed mutable flows further down.
     * They are assigned in the constructor because their sources are declared later in the class.
     */
    private final StateFlow allPets;

    private final StateFlow currentLevel;

    private final StateFlow currentPetId;

    private final StateFlow isCurrentDayValidRegister;

    private final StateFlow isCustomer;

    private final StateFlow isDoctorUser;

    private final StateFlow memberButtonType;

    private final StateFlow memberEndTime;

    private final StateFlow memberPromotionPicUrl;

    /**
     * Every callback slot from here to onUserMemberBuyClickListener is a plain reference field, so
     * it is null until its setter runs, and its getter returns null before then. Readers must
     * check for null before invoking it.
     */
    private Function0 onAddPetClickListener;

    private Function0 onCSListener;

    private Function0 onCopyUserShowIdClickListener;

    /**
     * Function1 slots take one argument whose type is left raw here, so the installer and the
     * caller must agree on it. Function0 slots take no argument.
     */
    private Function1 onDoctorInquiryRecordsClickListener;

    private Function0 onEditProfileListener;

    private Function1 onEmptyPetIdentityClickListener;

    private Function1 onGeneratedPetIdentityClickListener;

    private Function0 onIntegralEarnClickListener;

    private Function0 onIntegralMallClickListener;

    private Function0 onInviteAppClickListener;

    private Function0 onInviteWxMiniProgramClickListener;

    private Function0 onMiniBClickListener;

    private Function0 onMyNoteListener;

    private Function1 onPetIdentityGuideTargetReadyListener;

    private Function1 onPetInfoClickListener;

    private Function0 onRedeemCodeClickListener;

    private Function1 onReportListListener;

    private Function0 onResumeCallListener;

    private Function1 onScanClickListener;

    private Function0 onSettingListener;

    private Function0 onSwitchPetListener;

    private Function1 onUserInquiryRecordsClickListener;

    private Function0 onUserLevelClickListener;

    private Function0 onUserMemberBuyClickListener;

    private final StateFlow petIdentityGuideTargetRequestVersion;

    private final StateFlow showMyNote;

    /**
     * The values passed to ContextStateChecks.createState for these flows match what
     * resetAllUIState writes back, with one exception: _userNickname, which the reset sets to a
     * fixed non-empty label instead of the empty string.
     */
    private final MutableStateFlow _userAvatar = ContextStateChecks.createState("");

    /**
     * Shares the same object as _userAvatar. Because this field is declared after its source, it
     * can be initialized inline, unlike the aliases assigned in the constructor.
     */
    private final StateFlow userAvatar = _userAvatar;

    private final MutableStateFlow _userHeadPicUrl = ContextStateChecks.createState("");

    private final StateFlow userHeadPicUrl = _userHeadPicUrl;

    private final MutableStateFlow _userNickname = ContextStateChecks.createState("");

    private final StateFlow userNickname = _userNickname;

    private final MutableStateFlow _userShowId = ContextStateChecks.createState("");

    private final StateFlow userShowId = _userShowId;

    /**
     * Nullable Boolean with three states: null, true and false. The setter and the reset both
     * write it through setValue, and the reset puts it back to null.
     */
    private final MutableStateFlow _userSex = ContextStateChecks.createState(null);

    private final StateFlow userSex = _userSex;

    private final MutableStateFlow _isCustomer = ContextStateChecks.createState(Boolean.FALSE);

    private final MutableStateFlow _isDoctorUser = ContextStateChecks.createState(Boolean.FALSE);

    private final MutableStateFlow _userTotalScore = ContextStateChecks.createState(0);

    private final StateFlow userTotalScore = _userTotalScore;

    private final MutableStateFlow _vipStatus = ContextStateChecks.createState(0);

    private final StateFlow vipStatus = _vipStatus;

    private final MutableStateFlow _currentLevel = ContextStateChecks.createState(0);

    private final MutableStateFlow _userGrowthValue = ContextStateChecks.createState(0);

    private final StateFlow userGrowthValue = _userGrowthValue;

    private final MutableStateFlow _userGrowthValueEnd = ContextStateChecks.createState(0);

    private final StateFlow userGrowthValueEnd = _userGrowthValueEnd;

    /**
     * Stored independently of _userGrowthValue and _userGrowthValueEnd. Nothing in this class
     * derives one of them from the others, so callers keep them consistent.
     */
    private final MutableStateFlow _userDifferGrowthValue = ContextStateChecks.createState(0);

    private final StateFlow userDifferGrowthValue = _userDifferGrowthValue;

    /**
     * Every write in this class keeps this value within 0..1: the setter clamps, and the reset and
     * the initial argument both use 0.0f.
     */
    private final MutableStateFlow _userGrowthProgress = ContextStateChecks.createState(Float.valueOf(0.0f));

    private final StateFlow userGrowthProgress = _userGrowthProgress;

    private final MutableStateFlow _memberButtonType = ContextStateChecks.createState("");

    private final MutableStateFlow _memberEndTime = ContextStateChecks.createState(0L);

    private final MutableStateFlow _memberPromotionPicUrl = ContextStateChecks.createState("");

    private final MutableStateFlow _showMyNote = ContextStateChecks.createState(Boolean.FALSE);

    private final MutableStateFlow _isCurrentDayValidRegister = ContextStateChecks.createState(Boolean.FALSE);

    /**
     * Starts as Kotlin's shared EmptyList instance rather than null, so readers of getAllPets can
     * iterate without a null check until setAllPets replaces it.
     */
    private final MutableStateFlow _allPets = ContextStateChecks.createState(EmptyList.INSTANCE);

    /**
     * Nullable pet id. It stays null until setCurrentPetId supplies a value, and it becomes null
     * again after resetAllUIState.
     */
    private final MutableStateFlow _currentPetId = ContextStateChecks.createState(null);

    /**
     * Counter bumped by requestPetIdentityGuideTarget. A StateFlow does not re-emit a value equal
     * to its current one, so a growing number gives each request its own emission.
     */
    private final MutableStateFlow _petIdentityGuideTargetRequestVersion = ContextStateChecks.createState(0);

    /**
     * Java runs the field initializers before this body, so every underscore flow already holds
     * its object here. An inline initializer on the earlier-declared alias fields would run before
     * their sources were set.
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
        return (StringsKt.isBlank(str) || Intrinsics.areEqual(str, "\"\"")) ? false : true;
    }

    /**
     * Only this getter carries a generic element type. The other state getters return a raw
     * StateFlow, so the compiler does not check the type of their values.
     */
    public final StateFlow<List<PetCacheEntity>> getAllPets() {
        return this.allPets;
    }

    public final StateFlow getCurrentLevel() {
        return this.currentLevel;
    }

    public final StateFlow getCurrentPetId() {
        return this.currentPetId;
    }

    public final StateFlow getMemberButtonType() {
        return this.memberButtonType;
    }

    public final StateFlow getMemberEndTime() {
        return this.memberEndTime;
    }

    public final StateFlow getMemberPromotionPicUrl() {
        return this.memberPromotionPicUrl;
    }

    public final Function0 getOnAddPetClickListener() {
        return this.onAddPetClickListener;
    }

    public final Function0 getOnCSListener() {
        return this.onCSListener;
    }

    public final Function0 getOnCopyUserShowIdClickListener() {
        return this.onCopyUserShowIdClickListener;
    }

    public final Function1 getOnDoctorInquiryRecordsClickListener() {
        return this.onDoctorInquiryRecordsClickListener;
    }

    public final Function0 getOnEditProfileListener() {
        return this.onEditProfileListener;
    }

    public final Function1 getOnEmptyPetIdentityClickListener() {
        return this.onEmptyPetIdentityClickListener;
    }

    public final Function1 getOnGeneratedPetIdentityClickListener() {
        return this.onGeneratedPetIdentityClickListener;
    }

    public final Function0 getOnIntegralEarnClickListener() {
        return this.onIntegralEarnClickListener;
    }

    public final Function0 getOnIntegralMallClickListener() {
        return this.onIntegralMallClickListener;
    }

    public final Function0 getOnInviteAppClickListener() {
        return this.onInviteAppClickListener;
    }

    public final Function0 getOnInviteWxMiniProgramClickListener() {
        return this.onInviteWxMiniProgramClickListener;
    }

    public final Function0 getOnMiniBClickListener() {
        return this.onMiniBClickListener;
    }

    public final Function0 getOnMyNoteListener() {
        return this.onMyNoteListener;
    }

    public final Function1 getOnPetIdentityGuideTargetReadyListener() {
        return this.onPetIdentityGuideTargetReadyListener;
    }

    public final Function1 getOnPetInfoClickListener() {
        return this.onPetInfoClickListener;
    }

    public final Function0 getOnRedeemCodeClickListener() {
        return this.onRedeemCodeClickListener;
    }

    public final Function1 getOnReportListListener() {
        return this.onReportListListener;
    }

    public final Function0 getOnResumeCallListener() {
        return this.onResumeCallListener;
    }

    public final Function1 getOnScanClickListener() {
        return this.onScanClickListener;
    }

    public final Function0 getOnSettingListener() {
        return this.onSettingListener;
    }

    public final Function0 getOnSwitchPetListener() {
        return this.onSwitchPetListener;
    }

    public final Function1 getOnUserInquiryRecordsClickListener() {
        return this.onUserInquiryRecordsClickListener;
    }

    public final Function0 getOnUserLevelClickListener() {
        return this.onUserLevelClickListener;
    }

    public final Function0 getOnUserMemberBuyClickListener() {
        return this.onUserMemberBuyClickListener;
    }

    public final StateFlow getPetIdentityGuideTargetRequestVersion() {
        return this.petIdentityGuideTargetRequestVersion;
    }

    public final StateFlow getShowMyNote() {
        return this.showMyNote;
    }

    public final StateFlow getUserAvatar() {
        return this.userAvatar;
    }

    public final StateFlow getUserDifferGrowthValue() {
        return this.userDifferGrowthValue;
    }

    public final StateFlow getUserGrowthProgress() {
        return this.userGrowthProgress;
    }

    public final StateFlow getUserGrowthValue() {
        return this.userGrowthValue;
    }

    public final StateFlow getUserGrowthValueEnd() {
        return this.userGrowthValueEnd;
    }

    public final StateFlow getUserHeadPicUrl() {
        return this.userHeadPicUrl;
    }

    public final StateFlow getUserNickname() {
        return this.userNickname;
    }

    public final StateFlow getUserSex() {
        return this.userSex;
    }

    public final StateFlow getUserShowId() {
        return this.userShowId;
    }

    public final StateFlow getUserTotalScore() {
        return this.userTotalScore;
    }

    public final StateFlow getVipStatus() {
        return this.vipStatus;
    }

    public final StateFlow isCurrentDayValidRegister() {
        return this.isCurrentDayValidRegister;
    }

    public final StateFlow isCustomer() {
        return this.isCustomer;
    }

    public final StateFlow isDoctorUser() {
        return this.isDoctorUser;
    }

    /**
     * Raises the request counter by one and logs the result. The counter goes 0 to 1 on the first
     * call and 1 to 2 on the next, and it is never reset.
     */
    public final void requestPetIdentityGuideTarget() {
        StateFlowImpl versionState = (StateFlowImpl) this._petIdentityGuideTargetRequestVersion;
        // Reads the current value and writes value + 1 as two separate steps on the same flow.
        versionState.updateState(null, ((Number) versionState.getValue()).intValue() + 1);
        // Reads the flow again after the write, so the log shows the new version, for example
        // version=1 after the first call.
        PplogHelper.debug(TAG, "PetIdentityGuide requestPetIdentityGuideTarget version=" + ((StateFlowImpl) this._petIdentityGuideTargetRequestVersion).getValue());
    }

    /**
     * Writes a fixed baseline into all 21 user, member and pet state flows. The guide request
     * counter and every installed callback are left as they are, so a later
     * requestPetIdentityGuideTarget still moves past any earlier version.
     */
    public final void resetAllUIState() {
        StateFlowImpl userAvatarState = (StateFlowImpl) this._userAvatar;
        userAvatarState.updateState(null, "");
        StateFlowImpl userHeadPicUrlState = (StateFlowImpl) this._userHeadPicUrl;
        userHeadPicUrlState.updateState(null, "");
        StateFlowImpl userNicknameState = (StateFlowImpl) this._userNickname;
        // Unlike the empty string passed at construction, the nickname is reset to a fixed literal
        // label, so after a reset the observers see text rather than an empty value.
        userNicknameState.updateState(null, "未登录");
        StateFlowImpl userShowIdState = (StateFlowImpl) this._userShowId;
        userShowIdState.updateState(null, "");
        ((StateFlowImpl) this._userSex).setValue(null);
        StateFlowImpl isCustomerState = (StateFlowImpl) this._isCustomer;
        // One Boolean.FALSE is reused for the four boolean flows reset below.
        Boolean bool = Boolean.FALSE;
        isCustomerState.updateState(null, bool);
        StateFlowImpl isDoctorUserState = (StateFlowImpl) this._isDoctorUser;
        isDoctorUserState.updateState(null, bool);
        StateFlowImpl userTotalScoreState = (StateFlowImpl) this._userTotalScore;
        userTotalScoreState.updateState(null, 0);
        StateFlowImpl vipStatusState = (StateFlowImpl) this._vipStatus;
        vipStatusState.updateState(null, 0);
        StateFlowImpl currentLevelState = (StateFlowImpl) this._currentLevel;
        currentLevelState.updateState(null, 0);
        StateFlowImpl userGrowthValueState = (StateFlowImpl) this._userGrowthValue;
        userGrowthValueState.updateState(null, 0);
        StateFlowImpl userGrowthValueEndState = (StateFlowImpl) this._userGrowthValueEnd;
        userGrowthValueEndState.updateState(null, 0);
        StateFlowImpl userDifferGrowthValueState = (StateFlowImpl) this._userDifferGrowthValue;
        userDifferGrowthValueState.updateState(null, 0);
        StateFlowImpl userGrowthProgressState = (StateFlowImpl) this._userGrowthProgress;
        userGrowthProgressState.updateState(null, Float.valueOf(0.0f));
        StateFlowImpl memberButtonTypeState = (StateFlowImpl) this._memberButtonType;
        memberButtonTypeState.updateState(null, "");
        StateFlowImpl memberEndTimeState = (StateFlowImpl) this._memberEndTime;
        memberEndTimeState.updateState(null, 0L);
        StateFlowImpl memberPromotionPicUrlState = (StateFlowImpl) this._memberPromotionPicUrl;
        memberPromotionPicUrlState.updateState(null, "");
        StateFlowImpl showMyNoteState = (StateFlowImpl) this._showMyNote;
        showMyNoteState.updateState(null, bool);
        StateFlowImpl currentDayValidRegisterState = (StateFlowImpl) this._isCurrentDayValidRegister;
        currentDayValidRegisterState.updateState(null, bool);
        StateFlowImpl allPetsState = (StateFlowImpl) this._allPets;
        allPetsState.updateState(null, EmptyList.INSTANCE);
        ((StateFlowImpl) this._currentPetId).setValue(null);
    }

    /**
     * Replaces the whole pet list at once. There is no way to add or remove a single pet, so
     * callers pass the complete current set.
     */
    public final void setAllPets(List<PetCacheEntity> list) {
        StateFlowImpl mutableStateFlow = (StateFlowImpl) this._allPets;
        mutableStateFlow.updateState(null, list);
    }

    public final void setCurrentDayValidRegister(boolean value) {
        StateFlowImpl mutableStateFlow = (StateFlowImpl) this._isCurrentDayValidRegister;
        Boolean newValue = Boolean.valueOf(value);
        mutableStateFlow.updateState(null, newValue);
    }

    public final void setCurrentLevel(int value) {
        StateFlowImpl mutableStateFlow = (StateFlowImpl) this._currentLevel;
        Integer newValue = Integer.valueOf(value);
        mutableStateFlow.updateState(null, newValue);
    }

    /**
     * Accepts null, which clears the selection back to the state it has at construction and after
     * a reset.
     */
    public final void setCurrentPetId(String str) {
        ((StateFlowImpl) this._currentPetId).setValue(str);
    }

    public final void setIsCustomer(boolean value) {
        StateFlowImpl mutableStateFlow = (StateFlowImpl) this._isCustomer;
        Boolean newValue = Boolean.valueOf(value);
        mutableStateFlow.updateState(null, newValue);
    }

    public final void setIsDoctorUser(boolean value) {
        StateFlowImpl mutableStateFlow = (StateFlowImpl) this._isDoctorUser;
        Boolean newValue = Boolean.valueOf(value);
        mutableStateFlow.updateState(null, newValue);
    }

    /**
     * Stored exactly as given, with no trimming or validation, unlike the show id.
     */
    public final void setMemberButtonType(String str) {
        StateFlowImpl mutableStateFlow = (StateFlowImpl) this._memberButtonType;
        mutableStateFlow.updateState(null, str);
    }

    /**
     * Stored as a boxed Long. This class neither interprets nor converts the value.
     */
    public final void setMemberEndTime(long value) {
        StateFlowImpl mutableStateFlow = (StateFlowImpl) this._memberEndTime;
        Long newValue = Long.valueOf(value);
        mutableStateFlow.updateState(null, newValue);
    }

    public final void setMemberPromotionPicUrl(String str) {
        StateFlowImpl mutableStateFlow = (StateFlowImpl) this._memberPromotionPicUrl;
        mutableStateFlow.updateState(null, str);
    }

    public final void setOnAddPetClickListener(Function0 onAddPetClickListener) {
        this.onAddPetClickListener = onAddPetClickListener;
    }

    public final void setOnCSListener(Function0 onCSListener) {
        this.onCSListener = onCSListener;
    }

    public final void setOnCopyUserShowIdClickListener(Function0 onCopyUserShowIdClickListener) {
        this.onCopyUserShowIdClickListener = onCopyUserShowIdClickListener;
    }

    public final void setOnDoctorInquiryRecordsClickListener(Function1 onDoctorInquiryRecordsClickListener) {
        this.onDoctorInquiryRecordsClickListener = onDoctorInquiryRecordsClickListener;
    }

    public final void setOnEditProfileListener(Function0 onEditProfileListener) {
        this.onEditProfileListener = onEditProfileListener;
    }

    public final void setOnEmptyPetIdentityClickListener(Function1 onEmptyPetIdentityClickListener) {
        this.onEmptyPetIdentityClickListener = onEmptyPetIdentityClickListener;
    }

    public final void setOnGeneratedPetIdentityClickListener(Function1 onGeneratedPetIdentityClickListener) {
        this.onGeneratedPetIdentityClickListener = onGeneratedPetIdentityClickListener;
    }

    public final void setOnIntegralEarnClickListener(Function0 onIntegralEarnClickListener) {
        this.onIntegralEarnClickListener = onIntegralEarnClickListener;
    }

    public final void setOnIntegralMallClickListener(Function0 onIntegralMallClickListener) {
        this.onIntegralMallClickListener = onIntegralMallClickListener;
    }

    public final void setOnInviteAppClickListener(Function0 onInviteAppClickListener) {
        this.onInviteAppClickListener = onInviteAppClickListener;
    }

    public final void setOnInviteWxMiniProgramClickListener(Function0 onInviteWxMiniProgramClickListener) {
        this.onInviteWxMiniProgramClickListener = onInviteWxMiniProgramClickListener;
    }

    public final void setOnMiniBClickListener(Function0 onMiniBClickListener) {
        this.onMiniBClickListener = onMiniBClickListener;
    }

    public final void setOnMyNoteListener(Function0 onMyNoteListener) {
        this.onMyNoteListener = onMyNoteListener;
    }

    public final void setOnPetIdentityGuideTargetReadyListener(Function1 onPetIdentityGuideTargetReadyListener) {
        this.onPetIdentityGuideTargetReadyListener = onPetIdentityGuideTargetReadyListener;
    }

    public final void setOnPetInfoClickListener(Function1 onPetInfoClickListener) {
        this.onPetInfoClickListener = onPetInfoClickListener;
    }

    public final void setOnRedeemCodeClickListener(Function0 onRedeemCodeClickListener) {
        this.onRedeemCodeClickListener = onRedeemCodeClickListener;
    }

    public final void setOnReportListListener(Function1 onReportListListener) {
        this.onReportListListener = onReportListListener;
    }

    public final void setOnResumeCallListener(Function0 onResumeCallListener) {
        this.onResumeCallListener = onResumeCallListener;
    }

    public final void setOnScanClickListener(Function1 onScanClickListener) {
        this.onScanClickListener = onScanClickListener;
    }

    public final void setOnSettingListener(Function0 onSettingListener) {
        this.onSettingListener = onSettingListener;
    }

    public final void setOnSwitchPetListener(Function0 onSwitchPetListener) {
        this.onSwitchPetListener = onSwitchPetListener;
    }

    public final void setOnUserInquiryRecordsClickListener(Function1 onUserInquiryRecordsClickListener) {
        this.onUserInquiryRecordsClickListener = onUserInquiryRecordsClickListener;
    }

    public final void setOnUserLevelClickListener(Function0 onUserLevelClickListener) {
        this.onUserLevelClickListener = onUserLevelClickListener;
    }

    public final void setOnUserMemberBuyClickListener(Function0 onUserMemberBuyClickListener) {
        this.onUserMemberBuyClickListener = onUserMemberBuyClickListener;
    }

    public final void setShowMyNote(boolean value) {
        StateFlowImpl mutableStateFlow = (StateFlowImpl) this._showMyNote;
        Boolean newValue = Boolean.valueOf(value);
        mutableStateFlow.updateState(null, newValue);
    }

    public final void setUserAvatar(String str) {
        StateFlowImpl mutableStateFlow = (StateFlowImpl) this._userAvatar;
        mutableStateFlow.updateState(null, str);
    }

    /**
     * Stored as given and not computed from the growth value fields, so a caller passing
     * inconsistent numbers will see them shown as they are.
     */
    public final void setUserDifferGrowthValue(int value) {
        StateFlowImpl mutableStateFlow = (StateFlowImpl) this._userDifferGrowthValue;
        Integer newValue = Integer.valueOf(value);
        mutableStateFlow.updateState(null, newValue);
    }

    /**
     * For example, 1.3f is stored as 1.0f, -0.2f as 0.0f, and 0.45f unchanged.
     */
    public final void setUserGrowthProgress(float progress) {
        StateFlowImpl mutableStateFlow = (StateFlowImpl) this._userGrowthProgress;
        // Progress is clamped to the range 0..1.
        Float newValue = Float.valueOf(RangesKt.coerceIn(progress, 0.0f, 1.0f));
        mutableStateFlow.updateState(null, newValue);
    }

    public final void setUserGrowthValue(int value) {
        StateFlowImpl mutableStateFlow = (StateFlowImpl) this._userGrowthValue;
        Integer newValue = Integer.valueOf(value);
        mutableStateFlow.updateState(null, newValue);
    }

    public final void setUserGrowthValueEnd(int value) {
        StateFlowImpl mutableStateFlow = (StateFlowImpl) this._userGrowthValueEnd;
        Integer newValue = Integer.valueOf(value);
        mutableStateFlow.updateState(null, newValue);
    }

    public final void setUserHeadPicUrl(String str) {
        StateFlowImpl mutableStateFlow = (StateFlowImpl) this._userHeadPicUrl;
        mutableStateFlow.updateState(null, str);
    }

    public final void setUserNickname(String str) {
        StateFlowImpl mutableStateFlow = (StateFlowImpl) this._userNickname;
        mutableStateFlow.updateState(null, str);
    }

    /**
     * Null is accepted and restores the unset third state that resetAllUIState also uses.
     */
    public final void setUserSex(Boolean bool) {
        ((StateFlowImpl) this._userSex).setValue(bool);
    }

    /**
     * Rejected ids are stored as the empty string, so this state never holds null. An id whose
     * StringsKt.trim form is blank or a pair of quote characters ends up empty.
     */
    public final void setUserShowId(String str) {
        StateFlowImpl mutableStateFlow = (StateFlowImpl) this._userShowId;
        // trim returns a CharSequence, so toString turns it back into a String. For example, the
        // input "  A12  " becomes "A12" before it is checked.
        String showId = StringsKt.trim(str).toString();
        // Ids that fail isValidShowId are first turned into null; the next step then maps null to
        // "". For example, " \"\" " trims to two quote characters, is rejected, and is stored as
        // "".
        if (!isValidShowId(showId)) {
            showId = null;
        }
        if (showId == null) {
            showId = "";
        }
        mutableStateFlow.updateState(null, showId);
    }

    public final void setUserTotalScore(int value) {
        StateFlowImpl mutableStateFlow = (StateFlowImpl) this._userTotalScore;
        Integer newValue = Integer.valueOf(value);
        mutableStateFlow.updateState(null, newValue);
    }

    /**
     * The status code is stored as a raw int. This class attaches no meaning to its values.
     */
    public final void setVipStatus(int value) {
        StateFlowImpl mutableStateFlow = (StateFlowImpl) this._vipStatus;
        Integer newValue = Integer.valueOf(value);
        mutableStateFlow.updateState(null, newValue);
    }
}

/*
 * Holds the state and callbacks for a user report screen built around a current pet and several
 * record lists. Four mutable flows carry whether a current pet exists, its avatar URL, its
 * nickname and its sex. The setters here are the only writers, and the getters hand out the same
 * flow objects typed as StateFlow. Every other member is a nullable lambda slot: the host stores
 * handlers for back, pet switching, tab tracking, and for refreshing, loading more, viewing,
 * creating and uploading per record kind, and callers fetch and invoke them through the getters.
 * initialIndex is a plain field, not a flow.
 */
package com.valrera.petpal.ui_feature.user;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import unnamed.StateFlowHelper;
import kotlin.jvm.functions.Function2;

public final class UserReportUIViewModel extends ViewModel {

    /**
     * Starts false and changes only when setHasCurrentPet writes a new value.
     */
    private final MutableStateFlow _isCurrentPet = StateFlowHelper.MutableStateFlow(false);
    /**
     * This is the same instance as _isCurrentPet under the StateFlow type, with no wrapper in
     * between; every flow pair below follows this pattern.
     */
    private final StateFlow isCurrentPet = _isCurrentPet;

    /**
     * The avatar URL and nickname start as empty strings, and their setters replace them whole.
     */
    private final MutableStateFlow _petAvatarUrl = StateFlowHelper.MutableStateFlow("");
    private final StateFlow petAvatarUrl = _petAvatarUrl;

    private final MutableStateFlow _petNickName = StateFlowHelper.MutableStateFlow("");
    private final StateFlow petNickName = _petNickName;

    /**
     * Starts null, so sex has three states: null before any setPetSex call, then true or false.
     * Collectors of getPetSex must handle null.
     */
    private final MutableStateFlow _petSex = StateFlowHelper.MutableStateFlow(null);
    private final StateFlow petSex = _petSex;

    /**
     * A plain int with no flow behind it. Changing it notifies nobody, so readers see a new value
     * only the next time they call getInitialIndex.
     */
    private int initialIndex = 0;

    /**
     * The raw field is returned under a generic type; because of erasure, the element type is not
     * checked at runtime.
     */
    public final StateFlow<Boolean> isCurrentPet() {
        return isCurrentPet;
    }

    public final StateFlow<String> getPetAvatarUrl() {
        return petAvatarUrl;
    }

    public final StateFlow<String> getPetNickName() {
        return petNickName;
    }

    /**
     * Can emit null until setPetSex is given true or false; see the initial value of _petSex.
     */
    public final StateFlow<Boolean> getPetSex() {
        return petSex;
    }

    public final int getInitialIndex() {
        return initialIndex;
    }

    /**
     * No bounds check is done, so any int, including a negative one, is stored.
     */
    public final void setInitialIndex(int initialIndex) {
        this.initialIndex = initialIndex;
    }

    // --- 导航回调 ---
    private Function0 onBackListener = null;
    /**
     * Returns null until setOnBackListener has run; callers must null-check before invoking.
     * Unlike the real-name screen's back listener, this one takes no arguments.
     */
    public final Function0 getOnBackListener() {
        return this.onBackListener;
    }
    /**
     * Stores the reference as is. The view model keeps it strongly until it is replaced, so
     * anything the lambda captures lives as long as this object.
     */
    public final void setOnBackListener(Function0 onBackListener) {
        this.onBackListener = onBackListener;
    }

    // --- 导航回调（重试） ---
    private Function2 onStressRetryReportListener = null;
    /**
     * The field is a raw Function2, but the setter accepts only functions from an Integer and a
     * View to Unit, so the field holds that shape.
     */
    public final Function2<Integer, android.view.View, kotlin.Unit> getOnStressRetryReportListener() {
        return this.onStressRetryReportListener;
    }

    /**
     * Stress is the only record kind with a retry slot.
     */
    public final void setOnStressRetryReportListener(Function2<Integer, android.view.View, kotlin.Unit> onStressRetryReportListener) {
        this.onStressRetryReportListener = onStressRetryReportListener;
    }

    // --- 下拉刷新应力记录 ---
    private Function0 onStressRefreshListener = null;
    /**
     * Refresh slots exist for stress, nutrition, identification and inquiry records. Each takes no
     * arguments, so nothing tells the handler which list to reload beyond which slot was invoked.
     */
    public final Function0 getOnStressRefreshListener() {
        return this.onStressRefreshListener;
    }

    public final void setOnStressRefreshListener(Function0 onStressRefreshListener) {
        this.onStressRefreshListener = onStressRefreshListener;
    }

    // --- 下拉刷新营养记录 ---
    private Function0 onNutritionRefreshListener = null;
    public final Function0 getOnNutritionRefreshListener() {
        return this.onNutritionRefreshListener;
    }

    public final void setOnNutritionRefreshListener(Function0 onNutritionRefreshListener) {
        this.onNutritionRefreshListener = onNutritionRefreshListener;
    }

    // --- 下拉刷新鉴定记录 ---
    private Function0 onIdentificationRefreshListener = null;
    public final Function0 getOnIdentificationRefreshListener() {
        return this.onIdentificationRefreshListener;
    }

    public final void setOnIdentificationRefreshListener(Function0 onIdentificationRefreshListener) {
        this.onIdentificationRefreshListener = onIdentificationRefreshListener;
    }

    // --- 下拉刷新问诊记录 ---
    private Function0 onInquiryRefreshListener = null;
    public final Function0 getOnInquiryRefreshListener() {
        return this.onInquiryRefreshListener;
    }

    public final void setOnInquiryRefreshListener(Function0 onInquiryRefreshListener) {
        this.onInquiryRefreshListener = onInquiryRefreshListener;
    }


    // --- 加载更多营养记录 ---
    private Function0 onNutritionLoadMoreListener = null;
    /**
     * The load-more slots mirror the refresh slots one for one, declared in a different order, and
     * likewise carry no arguments.
     */
    public final Function0 getOnNutritionLoadMoreListener() {
        return this.onNutritionLoadMoreListener;
    }

    public final void setOnNutritionLoadMoreListener(Function0 onNutritionLoadMoreListener) {
        this.onNutritionLoadMoreListener = onNutritionLoadMoreListener;
    }
    // --- 加载更多问诊记录 ---
    private Function0 onInquiryLoadMoreListener = null;
    public final Function0 getOnInquiryLoadMoreListener() {
        return this.onInquiryLoadMoreListener;
    }

    public final void setOnInquiryLoadMoreListener(Function0 onInquiryLoadMoreListener) {
        this.onInquiryLoadMoreListener = onInquiryLoadMoreListener;
    }

    // --- 加载更多应力记录 ---
    private Function0 onStressLoadMoreListener = null;
    public final Function0 getOnStressLoadMoreListener() {
        return this.onStressLoadMoreListener;
    }

    public final void setOnStressLoadMoreListener(Function0 onStressLoadMoreListener) {
        this.onStressLoadMoreListener = onStressLoadMoreListener;
    }
    // --- 加载更多鉴定记录 ---
    private Function0 onIdentificationLoadMoreListener = null;
    public final Function0 getOnIdentificationLoadMoreListener() {
        return this.onIdentificationLoadMoreListener;
    }

    public final void setOnIdentificationLoadMoreListener(Function0 onIdentificationLoadMoreListener) {
        this.onIdentificationLoadMoreListener = onIdentificationLoadMoreListener;
    }

    // --- 导航回调（查看 stress 报告） ---
    private Function2 onStressScanReportListener = null;
    /**
     * Each view callback receives an Integer and the View involved; nothing here fixes what the
     * Integer refers to.
     */
    public final Function2<Integer, android.view.View, kotlin.Unit> getOnStressScanReportListener() {
        return this.onStressScanReportListener;
    }

    public final void setOnStressScanReportListener(Function2<Integer, android.view.View, kotlin.Unit> onStressScanReportListener) {
        this.onStressScanReportListener = onStressScanReportListener;
    }

    // --- 导航回调（查看 inquiry 报告） ---
    private Function2 onInquiryScanReportListener = null;
    /**
     * Inquiry has three view slots (report, chat and health report), nutrition has two (report and
     * chat), and stress and identification have one report slot each.
     */
    public final Function2<Integer, android.view.View, kotlin.Unit> getOnInquiryScanReportListener() {
        return this.onInquiryScanReportListener;
    }

    public final void setOnInquiryScanReportListener(Function2<Integer, android.view.View, kotlin.Unit> onInquiryScanReportListener) {
        this.onInquiryScanReportListener = onInquiryScanReportListener;
    }

    // --- 导航回调（查看 inquiry chat） ---
    private Function2 onInquiryScanChatListener = null;
    public final Function2<Integer, android.view.View, kotlin.Unit> getOnInquiryScanChatListener() {
        return this.onInquiryScanChatListener;
    }

    public final void setOnInquiryScanChatListener(Function2<Integer, android.view.View, kotlin.Unit> onInquiryScanChatListener) {
        this.onInquiryScanChatListener = onInquiryScanChatListener;
    }
    // --- 导航回调（查看 inquiry health 报告） ---
    private Function2 onInquiryScanReportHealthListener = null;
    public final Function2<Integer, android.view.View, kotlin.Unit> getOnInquiryScanReportHealthListener() {
        return this.onInquiryScanReportHealthListener;
    }

    public final void setOnInquiryScanReportHealthListener(Function2<Integer, android.view.View, kotlin.Unit> onInquiryScanReportHealthListener) {
        this.onInquiryScanReportHealthListener = onInquiryScanReportHealthListener;
    }

    // --- 导航回调（查看 nutrition 报告） ---
    private Function2 onNutritionScanReportListener = null;
    public final Function2<Integer, android.view.View, kotlin.Unit> getOnNutritionScanReportListener() {
        return this.onNutritionScanReportListener;
    }

    public final void setOnNutritionScanReportListener(Function2<Integer, android.view.View, kotlin.Unit> onNutritionScanReportListener) {
        this.onNutritionScanReportListener = onNutritionScanReportListener;
    }

    // --- 导航回调（查看 nutrition chat） ---
    private Function2 onNutritionScanChatListener = null;
    public final Function2<Integer, android.view.View, kotlin.Unit> getOnNutritionScanChatListener() {
        return this.onNutritionScanChatListener;
    }

    public final void setOnNutritionScanChatListener(Function2<Integer, android.view.View, kotlin.Unit> onNutritionScanChatListener) {
        this.onNutritionScanChatListener = onNutritionScanChatListener;
    }

    // --- 导航回调（查看 identification 报告） ---
    private Function2 onIdentificationScanReportListener = null;
    public final Function2<Integer, android.view.View, kotlin.Unit> getOnIdentificationScanReportListener() {
        return this.onIdentificationScanReportListener;
    }

    public final void setOnIdentificationScanReportListener(Function2<Integer, android.view.View, kotlin.Unit> onIdentificationScanReportListener) {
        this.onIdentificationScanReportListener = onIdentificationScanReportListener;
    }

    // --- 切换宠物回调 ---
    private Function0 onSwitchPetListener = null;
    /**
     * No arguments are passed. The pet setters below are separate, so switching does not by itself
     * change any flow here.
     */
    public final Function0 getOnSwitchPetListener() {
        return this.onSwitchPetListener;
    }

    public final void setOnSwitchPetListener(Function0 onSwitchPetListener) {
        this.onSwitchPetListener = onSwitchPetListener;
    }

    /**
     * Unlike the other setters, this one writes through setValue. The parameter is a boxed
     * Boolean, so null can be passed, matching the initial state.
     */
    public final void setPetSex(Boolean isBoy) {
        ((StateFlowImpl) this._petSex).setValue(isBoy);
    }

    /**
     * Writes through updateState with null as the first argument, the pattern every setter here
     * follows except setPetSex.
     */
    public final void setPetNickName(String name) {
        ((StateFlowImpl) this._petNickName).updateState(null, name);
    }

    public final void setPetAvatarUrl(String url) {
        ((StateFlowImpl) this._petAvatarUrl).updateState(null, url);
    }

    /**
     * The name differs from its flow and getter (isCurrentPet), but this is the only method that
     * writes _isCurrentPet.
     */
    public final void setHasCurrentPet(boolean isCurrent) {
        ((StateFlowImpl) this._isCurrentPet).updateState(null, isCurrent);
    }

    // --- 创建 identification 报告 ---
    private Function2 onIdentificationCreateReportListener = null;

    /**
     * Create callbacks share the Integer-and-View shape. Identification and nutrition have one
     * each; inquiry has three: plain, again-health and health.
     */
    public final Function2<Integer, android.view.View, kotlin.Unit> getOnIdentificationCreateReportListener() {
        return this.onIdentificationCreateReportListener;
    }

    public final void setOnIdentificationCreateReportListener(Function2<Integer, android.view.View, kotlin.Unit> onIdentificationCreateReportListener) {
        this.onIdentificationCreateReportListener = onIdentificationCreateReportListener;
    }

    // --- 创建 inquiry 报告 ---
    private Function2 onInquiryCreateReportListener = null;

    public final Function2<Integer, android.view.View, kotlin.Unit> getOnInquiryCreateReportListener() {
        return this.onInquiryCreateReportListener;
    }

    public final void setOnInquiryCreateReportListener(Function2<Integer, android.view.View, kotlin.Unit> onInquiryCreateReportListener) {
        this.onInquiryCreateReportListener = onInquiryCreateReportListener;
    }
    // --- 创建 inquiry again 报告 ---
    private Function2 onInquiryAgainCreateReportHealthListener = null;

    public final Function2<Integer, android.view.View, kotlin.Unit> getOnInquiryAgainCreateReportHealthListener() {
        return this.onInquiryAgainCreateReportHealthListener;
    }

    public final void setOnInquiryAgainCreateReportHealthListener(Function2<Integer, android.view.View, kotlin.Unit> onInquiryAgainCreateReportHealthListener) {
        this.onInquiryAgainCreateReportHealthListener = onInquiryAgainCreateReportHealthListener;
    }
    // --- 创建 inquiry health 报告 ---
    private Function2 onInquiryCreateReportHealthListener = null;

    public final Function2<Integer, android.view.View, kotlin.Unit> getOnInquiryCreateReportHealthListener() {
        return this.onInquiryCreateReportHealthListener;
    }

    public final void setOnInquiryCreateReportHealthListener(Function2<Integer, android.view.View, kotlin.Unit> onInquiryCreateReportHealthListener) {
        this.onInquiryCreateReportHealthListener = onInquiryCreateReportHealthListener;
    }

    /**
     * The nutrition create slot has the same shape and null default as the other create slots,
     * though it has no heading comment.
     */
    private Function2 onNutritionCreateReportListener = null;

    public final Function2<Integer, android.view.View, kotlin.Unit> getOnNutritionCreateReportListener() {
        return this.onNutritionCreateReportListener;
    }

    public final void setOnNutritionCreateReportListener(Function2<Integer, android.view.View, kotlin.Unit> onNutritionCreateReportListener) {
        this.onNutritionCreateReportListener = onNutritionCreateReportListener;
    }

    /**
     * Image upload slots exist only for identification and inquiry records, again taking an
     * Integer and the View.
     */
    private Function2 onIdentificationUploadImageReportListener = null;

    public final Function2<Integer, android.view.View, kotlin.Unit> getOnIdentificationUploadImageReportListener() {
        return this.onIdentificationUploadImageReportListener;
    }

    public final void setOnIdentificationUploadImageReportListener(Function2<Integer, android.view.View, kotlin.Unit> onIdentificationUploadImageReportListener) {
        this.onIdentificationUploadImageReportListener = onIdentificationUploadImageReportListener;
    }

    private Function2 onInquiryUploadImageReportListener = null;

    public final Function2<Integer, android.view.View, kotlin.Unit> getOnInquiryUploadImageReportListener() {
        return this.onInquiryUploadImageReportListener;
    }

    public final void setOnInquiryUploadImageReportListener(Function2<Integer, android.view.View, kotlin.Unit> onInquiryUploadImageReportListener) {
        this.onInquiryUploadImageReportListener = onInquiryUploadImageReportListener;
    }

    // --- Tab 点击埋点回调 ---
    private Function2 onTabClickTrackListener = null;

    /**
     * Unlike every other two-argument slot, this one takes a String and an Integer rather than an
     * Integer and a View.
     */
    public final Function2<String, Integer, kotlin.Unit> getOnTabClickTrackListener() {
        return this.onTabClickTrackListener;
    }

    public final void setOnTabClickTrackListener(Function2<String, Integer, kotlin.Unit> onTabClickTrackListener) {
        // Replacing the listener drops the previous one; passing null leaves the getter returning
        // null.
        this.onTabClickTrackListener = onTabClickTrackListener;
    }
}

package com.valrera.petpal.ui_feature.user;

import androidx.lifecycle.ViewModel;

/**
 * Holds the real-name verification screen state as flows, plus callbacks that the host injects.
 * Nothing in this class invokes the callbacks itself.
 */
public final class UserRealNameAuthUIViewModel extends ViewModel {
    /**
     * Status starts at 0 until updateAuthStatus runs. The name and ID number flows start as empty
     * strings.
     */
    private final unnamed.MutableStateFlow _userAuthStatus = unnamed.StateFlowKt.MutableStateFlow((Integer) 0);
    /**
     * Each public flow wraps its private mutable flow read-only, so only the update methods here
     * can change the value.
     */
    private final unnamed.StateFlow userAuthStatus = new unnamed.ReadonlyStateFlow(_userAuthStatus);
    private final unnamed.MutableStateFlow _showAuthInfo = unnamed.StateFlowKt.MutableStateFlow((Boolean) false);
    private final unnamed.StateFlow showAuthInfo = new unnamed.ReadonlyStateFlow(_showAuthInfo);
    private final unnamed.MutableStateFlow _idName = unnamed.StateFlowKt.MutableStateFlow("");
    private final unnamed.StateFlow idName = new unnamed.ReadonlyStateFlow(_idName);

    private final unnamed.MutableStateFlow _idCard = unnamed.StateFlowKt.MutableStateFlow("");
    private final unnamed.StateFlow idCard = new unnamed.ReadonlyStateFlow(_idCard);

    // --- 实名认证协议勾选状态 ---
    private final unnamed.MutableStateFlow _isRuleChecked = unnamed.StateFlowKt.MutableStateFlow(true); // 默认已勾选
    /**
     * Agreement defaults to checked, so a screen that never touches it sees true.
     */
    private final unnamed.StateFlow isRuleChecked = new unnamed.ReadonlyStateFlow(_isRuleChecked);
    public final unnamed.StateFlow isRuleChecked() {
        return isRuleChecked;
    }
    /**
     * Reads the current value and writes its negation, so two toggles return to the starting
     * state.
     */
    public final void toggleRuleChecked() {
        ((unnamed.StateFlowImpl) _isRuleChecked).updateState(null, !(Boolean) ((unnamed.StateFlowImpl) _isRuleChecked).getValue());
    }
    /**
     * Writing the value already held sends nothing to collectors, because StateFlow skips equal
     * values.
     */
    public final void setRuleChecked(boolean checked) {
        ((unnamed.StateFlowImpl) _isRuleChecked).updateState(null, checked);
    }

    // ---- 回调注入 ----
    private unnamed.Function1 onBackListener;
    /**
     * Every callback stays null until its setter runs, so check for null before invoking. A setter
     * replaces any earlier listener, and passing null clears it.
     */
    private unnamed.Function0 onCreateListener;

    /** 更新认证状态 */
    public final void updateAuthStatus(int status) {
        ((unnamed.StateFlowImpl) _userAuthStatus).updateState(null, status);
    }

    /** 更新认证信息 */
    public final void updateAuthInfo(boolean info) {
        ((unnamed.StateFlowImpl) _showAuthInfo).updateState(null, info);
    }

    /** 更新姓名 */
    public final void updateIdName(String name) {
        ((unnamed.StateFlowImpl) _idName).updateState(null, name);
    }

    /** 更新身份证号 */
    public final void updateIdCard(String num) {
        ((unnamed.StateFlowImpl) _idCard).updateState(null, num);
    }

    private unnamed.Function0 toProtocolActionListener;
    
    private unnamed.Function0 onConfirmActionListener;
    // 本地图片路径选择回调
    private unnamed.Function1 onUploadFrontPathListener; // 正面
    private unnamed.Function1 onUploadBackPathListener; // 反面
    /**
     * This is a suspending callback, so it has to be invoked from a coroutine.
     */
    private unnamed.SuspendFunction2 onSelectImageListener; // 选择图片

    public final unnamed.StateFlow getUserAuthStatus() {
        return userAuthStatus;
    }

    public final unnamed.StateFlow getShowAuthInfo() {
        return showAuthInfo;
    }

    public final unnamed.StateFlow getIdName() {
        return idName;
    }

    public final unnamed.StateFlow getIdCard() {
        return idCard;
    }

    public final unnamed.Function1 getOnBackListener() {
        return onBackListener;
    }

    public final unnamed.Function0 getOnCreateListener() {
        return onCreateListener;
    }
    // ---- 设置回调 ----

    public final void setOnBackListener(unnamed.Function1 onBackListener) {
        this.onBackListener = onBackListener;
    }

    public final void setOnCreateListener(unnamed.Function0 onCreateListener) {
        this.onCreateListener = onCreateListener;
    }

    public final unnamed.Function0 getToProtocolActionListener() {
        return toProtocolActionListener;
    }

    public final void setToProtocolActionListener(unnamed.Function0 toProtocolActionListener) {
        this.toProtocolActionListener = toProtocolActionListener;
    }

    public final unnamed.Function0 getOnConfirmActionListener() {
        return onConfirmActionListener;
    }

    public final void setOnConfirmActionListener(unnamed.Function0 onConfirmActionListener) {
        this.onConfirmActionListener = onConfirmActionListener;
    }

    public final unnamed.Function1 getOnUploadFrontPathListener() {
        return onUploadFrontPathListener;
    }

    public final void setOnUploadFrontPathListener(unnamed.Function1 onUploadFrontPathListener) {
        this.onUploadFrontPathListener = onUploadFrontPathListener;
    }

    public final unnamed.Function1 getOnUploadBackPathListener() {
        return onUploadBackPathListener;
    }

    public final void setOnUploadBackPathListener(unnamed.Function1 onUploadBackPathListener) {
        this.onUploadBackPathListener = onUploadBackPathListener;
    }

    public final unnamed.SuspendFunction2 getOnSelectImageListener() {
        return onSelectImageListener;
    }

    public final void setOnSelectImageListener(unnamed.SuspendFunction2 onSelectImageListener) {
        this.onSelectImageListener = onSelectImageListener;
    }
}

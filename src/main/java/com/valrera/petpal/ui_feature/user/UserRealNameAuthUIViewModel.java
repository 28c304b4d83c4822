/*
 * Holds the UI state for the real-name verification screen and the callbacks that screen triggers.
 * Each piece of state lives in a private mutable flow. Only this class's update and set methods
 * write to those flows, and getters hand out a separate wrapper object built around each one.
 * Back, create, confirm, protocol and image actions are not handled here: the host stores lambdas
 * through the setters, and callers fetch them through the getters.
 */
package com.valrera.petpal.ui_feature.user;

import androidx.lifecycle.ViewModel;

public final class UserRealNameAuthUIViewModel extends ViewModel {
    /**
     * Starts at 0. updateAuthStatus writes any int it is given, with no range check.
     */
    private final kotlinx.coroutines.flow.MutableStateFlow _userAuthStatus = unnamed.ContextStateChecks.mutableStateFlow((Integer) 0);
    /**
     * Getters return this wrapper, so outside code holds a different object from the flow the
     * update methods write to.
     */
    private final kotlinx.coroutines.flow.StateFlow userAuthStatus = new unnamed.ReadOnlyStateFlow(_userAuthStatus);
    private final kotlinx.coroutines.flow.MutableStateFlow _showAuthInfo = unnamed.ContextStateChecks.mutableStateFlow((Boolean) false);
    private final kotlinx.coroutines.flow.StateFlow showAuthInfo = new unnamed.ReadOnlyStateFlow(_showAuthInfo);
    /**
     * Name and ID number both start as empty strings. updateIdName and updateIdCard store whatever
     * string they are passed, with no trimming or format check.
     */
    private final kotlinx.coroutines.flow.MutableStateFlow _idName = unnamed.ContextStateChecks.mutableStateFlow("");
    private final kotlinx.coroutines.flow.StateFlow idName = new unnamed.ReadOnlyStateFlow(_idName);

    private final kotlinx.coroutines.flow.MutableStateFlow _idCard = unnamed.ContextStateChecks.mutableStateFlow("");
    private final kotlinx.coroutines.flow.StateFlow idCard = new unnamed.ReadOnlyStateFlow(_idCard);

    // --- 实名认证协议勾选状态 ---
    private final kotlinx.coroutines.flow.MutableStateFlow _isRuleChecked = unnamed.ContextStateChecks.mutableStateFlow(true); // 默认已勾选
    /**
     * Because the initial value is true, one toggleRuleChecked call turns the flag off.
     */
    private final kotlinx.coroutines.flow.StateFlow isRuleChecked = new unnamed.ReadOnlyStateFlow(_isRuleChecked);
    public final kotlinx.coroutines.flow.StateFlow isRuleChecked() {
        return isRuleChecked;
    }
    /**
     * Reads the current value, unboxes it, negates it and writes it back. From the initial true,
     * one call gives false and a second gives true again. The value must not be null here, or the
     * unboxing throws.
     */
    public final void toggleRuleChecked() {
        ((unnamed.StateFlowImpl) _isRuleChecked).updateState(null, !(Boolean) ((unnamed.StateFlowImpl) _isRuleChecked).getValue());
    }
    /**
     * Overwrites the flag outright, unlike toggleRuleChecked, which depends on the prior value.
     */
    public final void setRuleChecked(boolean checked) {
        ((unnamed.StateFlowImpl) _isRuleChecked).updateState(null, checked);
    }

    // ---- 回调注入 ----
    private kotlin.jvm.functions.Function1 onBackListener;
    /**
     * This field and every listener below start null and stay null until their setter runs, so
     * each getter can return null and callers must check before invoking.
     */
    private kotlin.jvm.functions.Function0 onCreateListener;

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

    private kotlin.jvm.functions.Function0 toProtocolActionListener;
    
    private kotlin.jvm.functions.Function0 onConfirmActionListener;
    // 本地图片路径选择回调
    private kotlin.jvm.functions.Function1 onUploadFrontPathListener; // 正面
    private kotlin.jvm.functions.Function1 onUploadBackPathListener; // 反面
    /**
     * Takes two arguments, while the front and back path listeners take one each; the raw function
     * types do not fix the argument types.
     */
    private kotlin.jvm.functions.Function2 onSelectImageListener; // 选择图片

    /**
     * Collectors see 0 until the first updateAuthStatus call.
     */
    public final kotlinx.coroutines.flow.StateFlow getUserAuthStatus() {
        return userAuthStatus;
    }

    public final kotlinx.coroutines.flow.StateFlow getShowAuthInfo() {
        return showAuthInfo;
    }

    public final kotlinx.coroutines.flow.StateFlow getIdName() {
        return idName;
    }

    public final kotlinx.coroutines.flow.StateFlow getIdCard() {
        return idCard;
    }

    public final kotlin.jvm.functions.Function1 getOnBackListener() {
        return onBackListener;
    }

    public final kotlin.jvm.functions.Function0 getOnCreateListener() {
        return onCreateListener;
    }
    // ---- 设置回调 ----

    public final void setOnBackListener(kotlin.jvm.functions.Function1 onBackListener) {
        // Replaces any earlier listener; passing null clears it.
        this.onBackListener = onBackListener;
    }

    public final void setOnCreateListener(kotlin.jvm.functions.Function0 onCreateListener) {
        this.onCreateListener = onCreateListener;
    }

    public final kotlin.jvm.functions.Function0 getToProtocolActionListener() {
        return toProtocolActionListener;
    }

    public final void setToProtocolActionListener(kotlin.jvm.functions.Function0 toProtocolActionListener) {
        this.toProtocolActionListener = toProtocolActionListener;
    }

    public final kotlin.jvm.functions.Function0 getOnConfirmActionListener() {
        return onConfirmActionListener;
    }

    public final void setOnConfirmActionListener(kotlin.jvm.functions.Function0 onConfirmActionListener) {
        this.onConfirmActionListener = onConfirmActionListener;
    }

    public final kotlin.jvm.functions.Function1 getOnUploadFrontPathListener() {
        return onUploadFrontPathListener;
    }

    public final void setOnUploadFrontPathListener(kotlin.jvm.functions.Function1 onUploadFrontPathListener) {
        this.onUploadFrontPathListener = onUploadFrontPathListener;
    }

    public final kotlin.jvm.functions.Function1 getOnUploadBackPathListener() {
        return onUploadBackPathListener;
    }

    public final void setOnUploadBackPathListener(kotlin.jvm.functions.Function1 onUploadBackPathListener) {
        this.onUploadBackPathListener = onUploadBackPathListener;
    }

    public final kotlin.jvm.functions.Function2 getOnSelectImageListener() {
        return onSelectImageListener;
    }

    public final void setOnSelectImageListener(kotlin.jvm.functions.Function2 onSelectImageListener) {
        this.onSelectImageListener = onSelectImageListener;
    }
}

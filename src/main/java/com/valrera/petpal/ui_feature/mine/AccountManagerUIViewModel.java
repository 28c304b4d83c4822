/*
 * Holds the account screen's state as five StateFlows (phone number, WeChat and Douyin linked
 * flags, and their ids) plus seven optional callbacks. Each flow starts empty or false, is exposed
 * read-only through a getter, and is written only through its setter. The fragment reads the two
 * boolean flags at click time to choose between the bind and unbind callbacks.
 */
package com.valrera.petpal.ui_feature.mine;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import unnamed.ContextStateChecks;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

/**
 * AccountManagerFragment的UI ViewModel
 * 管理UI状态和Fragment与ViewModel之间的交互
 */
public final class AccountManagerUIViewModel extends ViewModel {

    /**
     * Starts as an empty string until setPhoneNumber supplies a value.
     */
    private final MutableStateFlow _phoneNumber = ContextStateChecks.newState("");
    private final StateFlow phoneNumber = _phoneNumber;

    /**
     * Read by the fragment's WeChat click handler: true selects the unbind callback and false
     * selects the bind callback.
     */
    private final MutableStateFlow _isWechat = ContextStateChecks.newState(Boolean.FALSE);
    private final StateFlow isWechat = _isWechat;

    /**
     * Starts empty and changes only through setWechatId.
     */
    private final MutableStateFlow _wechatId = ContextStateChecks.newState("");
    private final StateFlow wechatId = _wechatId;


    /**
     * Read by the fragment's Douyin click handler, with the same true-means-unbind rule.
     */
    private final MutableStateFlow _isDouyin = ContextStateChecks.newState(Boolean.FALSE);
    private final StateFlow isDouyin = _isDouyin;

    /**
     * Starts empty and changes only through setDouyinId.
     */
    private final MutableStateFlow _douyinId = ContextStateChecks.newState("");
    private final StateFlow douyinId = _douyinId;


    /**
     * All callbacks are null until set. Every invocation in the fragment checks for null first, so
     * an unset callback makes the matching click a no-op.
     */
    private Function0 onWeChatBindListener;
    private Function0 onWeChatBindCancelListener;

    private Function0 onDouyinBindListener;
    private Function0 onDouyinBindCancelListener;


    private Function0 onLogoutAccountListener;
    private Function0 onRequestUserThirdInfoListener;
    private Function0 onBackClickListener;

    public AccountManagerUIViewModel() {
    }

    public final StateFlow getPhoneNumber() {
        return phoneNumber;
    }

    public final StateFlow getWechatId() {
        return wechatId;
    }

    public final Function0 getOnWeChatBindListener() {
        return onWeChatBindListener;
    }

    public final Function0 getOnWeChatBindCancelListener() {
        return onWeChatBindCancelListener;
    }

    public final Function0 getOnLogoutAccountListener() {
        return onLogoutAccountListener;
    }

    public final Function0 getOnRequestUserThirdInfoListener() {
        return onRequestUserThirdInfoListener;
    }

    public final Function0 getOnBackClickListener() {
        return onBackClickListener;
    }


    public final StateFlow isWechat() {
        return isWechat;
    }


    public final StateFlow isDouyin() {
        return isDouyin;
    }

    public final Function0 getOnDouyinBindListener() {
        return onDouyinBindListener;
    }

    public final Function0 getOnDouyinBindCancelListener() {
        return onDouyinBindCancelListener;
    }

    public final StateFlow getDouyinId() {
        return douyinId;
    }

    /**
     * Writes through a cast to StateFlowImpl. Every setter in this class relies on
     * ContextStateChecks.newState returning that type; otherwise the cast throws
     * ClassCastException.
     */
    public final void setPhoneNumber(String str) {
        ((StateFlowImpl) _phoneNumber).updateState(null, str);
    }

    public final void setWechatId(String str) {
        ((StateFlowImpl) _wechatId).updateState(null, str);
    }

    /**
     * The boolean is boxed before being stored because the flow holds Boolean objects.
     */
    public final void setIsWechat(boolean z) {
        Boolean bool = z;
        ((StateFlowImpl) _isWechat).updateState(null, bool);
    }


    public final void setDouyinId(String str) {
        ((StateFlowImpl) _douyinId).updateState(null, str);
    }

    /**
     * Updates the flag that the Douyin click handler reads to choose between bind and cancel.
     */
    public final void setIsDouyin(boolean z) {
        Boolean bool = z;
        ((StateFlowImpl) _isDouyin).updateState(null, bool);
    }


    public final void setOnWeChatBindListener(Function0 function0) {
        onWeChatBindListener = function0;
    }

    public final void setOnWeChatBindCancelListener(Function0 function0) {
        onWeChatBindCancelListener = function0;
    }


    public final void setOnDouyinBindListener(Function0 function0) {
        onDouyinBindListener = function0;
    }

    public final void setOnDouyinBindCancelListener(Function0 function0) {
        onDouyinBindCancelListener = function0;
    }


    public final void setOnLogoutAccountListener(Function0 function0) {
        onLogoutAccountListener = function0;
    }

    public final void setOnRequestUserThirdInfoListener(Function0 function0) {
        onRequestUserThirdInfoListener = function0;
    }

    public final void setOnBackClickListener(Function0 function0) {
        onBackClickListener = function0;
    }
}

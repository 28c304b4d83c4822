package com.valrera.petpal.ui_feature.mine;

import unnamed.BaseViewModel;
import unnamed.Callback;
import unnamed.ContextStateChecks;
import unnamed.MutableStateHolder;
import unnamed.StateHolder;
import unnamed.StateHolderImpl;

/**
 * AccountManagerFragment的UI ViewModel
 * 管理UI状态和Fragment与ViewModel之间的交互
 */
public final class AccountManagerUIViewModel extends BaseViewModel {

    /**
     * Text states start as empty strings and both bound flags start false. Until the host sets
     * them, the rows show no ids and taps take the bind path.
     */
    private final MutableStateHolder _phoneNumber = ContextStateChecks.newState("");
    private final StateHolder phoneNumber = _phoneNumber;

    private final MutableStateHolder _isWechat = ContextStateChecks.newState(Boolean.FALSE);
    private final StateHolder isWechat = _isWechat;

    private final MutableStateHolder _wechatId = ContextStateChecks.newState("");
    private final StateHolder wechatId = _wechatId;


    private final MutableStateHolder _isDouyin = ContextStateChecks.newState(Boolean.FALSE);
    private final StateHolder isDouyin = _isDouyin;

    private final MutableStateHolder _douyinId = ContextStateChecks.newState("");
    private final StateHolder douyinId = _douyinId;


    /**
     * Callbacks remain null until the host assigns them. The fragment checks for null before each
     * invoke, so an unset callback makes the tap a no-op.
     */
    private Callback onWeChatBindListener;
    private Callback onWeChatBindCancelListener;

    private Callback onDouyinBindListener;
    private Callback onDouyinBindCancelListener;


    private Callback onLogoutAccountListener;
    private Callback onRequestUserThirdInfoListener;
    private Callback onBackClickListener;

    public AccountManagerUIViewModel() {
    }

    public final StateHolder getPhoneNumber() {
        return phoneNumber;
    }

    public final StateHolder getWechatId() {
        return wechatId;
    }

    public final Callback getOnWeChatBindListener() {
        return onWeChatBindListener;
    }

    public final Callback getOnWeChatBindCancelListener() {
        return onWeChatBindCancelListener;
    }

    public final Callback getOnLogoutAccountListener() {
        return onLogoutAccountListener;
    }

    public final Callback getOnRequestUserThirdInfoListener() {
        return onRequestUserThirdInfoListener;
    }

    public final Callback getOnBackClickListener() {
        return onBackClickListener;
    }


    /**
     * Read by the WeChat row click to choose between the bind and cancel-bind callbacks.
     */
    public final StateHolder isWechat() {
        return isWechat;
    }


    /**
     * Read by the Douyin row click to choose between the bind and cancel-bind callbacks.
     */
    public final StateHolder isDouyin() {
        return isDouyin;
    }

    public final Callback getOnDouyinBindListener() {
        return onDouyinBindListener;
    }

    public final Callback getOnDouyinBindCancelListener() {
        return onDouyinBindCancelListener;
    }

    public final StateHolder getDouyinId() {
        return douyinId;
    }

    /**
     * Pushes the given string into the phone-number state.
     */
    public final void setPhoneNumber(String str) {
        ((StateHolderImpl) _phoneNumber).updateState(null, str);
    }

    public final void setWechatId(String str) {
        ((StateHolderImpl) _wechatId).updateState(null, str);
    }

    /**
     * Changes which WeChat callback the next row tap invokes. The value is boxed, so the stored
     * flag is never null.
     */
    public final void setIsWechat(boolean z) {
        Boolean bool = z;
        ((StateHolderImpl) _isWechat).updateState(null, bool);
    }


    public final void setDouyinId(String str) {
        ((StateHolderImpl) _douyinId).updateState(null, str);
    }

    /**
     * Changes which Douyin callback the next row tap invokes. The value is boxed, so the stored
     * flag is never null.
     */
    public final void setIsDouyin(boolean z) {
        Boolean bool = z;
        ((StateHolderImpl) _isDouyin).updateState(null, bool);
    }


    public final void setOnWeChatBindListener(Callback function0) {
        onWeChatBindListener = function0;
    }

    public final void setOnWeChatBindCancelListener(Callback function0) {
        onWeChatBindCancelListener = function0;
    }


    public final void setOnDouyinBindListener(Callback function0) {
        onDouyinBindListener = function0;
    }

    public final void setOnDouyinBindCancelListener(Callback function0) {
        onDouyinBindCancelListener = function0;
    }


    public final void setOnLogoutAccountListener(Callback function0) {
        onLogoutAccountListener = function0;
    }

    public final void setOnRequestUserThirdInfoListener(Callback function0) {
        onRequestUserThirdInfoListener = function0;
    }

    public final void setOnBackClickListener(Callback function0) {
        onBackClickListener = function0;
    }
}

/*
 * Holds display state for a group QR code screen: group name, avatar URL, member count, QR content
 * and a ready flag, plus save and back callbacks. setGroupInfo fills the first three together, and
 * setQrCode stores new content and clears the ready flag. setQrCodeReady then marks it ready, so
 * the flag is true only when setQrCodeReady(true) follows the latest setQrCode. reset returns
 * every flow to its starting value.
 */
package com.valrera.petpal.ui_feature.message_common;

import androidx.lifecycle.ViewModel;
import unnamed.FlowKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * [消息] QR码生成界面(通用), 展示群二维码, 保存群二维码
 */
public final class GroupQRCodeUIViewModel extends ViewModel {

    public GroupQRCodeUIViewModel() {
    }

    /**
     * 群名称
     */
    private final MutableStateFlow<String> _groupName = FlowKt.MutableStateFlow("");
    public StateFlow<String> getGroupName() { return groupName; }
    private final StateFlow<String> groupName = _groupName;

    /**
     * 群头像URL
     */
    private final MutableStateFlow<String> _groupAvatarUrl = FlowKt.MutableStateFlow((String) null);
    public StateFlow<String> getGroupAvatarUrl() { return groupAvatarUrl; }
    private final StateFlow<String> groupAvatarUrl = _groupAvatarUrl;

    /**
     * 群成员数量
     */
    private final MutableStateFlow<Integer> _memberCount = FlowKt.MutableStateFlow(0);
    public StateFlow<Integer> getMemberCount() { return memberCount; }
    private final StateFlow<Integer> memberCount = _memberCount;

    /**
     * 二维码内容
     */
    private final MutableStateFlow<String> _qrCode = FlowKt.MutableStateFlow((String) null);
    public StateFlow<String> getQrCode() { return qrCode; }
    private final StateFlow<String> qrCode = _qrCode;

    /**
     * 二维码是否生成完成
     */
    private final MutableStateFlow<Boolean> _isQrCodeReady = FlowKt.MutableStateFlow(false);
    /**
     * Named like a boolean check but returns the flow; starts false.
     */
    public StateFlow<Boolean> isQrCodeReady() { return isQrCodeReady; }
    private final StateFlow<Boolean> isQrCodeReady = _isQrCodeReady;

    // ========== 回调 ==========

    /**
     * 保存按钮点击回调
     */
    private Function0 onSaveListener;
    public Function0 getOnSaveListener() { return onSaveListener; }
    public void setOnSaveListener(Function0 listener) {
        this.onSaveListener = listener;
    }

    /**
     * 返回按钮点击回调
     */
    private Function0 onBackListener;
    public Function0 getOnBackListener() { return onBackListener; }
    public void setOnBackListener(Function0 listener) {
        this.onBackListener = listener;
    }

    // ========== 方法 ==========

    /**
     * 设置群信息
     */
    public void setGroupInfo(String name, String avatarUrl, int memberCount) {
        _groupName.setValue(name);
        _groupAvatarUrl.setValue(avatarUrl);
        _memberCount.setValue(memberCount);
    }

    /**
     * 设置二维码内容
     */
    public void setQrCode(String qrCode) {
        _qrCode.setValue(qrCode);
        // Clears readiness each time content is set, so a true from setQrCodeReady never carries
        // over to new content; setting the same string again leaves qrCode unchanged but still
        // clears the flag.
        _isQrCodeReady.setValue(false);
    }

    /**
     * 设置二维码是否就绪
     */
    public void setQrCodeReady(boolean ready) {
        _isQrCodeReady.setValue(ready);
    }

    /**
     * 重置状态
     */
    public void reset() {
        // Restores the initial values: empty name, null avatar and QR content, count 0, not ready.
        _groupName.setValue("");
        _groupAvatarUrl.setValue(null);
        _memberCount.setValue(0);
        _qrCode.setValue(null);
        _isQrCodeReady.setValue(false);
    }
}

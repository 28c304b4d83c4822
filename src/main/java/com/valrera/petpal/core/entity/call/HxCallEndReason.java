package com.valrera.petpal.core.entity.call;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

/**
 * Each REMOTE_ entry is the other party's counterpart of the local reason. UNKNOWN covers
 * everything else.
 */
public enum HxCallEndReason {
    HANGUP,//挂断
    CANCEL,//取消
    REMOTE_CANCEL,//对方取消
    REFUSE,//拒绝
    REMOTE_REFUSE,//对方拒绝
    BUSY,//忙
    NO_RESPONSE,//无响应
    REMOTE_NO_RESPONSE,//对方无响应
    HANDLE_ON_OTHER_DEVICE,//已在其它设备处理
    REMOTE_DROP,//对方失去网络
    UNKNOWN;//未知


    public static ExtendedList getEntries() {
        return $ENTRIES;
    }

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.enumEntries(values());
}

package com.valrera.petpal.core.domain.global;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * 全局数据存储接口
 * 提供用户隐私同意状态的读取和保存方法
 */
public interface IGlobalDataStore {

    /**
     * 获取通知权限请求时间戳
     */
    Object obtainNotificationPermissionRequestTime(Continuation<? super Long> continuation);

    /**
     * 保存通知权限请求时间戳
     */
    Object saveNotificationPermissionRequestTime(long timestampMillis, Continuation<? super Unit> continuation);

    /**
     * 获取隐私同意状态
     *
     * @return 如果用户已同意，返回true，否则false
     */
    Object obtainPrivacyAgreement(Continuation<? super Boolean> continuation);

    /**
     * 保存隐私同意状态
     *
     * @param agreed  是否同意
     */
    Object savePrivacyAgreement(boolean agreed, Continuation<? super Unit> continuation);

    /**
     * 清除隐私同意数据
     */
    Object clearPrivacyAgreement(Continuation<? super Unit> continuation);

    /**
     * 清除通知权限请求时间戳
     */
    Object clearNotificationPermissionRequestTime(Continuation<? super Unit> continuation);
}

/*
 * Handles notification-arrival callbacks from the Hyphenate receiver. After the superclass runs
 * its own handling, the message is only logged. When a context is present, a warning that no
 * handler is registered is recorded, so nothing is forwarded.
 */
package com.valrera.petpal.push.huanxin;

import android.content.Context;

import com.hyphenate.notification.EMNotificationMessage;
import com.hyphenate.notification.core.EMNotificationIntentReceiver;

import unnamed.HxReceiverCompanion;
import unnamed.PplogHelper;
import unnamed.PushFullFlowLogger;

/**
 * 环信推送接收器
 * <p>
 * 职责：
 * - 接收环信推送消息回调
 */
public final class HxPushReceiver extends EMNotificationIntentReceiver {
    public static final HxReceiverCompanion Companion = new HxReceiverCompanion();

    public final String hxTag = "HxPushReceiver";

    @Override
    public final void onNotifyMessageArrived(Context context, EMNotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        PplogHelper.debug(hxTag, "函数（onNotifyMessageArrived），参数#EMNotificationMessage: " + message);

        // 检查上下文
        if (context == null) {
            PplogHelper.warn(hxTag, "函数（onNotifyMessageArrived），context为空");
            return;
        }

        // Reached for every non-null context, even with a null message, whose nullness is put into
        // the detail.
        PplogHelper.warn(hxTag, "函数（onNotifyMessageArrived），推送消息处理器未注册，无法处理推送消息");
        PushFullFlowLogger.logWarning(context.getApplicationContext(), hxTag, "消息接收", "环信推送消息处理器未注册", "messageNull=" + (message == null));
    }

}

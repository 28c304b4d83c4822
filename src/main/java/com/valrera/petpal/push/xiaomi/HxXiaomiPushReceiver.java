/*
 * Extends the Hyphenate Xiaomi receiver to report MiPush registration results. A successful
 * register command with a non-blank first argument is passed, together with the context, to the
 * static tokenCallback. Failures and missing values are written to the full-flow log instead. Each
 * override calls the superclass first, so the parent handling runs before these checks. The
 * notification and pass-through callbacks only log or delegate.
 */
package com.valrera.petpal.push.xiaomi;

import android.content.Context;
import android.util.Log;

import com.hyphenate.push.platform.mi.EMMiMsgReceiver;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.List;

import kotlin.jvm.functions.Function2;
import unnamed.ConcatFormatter;
import unnamed.PplogHelper;
import unnamed.PushFullFlowLogger;
import unnamed.ReceiverCompanion;
import unnamed.StringUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * 小米推送接收器
 * - 接收 MiPush 注册结果（onCommandResult），通过回调通知 Token
 * - 接收通知消息点击/到达（onNotificationMessageClicked/Arrived）
 * - 接收透传消息（onReceiveMessage）
 */
public final class HxXiaomiPushReceiver extends EMMiMsgReceiver {
    public static final ReceiverCompanion Companion = new ReceiverCompanion();

    /**
     * 注册成功后用于通知 token 的回调
     */
    public static volatile Function2 tokenCallback;

    public final String xiaomiTag = "HxXiaomiPushReceiver";

    @Override
    public final void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        super.onCommandResult(context, miPushCommandMessage);
        PplogHelper.debug(xiaomiTag, "函数（onCommandResult），参数#message: " + miPushCommandMessage);

        // A null message or a null argument list ends the call silently, before the command name
        // is even looked at.
        if (miPushCommandMessage == null) return;
        List<String> arg = miPushCommandMessage.getCommandArguments();
        if (arg == null) return;

        if (Intrinsics.areEqual(miPushCommandMessage.getCommand(), "register")) {
            // Only a result code of 0 counts as success; any other code goes to the error branch
            // and is logged with its value.
            int resultCode = (int) miPushCommandMessage.getResultCode();
            if (resultCode == 0) {
                // Only the first argument is read as the registration id; an empty list gives
                // null, which the check below treats as missing.
                String regId = arg.isEmpty() ? null : arg.get(0);
                Log.d(xiaomiTag, "函数（onCommandResult），小米推送注册成功，regId: " + regId);

                if (context != null && regId != null && !StringUtils.isBlank(regId)) {
                    // Reading the volatile field once into a local makes the null check and the
                    // invoke use the same callback, even if another thread replaces it in between.
                    Function2 ui = tokenCallback;
                    if (ui != null) {
                        ui.invoke(context, regId);
                    } else {
                        PplogHelper.warn(xiaomiTag, "函数（onCommandResult），token回调未注册，无法通知token");
                        PushFullFlowLogger.logWarning(context.getApplicationContext(), xiaomiTag, "厂商Token", "小米token回调未注册", ConcatFormatter.concat("command=", miPushCommandMessage.getCommand()));
                    }
                } else {
                    // The warning is written only when a context exists to supply the application
                    // context, so a null context leaves just the debug line above.
                    String detail = ConcatFormatter.concat("command=", miPushCommandMessage.getCommand());
                    if (context != null) {
                        PushFullFlowLogger.logWarning(context.getApplicationContext(), xiaomiTag, "厂商Token", "小米注册成功但token或context为空", detail);
                    }
                }
            } else {
                PplogHelper.error(xiaomiTag, "函数（onCommandResult），小米推送注册失败，错误码: " + miPushCommandMessage.getResultCode());
                String detail = "code=" + miPushCommandMessage.getResultCode();
                if (context != null) {
                    PushFullFlowLogger.logError(context.getApplicationContext(), xiaomiTag, "厂商Token", "小米推送注册失败", detail, null);
                }
            }
        } else {
            // Commands other than register are only logged, with no token or error handling.
            Log.d(xiaomiTag, "函数（onCommandResult），其他命令，参数#command: " + miPushCommandMessage.getCommand());
        }
    }

    @Override
    public final void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        super.onNotificationMessageArrived(context, miPushMessage);
        PplogHelper.debug(xiaomiTag, "函数（onNotificationMessageArrived），通知消息到达，参数#miPushMessage: " + miPushMessage);
    }

    @Override
    public final void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        // Click handling is left entirely to the superclass.
        super.onNotificationMessageClicked(context, miPushMessage);
    }

    @Override
    public final void onReceiveMessage(Context context, MiPushMessage miPushMessage) {
        super.onReceiveMessage(context, miPushMessage);
        PplogHelper.debug(xiaomiTag, "函数（onReceiveMessage），收到透传消息，参数#miPushMessage: " + miPushMessage);

        if (context == null) {
            miPushMessage.getMessageId();
        }
    }
}

/*
 * Receives Honor push callbacks. A data message must carry a non-blank payload, which is then
 * handed as a string to the shared IOffLinePushAction instance, tagged with its source name. A new
 * token goes to setHonorToken on the same instance. An empty payload or an empty token ends the
 * call with a warning in both the debug log and the full-flow log. An exception thrown while
 * forwarding is caught and recorded as an error instead of reaching the SDK.
 */
package com.valrera.petpal.push.honor;

import android.util.Log;
import com.valrera.petpal.core.domain.push.IOffLinePushAction;
import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;

import unnamed.DebugUtils;
import unnamed.PplogHelper;
import unnamed.PushFullFlowLogger;
import unnamed.StringUtils;

/**
 * Honor Push 消息接收服务
 * <p>
 * 负责接收荣耀推送的消息和 Token
 * - onMessageReceived: 接收透传消息
 * - onNewToken: 接收 Token
 * <p>
 * 消息将分发到 IOffLinePushAction 中处理。
 */
public final class HonorPushService extends HonorMessageService {
    public final String honorTag = "HonorPushService";

    @Override
    public final void onMessageReceived(HonorPushDataMsg message) {
        PplogHelper.debug(honorTag, "函数（onMessageReceived），收到荣耀推送消息");

        // 读取消息类型失败时按 -1 处理
        int messageType;
        try {
            // A null message, or any throwable from getType(), gives -1, so reading the type can
            // never break the steps below.
            messageType = message != null ? message.getType() : -1;
        } catch (Throwable t) {
            messageType = -1;
        }
        // Type 2 only changes the log text; both branches go on to the same data handling.
        if (messageType == 2) {
            DebugUtils.debugInt(messageType, "函数（onMessageReceived），收到荣耀VoIP消息，参数#type: ", honorTag);
        } else {
            DebugUtils.debugInt(messageType, "函数（onMessageReceived），收到荣耀透传消息，参数#type: ", honorTag);
        }

        // Starting from an empty string lets a null message fall into the blank-data check below
        // instead of being dereferenced.
        String data = "";
        if (message != null) {
            data = message.getData();
        }

        // 检查数据是否为空
        if (data == null || StringUtils.isBlank(data)) {
            PplogHelper.warn(honorTag, "函数（onMessageReceived），荣耀推送消息数据为空");
            PushFullFlowLogger.logWarning(getApplicationContext(), honorTag, "消息接收", "荣耀推送消息数据为空", "type=" + messageType);
            return;
        }

        PplogHelper.debug(honorTag, "函数（onMessageReceived），推送数据: " + data);

        // 分发推送消息到 IOffLinePushAction
        Throwable forwardError = null;
        // Catching Throwable keeps a failure in the handler from escaping this callback; the
        // message type is kept in the error detail.
        try {
            IOffLinePushAction.Companion.getInstance().onReceiveMessageData(getApplicationContext(), data, "HonorPushService");
        } catch (Throwable t) {
            forwardError = t;
        }
        if (forwardError != null) {
            String detail = DebugUtils.concatIntString(messageType, "type=");
            PushFullFlowLogger.logError(getApplicationContext(), honorTag, "消息接收", "荣耀推送消息分发异常", detail, forwardError);
        }
    }

    @Override
    public final void onNewToken(String token) {
        // The full token is written to logcat before it is checked.
        Log.d(honorTag, "函数（onNewToken），收到荣耀推送token，参数#token: " + token);

        // 检查 Token 是否为空
        if (token == null || token.length() == 0) {
            // Only null or zero-length tokens stop here, so unlike message data a whitespace-only
            // token is still forwarded.
            PplogHelper.warn(honorTag, "函数（onNewToken），荣耀推送token为空");
            PushFullFlowLogger.logWarning(getApplicationContext(), honorTag, "厂商Token", "荣耀token回调为空", "来源#onNewToken");
            return;
        }

        // 调用 IOffLinePushAction 设置 Token
        IOffLinePushAction.Companion.getInstance().setHonorToken(getApplicationContext(), token);
    }
}

/*
 * Receives HMS push callbacks and forwards each usable payload to the shared IOffLinePushAction
 * instance, tagged with this service's name. A new token goes to setHuaweiToken on the same
 * instance. A null message, empty payload or empty token ends the call with a warning in the
 * full-flow log. An exception from the forwarded handler is caught and logged as an error along
 * with the sender.
 */
package com.valrera.petpal.push.huawei;

import android.util.Log;
import com.valrera.petpal.core.domain.push.IOffLinePushAction;
import com.google.gson.Gson;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import java.util.Collections;
import java.util.Map;

import unnamed.ConcatFormatter;
import unnamed.PplogHelper;
import unnamed.PushFullFlowLogger;
import unnamed.StringUtils;

/**
 * 华为 Push / HMS Push 消息接收服务
 * <p>
 * 负责接收华为推送 SDK 回调：
 * - onMessageReceived: 接收透传消息
 * - onNewToken: 接收华为设备 Token
 */
public final class HuaweiPushService extends HmsMessageService {
    public final String huaweiTag = "HuaweiPushService";

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        String from = message != null ? message.getFrom() : null;
        Log.d(huaweiTag, "函数（onMessageReceived），收到华为推送消息，参数#from: " + from);
        if (message == null) {
            PushFullFlowLogger.logWarning(getApplicationContext(), huaweiTag, "消息接收", "华为推送消息为空", "来源#onMessageReceived");
            return;
        }

        Map dataMap = message.getDataOfMap();
        // Swapping a null map for an empty one lets the payload lookup and the JSON fallback run
        // without further null checks.
        if (dataMap == null) dataMap = Collections.emptyMap();

        // 优先取 payload 字段，没有则把整个数据表转成 JSON
        Object payloadObj = dataMap.get("payload");
        String data = (String) payloadObj;
        if (data == null) {
            // Without a payload key the whole map is serialized, so an empty map becomes "{}",
            // which the next check rejects like a blank string.
            data = new Gson().toJson(dataMap);
        }

        if (StringUtils.isBlank(data) || data.equals("{}")) {
            PushFullFlowLogger.logWarning(getApplicationContext(), huaweiTag, "消息接收", "华为推送数据为空", ConcatFormatter.concat("from=", message.getFrom()));
            return;
        }

        PplogHelper.debug(huaweiTag, "函数（onMessageReceived），推送数据: " + data);

        // 分发推送消息到 IOffLinePushAction
        Throwable forwardError = null;
        try {
            IOffLinePushAction.Companion.getInstance().onReceiveMessageData(getApplicationContext(), data, "HuaweiPushService");
        } catch (Throwable t) {
            forwardError = t;
        }
        if (forwardError != null) {
            PushFullFlowLogger.logError(getApplicationContext(), huaweiTag, "消息接收", "华为推送消息分发异常", ConcatFormatter.concat("from=", message.getFrom()), forwardError);
        }
    }

    @Override
    public final void onNewToken(String token) {
        Log.d(huaweiTag, "函数（onNewToken），收到华为推送token，参数#token: " + token);
        // Only null or zero-length tokens are rejected; no blank check is applied to tokens.
        if (token == null || token.length() == 0) {
            PplogHelper.warn(huaweiTag, "函数（onNewToken），华为推送token为空");
            PushFullFlowLogger.logWarning(getApplicationContext(), huaweiTag, "厂商Token", "华为token回调为空", "来源#onNewToken");
            return;
        }
        // 直接调用 IOffLinePushAction 设置 Token
        IOffLinePushAction.Companion.getInstance().setHuaweiToken(getApplicationContext(), token);
    }
}

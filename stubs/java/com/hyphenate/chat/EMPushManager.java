// Stand-in for the Easemob IM SDK (com.hyphenate; the 4.x SDK the app calls is not served by Maven Central).
// Per-conversation notification settings, kept in memory.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMPushManager {
    private String boundNotifierName;
    private String boundDeviceToken;

    public enum EMPushRemindType { ALL, MENTION_ONLY, NONE }

    private final Map<String, EMSilentModeResult> silentModes = new HashMap<>();
    private String pushNickname;

    EMPushManager() {
    }

    private synchronized EMSilentModeResult modeFor(String conversationId, EMConversation.EMConversationType type) {
        EMSilentModeResult r = silentModes.get(conversationId);
        if (r == null) {
            r = new EMSilentModeResult(conversationId, type);
        }
        return r;
    }

    public void setSilentModeForConversation(String conversationId, EMConversation.EMConversationType type,
                                             EMSilentModeParam param, EMValueCallBack<EMSilentModeResult> callback) {
        EMSilentModeResult r;
        synchronized (this) {
            r = modeFor(conversationId, type);
            if (param.getParamType() == EMSilentModeParam.EMSilentModeParamType.REMIND_TYPE) {
                r.setRemindType(param.getRemindType());
            } else {
                r.setExpireTimestamp(System.currentTimeMillis() + param.getSilentDuration() * 60_000L);
            }
            silentModes.put(conversationId, r);
        }
        EMClient.deliver(() -> callback.onSuccess(r));
    }

    public void getSilentModeForConversation(String conversationId, EMConversation.EMConversationType type,
                                             EMValueCallBack<EMSilentModeResult> callback) {
        EMSilentModeResult r = modeFor(conversationId, type);
        EMClient.deliver(() -> callback.onSuccess(r));
    }

    public void getSilentModeForConversations(List<String> conversationIds, EMValueCallBack<Map<String, EMSilentModeResult>> callback) {
        Map<String, EMSilentModeResult> result = new HashMap<>();
        synchronized (this) {
            for (String id : conversationIds) {
                EMSilentModeResult r = silentModes.get(id);
                if (r != null) {
                    result.put(id, r);
                }
            }
        }
        EMClient.deliver(() -> callback.onSuccess(result));
    }

    public void clearRemindTypeForConversation(String conversationId, EMConversation.EMConversationType type, EMCallBack callback) {
        synchronized (this) {
            silentModes.remove(conversationId);
        }
        EMClient.deliver(callback::onSuccess);
    }

    public void syncSilentModeConversationsFromServer(EMCallBack callback) {
        EMClient.deliver(callback::onSuccess);
    }

    /** Records the vendor push binding; there is no push server on this machine. */
    public void bindDeviceToken(String notifierName, String deviceToken, EMCallBack callback) {
        synchronized (this) {
            boundNotifierName = notifierName;
            boundDeviceToken = deviceToken;
        }
        EMClient.deliver(callback::onSuccess);
    }

    public void asyncUpdatePushNickname(String nickname, EMCallBack callback) {
        pushNickname = nickname;
        EMClient.deliver(callback::onSuccess);
    }
}

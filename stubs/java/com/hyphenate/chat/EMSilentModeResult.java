// Stand-in for the Easemob IM SDK (com.hyphenate; the 4.x SDK the app calls is not served by Maven Central).
package com.hyphenate.chat;

public class EMSilentModeResult {
    private final String conversationId;
    private final EMConversation.EMConversationType conversationType;
    private EMPushManager.EMPushRemindType remindType = EMPushManager.EMPushRemindType.ALL;
    private long expireTimestamp;

    EMSilentModeResult(String conversationId, EMConversation.EMConversationType conversationType) {
        this.conversationId = conversationId;
        this.conversationType = conversationType;
    }

    public String getConversationId() {
        return conversationId;
    }

    public EMConversation.EMConversationType getConversationType() {
        return conversationType;
    }

    public EMPushManager.EMPushRemindType getRemindType() {
        return remindType;
    }

    void setRemindType(EMPushManager.EMPushRemindType remindType) {
        this.remindType = remindType;
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    void setExpireTimestamp(long expireTimestamp) {
        this.expireTimestamp = expireTimestamp;
    }
}

// Stand-in for the Easemob IM SDK (com.hyphenate; the 4.x SDK the app calls is not served by Maven Central).
package com.hyphenate.chat;

public class EMSilentModeResult {
    private final String conversationId;
    private final EMConversation.EMConversationType conversationType;
    private EMPushManager.EMPushRemindType remindType = EMPushManager.EMPushRemindType.ALL;
    private long expireTimestamp;
    private boolean remindTypeSet;

    EMSilentModeResult(String conversationId, EMConversation.EMConversationType conversationType) {
        this.conversationId = conversationId;
        this.conversationType = conversationType;
    }

    public String getConversationId() {
        return conversationId;
    }

    public EMPushManager.EMPushRemindType getRemindType() {
        return remindType;
    }

    void setRemindType(EMPushManager.EMPushRemindType remindType) {
        this.remindType = remindType;
        this.remindTypeSet = true;
    }

    /** True once a remind type was set for this conversation (cleared settings are dropped by EMPushManager). */
    public boolean isConversationRemindTypeEnabled() {
        return remindTypeSet;
    }

    /** Daily silent-time intervals are not set on this machine. */
    public EMSilentModeTime getSilentModeStartTime() {
        return null;
    }

    public EMSilentModeTime getSilentModeEndTime() {
        return null;
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    void setExpireTimestamp(long expireTimestamp) {
        this.expireTimestamp = expireTimestamp;
    }
}

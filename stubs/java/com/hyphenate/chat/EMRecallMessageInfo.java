// Stand-in for the Easemob IM SDK (com.hyphenate; the 4.x SDK the app calls is not served by Maven Central).
package com.hyphenate.chat;

public class EMRecallMessageInfo {
    private final String recallBy;
    private final String recallMessageId;
    private final EMMessage recallMessage;
    private final String ext;
    private final String conversationId;

    public EMRecallMessageInfo(String recallBy, String recallMessageId, EMMessage recallMessage, String ext, String conversationId) {
        this.recallBy = recallBy;
        this.recallMessageId = recallMessageId;
        this.recallMessage = recallMessage;
        this.ext = ext;
        this.conversationId = conversationId;
    }

    public String getRecallBy() {
        return recallBy;
    }

    public String getRecallMessageId() {
        return recallMessageId;
    }

    public String getExt() {
        return ext;
    }

    public String getConversationId() {
        return conversationId;
    }
}

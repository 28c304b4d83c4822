// Stand-in for the Easemob IM SDK (com.hyphenate; the 4.x SDK the app calls is not served by Maven Central).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/** A merged forward: the title, summary and the ids of the messages it carries. */
public class EMCombineMessageBody extends EMMessageBody {
    private final String title;
    private final String summary;
    private final String compatibleText;
    private final List<String> messageIds;
    private String localUrl;
    private String remoteUrl;

    public EMCombineMessageBody(String title, String summary, String compatibleText, List<String> messageIds) {
        this.title = title;
        this.summary = summary;
        this.compatibleText = compatibleText;
        this.messageIds = messageIds != null ? new ArrayList<>(messageIds) : new ArrayList<>();
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getCompatibleText() {
        return compatibleText;
    }

    public List<String> getMessageIds() {
        return messageIds;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }
}

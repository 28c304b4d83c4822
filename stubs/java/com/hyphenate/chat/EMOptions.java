// Stand-in for the Easemob IM SDK (com.hyphenate; the 4.x SDK the app calls is not served by Maven Central).
package com.hyphenate.chat;

public class EMOptions {
    private String appKey;
    private boolean acceptInvitationAlways;
    private boolean autoAcceptGroupInvitation;
    private boolean autoLogin = true;
    private boolean deleteMessagesAsExitGroup;
    private boolean deleteMessagesAsExitChatRoom;
    private boolean chatroomOwnerLeave;
    private boolean includeSendMessageInMessageListener;
    private boolean autoLoadAllConversations;
    private boolean loadEmptyConversations;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }

    public void setAutoAcceptGroupInvitation(boolean value) {
        autoAcceptGroupInvitation = value;
    }

    public void setAutoLogin(boolean value) {
        autoLogin = value;
    }

    public boolean getAutoLogin() {
        return autoLogin;
    }

    public void setDeleteMessagesAsExitGroup(boolean value) {
        deleteMessagesAsExitGroup = value;
    }

    public void setDeleteMessagesAsExitChatRoom(boolean value) {
        deleteMessagesAsExitChatRoom = value;
    }

    public void allowChatroomOwnerLeave(boolean value) {
        chatroomOwnerLeave = value;
    }

    public void setIncludeSendMessageInMessageListener(boolean value) {
        includeSendMessageInMessageListener = value;
    }

    public void setAutoLoadAllConversations(boolean value) {
        autoLoadAllConversations = value;
    }

    public void setLoadEmptyConversations(boolean value) {
        loadEmptyConversations = value;
    }
}

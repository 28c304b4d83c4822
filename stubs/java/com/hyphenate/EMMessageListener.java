// Stand-in for the Easemob IM SDK (com.hyphenate; the 4.x SDK the app calls is not served by Maven Central).
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/** Message events of the chat manager; every method but onMessageReceived does nothing unless overridden. */
public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    default void onCmdMessageReceived(List<EMMessage> messages) {
    }

    default void onMessageRead(List<EMMessage> messages) {
    }

    default void onMessageDelivered(List<EMMessage> messages) {
    }

    default void onMessageRecalled(List<EMMessage> messages) {
    }
}

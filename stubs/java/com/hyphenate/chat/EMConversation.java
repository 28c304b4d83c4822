// Stand-in for the Easemob IM SDK (com.hyphenate; the 4.x SDK the app calls is not served by Maven Central).
// A conversation's messages, kept in time order in memory on this machine.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    public enum EMSearchDirection { UP, DOWN }

    private final String conversationId;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();
    private boolean pinned;
    private long pinnedTime;
    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    public synchronized int getUnreadMsgCount() {
        int n = 0;
        for (EMMessage m : messages) {
            if (m.direct() == EMMessage.Direct.RECEIVE && m.isUnread()) {
                n++;
            }
        }
        return n;
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    /** Messages whose time lies in [startTime, endTime]. */
    public synchronized int getAllMsgCount(long startTime, long endTime) {
        int n = 0;
        for (EMMessage m : messages) {
            if (m.getMsgTime() >= startTime && m.getMsgTime() <= endTime) {
                n++;
            }
        }
        return n;
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized EMMessage getMessage(String messageId, boolean markAsRead) {
        for (EMMessage m : messages) {
            if (m.getMsgId().equals(messageId)) {
                if (markAsRead) {
                    m.setUnread(false);
                }
                return m;
            }
        }
        return null;
    }

    /** Up to pageSize messages older than startMsgId (or the newest ones when it is null or empty), oldest first. */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = messages.size();
        if (startMsgId != null && !startMsgId.isEmpty()) {
            end = 0;
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getMsgId().equals(startMsgId)) {
                    end = i;
                    break;
                }
            }
        }
        int start = Math.max(0, end - Math.max(0, pageSize));
        return new ArrayList<>(messages.subList(start, end));
    }

    public synchronized boolean insertMessage(EMMessage message) {
        if (message == null) {
            return false;
        }
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(message.getMsgId())) {
                messages.set(i, message);
                return true;
            }
        }
        messages.add(message);
        Collections.sort(messages, Comparator.comparingLong(EMMessage::getMsgTime));
        return true;
    }

    public boolean updateMessage(EMMessage message) {
        return insertMessage(message);
    }

    public synchronized void removeMessage(String messageId) {
        messages.removeIf(m -> m.getMsgId().equals(messageId));
    }

    public synchronized void markMessageAsRead(String messageId) {
        for (EMMessage m : messages) {
            if (m.getMsgId().equals(messageId)) {
                m.setUnread(false);
            }
        }
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage m : messages) {
            m.setUnread(false);
        }
    }

    public boolean isPinned() {
        return pinned;
    }

    void setPinned(boolean pinned) {
        this.pinned = pinned;
        pinnedTime = pinned ? System.currentTimeMillis() : 0;
    }

    long lastTime() {
        EMMessage last = getLastMessage();
        return last == null ? 0 : last.getMsgTime();
    }
}

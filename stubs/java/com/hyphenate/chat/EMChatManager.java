// Stand-in for the Easemob IM SDK (com.hyphenate; the 4.x SDK the app calls is not served by Maven Central).
// Keeps the conversations and messages the app saves and sends, in memory on this machine. A sent
// message is stored in its conversation and reported delivered (status SUCCESS) under the id the server
// gives it, which replaces its local id, as the SDK's does; nothing reaches other users, and the "server"
// fetches answer from the same local store; what the server itself sends this machine (the backend stand-in's
// notices) comes through putServerMessage.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final Map<String, EMMessage> messages = new HashMap<>();
    private final java.util.concurrent.atomic.AtomicLong serverIds = new java.util.concurrent.atomic.AtomicLong(System.currentTimeMillis() * 1000);

    EMChatManager() {
    }

    /** Registered message listeners; they hear of the messages the IM server sends this machine (putServerMessage). */
    private final List<EMMessageListener> messageListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    static EMConversation.EMConversationType typeOf(EMMessage.ChatType chatType) {
        if (chatType == EMMessage.ChatType.GroupChat) {
            return EMConversation.EMConversationType.GroupChat;
        }
        return chatType == EMMessage.ChatType.ChatRoom ? EMConversation.EMConversationType.ChatRoom : EMConversation.EMConversationType.Chat;
    }

    public synchronized EMMessage getMessage(String messageId) {
        return messageId == null ? null : messages.get(messageId);
    }

    public void saveMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        if (message.direct() == EMMessage.Direct.SEND && message.getFrom() == null) {
            message.setFrom(EMClient.getInstance().getCurrentUser());
        }
        String id = message.conversationId();
        if (id == null) {
            return;
        }
        synchronized (this) {
            messages.put(message.getMsgId(), message);
            getConversation(id, typeOf(message.getChatType()), true).insertMessage(message);
        }
    }

    /** The IM server's side: a message the server sends to this machine (the backend stand-in's notices) is stored and reported. */
    public void putServerMessage(EMMessage message) {
        saveMessage(message);
        EMClient.deliver(() -> messageListeners.forEach(l -> l.onMessageReceived(java.util.Collections.singletonList(message))));
    }

    public void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        final EMCallBack callback = message.statusCallback;
        if (!EMClient.getInstance().isLoggedInBefore()) {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) {
                EMClient.deliver(() -> callback.onError(201, "User is not logged in"));
            }
            return;
        }
        saveMessage(message);
        message.setStatus(EMMessage.Status.INPROGRESS);
        EMClient.deliver(() -> {
            EMMessageBody body = message.getBody();
            if (body instanceof EMFileMessageBody && ((EMFileMessageBody) body).getRemoteUrl() == null) {
                android.net.Uri local = ((EMFileMessageBody) body).getLocalUri();
                ((EMFileMessageBody) body).setRemoteUrl(local == null ? null : local.toString());
            }
            synchronized (this) {
                messages.remove(message.getMsgId());
                message.setMsgId(Long.toString(serverIds.incrementAndGet()));
                messages.put(message.getMsgId(), message);
            }
            message.setStatus(EMMessage.Status.SUCCESS);
            message.setDelivered(true);
            EMCallBack cb = message.statusCallback;
            if (cb != null) {
                cb.onProgress(100, "");
                cb.onSuccess();
            }
        });
    }

    public boolean updateMessage(EMMessage message) {
        if (message == null || getMessage(message.getMsgId()) == null) {
            return false;
        }
        saveMessage(message);
        return true;
    }

    public synchronized EMConversation getConversation(String conversationId) {
        return conversations.get(conversationId);
    }

    public synchronized EMConversation getConversation(String conversationId, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation c = conversations.get(conversationId);
        if (c == null && createIfNotExists && conversationId != null) {
            c = new EMConversation(conversationId, type != null ? type : EMConversation.EMConversationType.Chat);
            conversations.put(conversationId, c);
        }
        return c;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    /** Pinned first, then by the time of the last message, newest first. */
    public synchronized List<EMConversation> getAllConversationsBySort() {
        List<EMConversation> list = new ArrayList<>(conversations.values());
        list.sort(Comparator.comparing((EMConversation c) -> !c.isPinned()).thenComparing(c -> -c.lastTime()));
        return list;
    }

    public synchronized boolean deleteConversation(String conversationId, boolean deleteMessages) {
        EMConversation c = conversations.remove(conversationId);
        if (c != null && deleteMessages) {
            for (EMMessage m : c.getAllMessages()) {
                messages.remove(m.getMsgId());
            }
        }
        return c != null;
    }

    public void deleteConversationFromServer(String conversationId, EMConversation.EMConversationType type,
                                             boolean isDeleteServerMessages, EMCallBack callback) {
        deleteConversation(conversationId, isDeleteServerMessages);
        EMClient.deliver(callback::onSuccess);
    }

    public void asyncPinConversation(String conversationId, boolean isPinned, EMCallBack callback) {
        EMConversation c = getConversation(conversationId);
        if (c == null) {
            EMClient.deliver(() -> callback.onError(510, "conversation not found: " + conversationId));
            return;
        }
        c.setPinned(isPinned);
        EMClient.deliver(callback::onSuccess);
    }

    public void asyncFetchPinnedConversationsFromServer(int limit, String cursor, EMValueCallBack<EMCursorResult<EMConversation>> callback) {
        List<EMConversation> pinned = new ArrayList<>();
        for (EMConversation c : getAllConversationsBySort()) {
            if (c.isPinned() && pinned.size() < Math.max(1, limit)) {
                pinned.add(c);
            }
        }
        EMClient.deliver(() -> callback.onSuccess(new EMCursorResult<>(pinned, "")));
    }

    public void asyncFetchConversationsFromServer(int limit, String cursor, EMValueCallBack<EMCursorResult<EMConversation>> callback) {
        List<EMConversation> all = getAllConversationsBySort();
        List<EMConversation> page = new ArrayList<>(all.subList(0, Math.min(all.size(), Math.max(1, limit))));
        EMClient.deliver(() -> callback.onSuccess(new EMCursorResult<>(page, "")));
    }

    /** Answers from the local store: messages of the conversation in the option's time range, a page at a time. */
    public void asyncFetchHistoryMessages(String conversationId, EMConversation.EMConversationType type, int pageSize,
                                          String cursor, EMFetchMessageOption option,
                                          EMValueCallBack<EMCursorResult<EMMessage>> callback) {
        EMConversation c = getConversation(conversationId);
        List<EMMessage> selected = new ArrayList<>();
        if (c != null) {
            for (EMMessage m : c.getAllMessages()) {
                if (option != null && ((option.getStartTime() > 0 && m.getMsgTime() < option.getStartTime())
                        || (option.getEndTime() > 0 && m.getMsgTime() > option.getEndTime()))) {
                    continue;
                }
                selected.add(m);
            }
        }
        boolean up = option == null || option.getDirection() == EMConversation.EMSearchDirection.UP;
        if (up) {
            java.util.Collections.reverse(selected);
        }
        int from = 0;
        if (cursor != null && !cursor.isEmpty()) {
            for (int i = 0; i < selected.size(); i++) {
                if (selected.get(i).getMsgId().equals(cursor)) {
                    from = i + 1;
                    break;
                }
            }
        }
        int to = Math.min(selected.size(), from + Math.max(1, pageSize));
        List<EMMessage> page = new ArrayList<>(selected.subList(Math.min(from, to), to));
        String next = to < selected.size() && !page.isEmpty() ? page.get(page.size() - 1).getMsgId() : "";
        EMClient.deliver(() -> callback.onSuccess(new EMCursorResult<>(page, next)));
    }

    public void ackMessageRead(String to, String messageId) {
        EMMessage m = getMessage(messageId);
        if (m != null) {
            m.setAcked(true);
            m.setUnread(false);
        }
    }

    public void ackConversationRead(String conversationId) {
        EMConversation c = getConversation(conversationId);
        if (c != null) {
            c.markAllMessagesAsRead();
        }
    }

    /** The messages a merged-forward message carries, as far as they are stored here. */
    public void downloadAndParseCombineMessage(EMMessage message, EMValueCallBack<List<EMMessage>> callback) {
        if (message == null || !(message.getBody() instanceof EMCombineMessageBody)) {
            EMClient.deliver(() -> callback.onError(205, "not a combine message"));
            return;
        }
        List<EMMessage> result = new ArrayList<>();
        for (String id : ((EMCombineMessageBody) message.getBody()).getMessageIds()) {
            EMMessage m = getMessage(id);
            if (m != null) {
                result.add(m);
            }
        }
        EMClient.deliver(() -> callback.onSuccess(result));
    }

    /** Takes the message out of its conversation. */
    public void asyncRecallMessage(EMMessage message, EMCallBack callback) {
        if (message == null || getMessage(message.getMsgId()) == null) {
            EMClient.deliver(() -> callback.onError(500, "message not found"));
            return;
        }
        synchronized (this) {
            messages.remove(message.getMsgId());
            EMConversation c = conversations.get(message.conversationId());
            if (c != null) {
                c.removeMessage(message.getMsgId());
            }
        }
        EMClient.deliver(callback::onSuccess);
    }
}

// Stand-in for the Easemob IM SDK (com.hyphenate; the 4.x SDK the app calls is not served by Maven Central).
// The contact list, kept in memory: accepting a friend request adds the user, deleting removes it.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMValueCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EMContactManager {
    private final Set<String> contacts = new LinkedHashSet<>();
    private final Map<String, String> remarks = new HashMap<>();
    private EMContactListener listener;

    EMContactManager() {
    }

    private synchronized List<String> snapshot() {
        return new ArrayList<>(contacts);
    }

    public void asyncFetchAllContactsFromServer(EMValueCallBack<List<String>> callback) {
        List<String> list = snapshot();
        EMClient.deliver(() -> callback.onSuccess(list));
    }

    public void asyncFetchAllContactsFromLocal(EMValueCallBack<List<String>> callback) {
        asyncFetchAllContactsFromServer(callback);
    }

    public void setContactListener(EMContactListener listener) {
        this.listener = listener;
    }

    public void asyncSetContactRemark(String userId, String remark, EMCallBack callback) {
        synchronized (this) {
            remarks.put(userId, remark);
        }
        EMClient.deliver(callback::onSuccess);
    }

    public void acceptInvitation(String username) {
        synchronized (this) {
            contacts.add(username);
        }
        EMContactListener l = listener;
        if (l != null) {
            EMClient.deliver(() -> l.onContactAdded(username));
        }
    }

    public void declineInvitation(String username) {
    }

    public void deleteContact(String username) {
        boolean removed;
        synchronized (this) {
            removed = contacts.remove(username);
        }
        EMContactListener l = listener;
        if (removed && l != null) {
            EMClient.deliver(() -> l.onContactDeleted(username));
        }
    }
}

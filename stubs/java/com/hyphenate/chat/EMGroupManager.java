// Stand-in for the Easemob IM SDK (com.hyphenate; the 4.x SDK the app calls is not served by Maven Central).
// Groups as the IM server keeps them, in memory in this JVM: the app's backend creates a group's IM group
// server-side, so the backend stand-in (stubs.backend) registers each group it makes and its members here; the
// signed-in user's groups are those that list them as a member. A change the server makes to a group is
// told to the registered group listeners as the SDK tells this device: the signed-in user removed, members
// joined or left, the owner changed, all members muted or unmuted.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMGroupChangeListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroupManager {
    private final Map<String, EMGroup> groups = new LinkedHashMap<>();
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMGroupManager() {
    }

    /** The IM server's side: the backend stand-in creates or updates a group and its member list. */
    public void putServerGroup(String groupId, String groupName, String description, String owner, List<String> members) {
        EMGroup old;
        synchronized (this) {
            old = groups.put(groupId, new EMGroup(groupId, groupName, owner, description, members));
        }
        String me = EMClient.getInstance().getCurrentUser();
        if (old == null || !old.getMembers().contains(me)) {
            return;
        }
        EMClient.deliver(() -> {
            for (EMGroupChangeListener l : listeners) {
                if (!members.contains(me)) {
                    l.onUserRemoved(groupId, groupName);
                    continue;
                }
                members.stream().filter(m -> !old.getMembers().contains(m)).forEach(m -> l.onMemberJoined(groupId, m));
                old.getMembers().stream().filter(m -> !members.contains(m)).forEach(m -> l.onMemberExited(groupId, m));
                if (!owner.equals(old.getOwner())) {
                    l.onOwnerChanged(groupId, owner, old.getOwner());
                }
            }
        });
    }

    /** The IM server's side: the backend stand-in mutes or unmutes all members of a group. */
    public void putServerAllMuted(String groupId, boolean muted) {
        EMGroup g = getGroup(groupId);
        if (g != null && g.getMembers().contains(EMClient.getInstance().getCurrentUser())) {
            EMClient.deliver(() -> listeners.forEach(l -> l.onAllMemberMuteStateChanged(groupId, muted)));
        }
    }

    public synchronized List<EMGroup> getAllGroups() {
        List<EMGroup> joined = new ArrayList<>();
        for (EMGroup g : groups.values()) {
            if (g.getMembers().contains(EMClient.getInstance().getCurrentUser())) {
                joined.add(g);
            }
        }
        return joined;
    }

    public synchronized EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }

    public void asyncLeaveGroup(String groupId, EMCallBack callback) {
        synchronized (this) {
            EMGroup g = groups.get(groupId);
            if (g != null) {
                synchronized (g) {
                    g.members.remove(EMClient.getInstance().getCurrentUser());
                }
            }
        }
        EMClient.deliver(callback::onSuccess);
    }
}

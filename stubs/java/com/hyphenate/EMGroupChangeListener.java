// Stand-in for the Easemob IM SDK (com.hyphenate; the 4.x SDK the app calls is not served by Maven Central).
package com.hyphenate;

import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMucSharedFile;

import java.util.List;
import java.util.Map;

/** Group events; every method does nothing unless overridden. */
public interface EMGroupChangeListener {
    default void onAdminAdded(String groupId, String administrator) {
    }

    default void onAdminRemoved(String groupId, String administrator) {
    }

    default void onAllMemberMuteStateChanged(String groupId, boolean muted) {
    }

    default void onAnnouncementChanged(String groupId, String announcement) {
    }

    default void onAutoAcceptInvitationFromGroup(String groupId, String inviter, String message) {
    }

    default void onGroupDestroyed(String groupId, String groupName) {
    }

    default void onGroupMemberAttributeChanged(String groupId, String memberId, Map<String, String> attributes, String operatorId) {
    }

    default void onInvitationAccepted(String groupId, String invitee, String reason) {
    }

    default void onInvitationDeclined(String groupId, String invitee, String reason) {
    }

    default void onInvitationReceived(String groupId, String groupName, String inviter, String reason) {
    }

    default void onMemberExited(String groupId, String member) {
    }

    default void onMemberJoined(String groupId, String member) {
    }

    default void onMembersExited(String groupId, List<String> members) {
    }

    default void onMembersJoined(String groupId, List<String> members) {
    }

    default void onMuteListAdded(String groupId, List<String> mutes, long muteExpire) {
    }

    default void onMuteListRemoved(String groupId, List<String> mutes) {
    }

    default void onOwnerChanged(String groupId, String newOwner, String oldOwner) {
    }

    default void onRequestToJoinAccepted(String groupId, String groupName, String accepter) {
    }

    default void onRequestToJoinDeclined(String groupId, String groupName, String decliner, String reason) {
    }

    default void onRequestToJoinReceived(String groupId, String groupName, String applicant, String reason) {
    }

    default void onSharedFileAdded(String groupId, EMMucSharedFile sharedFile) {
    }

    default void onSharedFileDeleted(String groupId, String fileId) {
    }

    default void onSpecificationChanged(EMGroup group) {
    }

    default void onStateChanged(EMGroup group, boolean isDisabled) {
    }

    default void onUserRemoved(String groupId, String groupName) {
    }

    default void onWhiteListAdded(String groupId, List<String> whitelist) {
    }

    default void onWhiteListRemoved(String groupId, List<String> whitelist) {
    }
}

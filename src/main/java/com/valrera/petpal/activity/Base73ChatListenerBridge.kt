package com.valrera.petpal.activity

import androidx.lifecycle.viewModelScope
import com.valrera.petpal.core.domain.message.ChatViewModel
import com.valrera.petpal.core.entity.call.HxCallEndReason
import com.valrera.petpal.core.entity.call.HxCallType
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.GroupInfoChangeEntity
import com.valrera.petpal.core.entity.message.HxRecallMessageInfoEntity
import kotlinx.coroutines.launch

/*
 * Base73ChatListenerActivity registers its hooks as suspend lambdas, in the order of the IM SDK's group and message
 * listeners. ChatViewModel hands listeners to IChatAction, whose callbacks are plain lambdas of nullable values
 * (groupId first, then the user the event is about, then extra text). These functions pass each hook on to the
 * IChatAction callback of the same event and run it in the view model's scope. Hooks whose event IChatAction does
 * not report (white list, shared files, auto-accepted invitations, group state, member batches, recall with ext,
 * message change) stay unregistered; group info changes reach the activity through its own listener map.
 */

internal fun ChatViewModel.addGroupChangeListener(
    key: String,
    onInvitationReceived: suspend (String, String) -> Unit,
    onRequestToJoinReceived: suspend (String, String) -> Unit,
    onRequestToJoinAccepted: suspend (String, String) -> Unit,
    onRequestToJoinDeclined: suspend (String, String) -> Unit,
    onInvitationAccepted: suspend (String, String) -> Unit,
    onInvitationDeclined: suspend (String, String) -> Unit,
    onUserRemoved: suspend (String, String) -> Unit,
    onGroupDestroyed: suspend (String, String) -> Unit,
    onAutoAcceptInvitationFromGroup: suspend (String, String) -> Unit,
    onMuteListAdded: suspend (String, List<String>, Long) -> Unit,
    onMuteListRemoved: suspend (String, List<String>) -> Unit,
    onWhiteListAdded: suspend (String, List<String>) -> Unit,
    onWhiteListRemoved: suspend (String, List<String>) -> Unit,
    onAllMemberMuteStateChanged: suspend (String, Boolean) -> Unit,
    onAdminAdded: suspend (String, String) -> Unit,
    onAdminRemoved: suspend (String, String) -> Unit,
    onOwnerChanged: suspend (String, String, String) -> Unit,
    onMemberJoined: suspend (String, String) -> Unit,
    onMemberExited: suspend (String, String) -> Unit,
    onAnnouncementChanged: suspend (String, String) -> Unit,
    onSharedFileAdded: suspend (String, String) -> Unit,
    onSharedFileDeleted: suspend (String, String) -> Unit,
    onGroupInfoChange: suspend (GroupInfoChangeEntity) -> Unit,
    onStateChanged: suspend (String, Boolean) -> Unit,
    onMembersJoined: suspend (String, List<String>) -> Unit,
    onMembersExited: suspend (String, List<String>) -> Unit,
    onGroupMemberAttributeChanged: suspend (String, String, Map<String, String>, String) -> Unit,
) {
    fun launchHook(block: suspend () -> Unit) {
        viewModelScope.launch { block() }
    }
    chatAction.addGroupChangeListener(
        key,
        onInvitationReceived = { groupId, inviter, _ -> launchHook { onInvitationReceived(groupId.orEmpty(), inviter.orEmpty()) } },
        onRequestReceived = { groupId, applicant, _ -> launchHook { onRequestToJoinReceived(groupId.orEmpty(), applicant.orEmpty()) } },
        onRequestAccepted = { groupId, accepter, _ -> launchHook { onRequestToJoinAccepted(groupId.orEmpty(), accepter.orEmpty()) } },
        onRequestDeclined = { groupId, decliner, _, _ -> launchHook { onRequestToJoinDeclined(groupId.orEmpty(), decliner.orEmpty()) } },
        onInvitationAccepted = { groupId, invitee, _ -> launchHook { onInvitationAccepted(groupId.orEmpty(), invitee.orEmpty()) } },
        onInvitationDeclined = { groupId, invitee, _ -> launchHook { onInvitationDeclined(groupId.orEmpty(), invitee.orEmpty()) } },
        onRemovedFromGroup = { groupId, reason, _ -> launchHook { onUserRemoved(groupId.orEmpty(), reason.orEmpty()) } },
        onDestroyed = { groupId, groupName, _ -> launchHook { onGroupDestroyed(groupId.orEmpty(), groupName.orEmpty()) } },
        onMuteListAdded = { groupId, mutes, muteExpire ->
            launchHook { onMuteListAdded(groupId.orEmpty(), mutes.orEmpty().filterNotNull(), muteExpire) }
        },
        onMuteListRemoved = { groupId, _, mutes, _ -> launchHook { onMuteListRemoved(groupId.orEmpty(), mutes.orEmpty().filterNotNull()) } },
        onAllMuteStateChanged = { groupId, isMuted -> launchHook { onAllMemberMuteStateChanged(groupId.orEmpty(), isMuted) } },
        onAdminAdded = { groupId, admin, _ -> launchHook { onAdminAdded(groupId.orEmpty(), admin.orEmpty()) } },
        onAdminRemoved = { groupId, admin, _ -> launchHook { onAdminRemoved(groupId.orEmpty(), admin.orEmpty()) } },
        onOwnerChanged = { groupId, newOwner, oldOwner -> launchHook { onOwnerChanged(groupId.orEmpty(), newOwner.orEmpty(), oldOwner.orEmpty()) } },
        onMemberJoined = { groupId, member, _ -> launchHook { onMemberJoined(groupId.orEmpty(), member.orEmpty()) } },
        onMemberLeft = { groupId, member, _ -> launchHook { onMemberExited(groupId.orEmpty(), member.orEmpty()) } },
        onAnnouncementChanged = { groupId, announcement, _ -> launchHook { onAnnouncementChanged(groupId.orEmpty(), announcement.orEmpty()) } },
        onMemberAttributesChanged = { groupId, userId, attributeKey, attributeValue, operator ->
            launchHook {
                val attributes = if (attributeKey == null) emptyMap() else mapOf(attributeKey to attributeValue.orEmpty())
                onGroupMemberAttributeChanged(groupId.orEmpty(), userId.orEmpty(), attributes, operator.orEmpty())
            }
        },
    )
}

internal fun ChatViewModel.removeGroupChangeListener(key: String) {
    chatAction.removeGroupChangeListener(key)
}

internal fun ChatViewModel.addTalkMessageListener(
    listenerKey: String,
    onMessageReceived: suspend (List<HxMessageCacheEntity>) -> Unit,
    onCmdMessageReceived: suspend (List<HxMessageCacheEntity>) -> Unit,
    onMessageRead: suspend (List<HxMessageCacheEntity>) -> Unit,
    onMessageDelivered: suspend (List<HxMessageCacheEntity>) -> Unit,
    onMessageRecalled: suspend (List<HxMessageCacheEntity>) -> Unit,
    onMessageRecalledWithExt: suspend (List<HxRecallMessageInfoEntity>) -> Unit,
    onMessageChanged: suspend (HxMessageCacheEntity, Any) -> Unit,
) {
    fun launchHook(block: suspend () -> Unit) {
        viewModelScope.launch { block() }
    }
    chatAction.addMessageListener(
        listenerKey,
        onMessagesReceived = { messages, _ -> launchHook { onMessageReceived(messages.orEmpty().filterNotNull()) } },
        onMessagesRead = { messages, _ -> launchHook { onMessageRead(messages.orEmpty().filterNotNull()) } },
        onMessagesDelivered = { messages, _ -> launchHook { onMessageDelivered(messages.orEmpty().filterNotNull()) } },
        onMessagesRecalled = { messages, _ -> launchHook { onMessageRecalled(messages.orEmpty().filterNotNull()) } },
        onCmdMessagesReceived = { messages, _, _ -> launchHook { onCmdMessageReceived(messages.orEmpty().filterNotNull()) } },
    )
}

internal fun ChatViewModel.removeTalkMessageListener(key: String) {
    chatAction.removeMessageListener(key)
}

/**
 * IChatAction's call callbacks carry no call id, end reason or call type, so none of these hooks can be fed from them;
 * the key is registered (and later removed with removeCallKitListener) without callbacks.
 */
internal fun ChatViewModel.addCallKitHooks(
    key: String,
    onEndCallWithReason: suspend (String, HxCallEndReason, Long, HxCallType) -> Unit,
    onCallError: suspend (String?, Int, String?) -> Unit,
    onReceivedCall: suspend (String, HxCallType) -> Unit,
    onRemoteUserJoined: suspend (String, HxCallType, String) -> Unit,
    onRemoteUserLeft: suspend (String, HxCallType, String) -> Unit,
) {
    addCallKitListener(key)
}

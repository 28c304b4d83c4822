/*
 * For each group event it builds a task object that bundles the matching handler with the event's
 * arguments, then launches that task on zo2.a with CoroutineStart.DEFAULT, so the listener method
 * returns without waiting for the handler. Some methods first replace null arguments: ids become
 * "", the attribute map becomes an empty LinkedHashMap, and member lists become a copy or ac1.a.
 * The only state is the scope and the handlers, all final and set once in the constructor. Several
 * events forward only some of their arguments, so a handler cannot see the values that are
 * dropped.
 */
package unnamed;

import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMucSharedFile;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Receives every group event from the SDK listener and hands it to BuildersKt.launch together with scope,
 * wrapped around the handler for that event. In the calls here, the trailing number differs for
 * each call that uses the same task class. 13 and 14 each appear twice, but only on different task
 * classes.
 */
public final class GroupChangeDispatcher implements EMGroupChangeListener {

    /**
     * Every task started by the listener methods is launched in this scope.
     */
    public final ws0 scope;
    public final br1 invitationReceivedHandler;
    public final br1 requestToJoinReceivedHandler;
    public final br1 requestToJoinAcceptedHandler;
    public final br1 requestToJoinDeclinedHandler;
    public final br1 invitationAcceptedHandler;
    public final br1 invitationDeclinedHandler;
    public final br1 userRemovedHandler;
    public final br1 groupDestroyedHandler;
    public final br1 autoAcceptInvitationHandler;
    /**
     * Typed cr1 rather than br1; MessageBatchInvoker receives it along with the list, groupId and
     * the mute expiry.
     */
    public final cr1 muteListAddedHandler;
    public final br1 muteListRemovedHandler;
    public final br1 whiteListAddedHandler;
    public final br1 whiteListRemovedHandler;
    public final br1 allMemberMuteStateHandler;
    public final br1 adminAddedHandler;
    public final br1 adminRemovedHandler;
    public final br1 memberJoinedHandler;
    /**
     * Also typed cr1; ChatTaskContinuation receives it along with groupId and both the new and old
     * owner.
     */
    public final cr1 ownerChangedHandler;
    public final br1 memberExitedHandler;
    public final br1 announcementChangedHandler;
    public final br1 sharedFileAddedHandler;
    public final br1 sharedFileDeletedHandler;
    public final br1 membersJoinedHandler;
    public final br1 membersExitedHandler;
    /**
     * Paired with the EMGroup object itself rather than an id, and only when that group is
     * non-null.
     */
    public final Function2 specificationChangedHandler;
    public final br1 stateChangedHandler;
    /**
     * The only dr1 handler; it receives the four normalized values of a member attribute change.
     */
    public final dr1 attributeChangedHandler;

    /**
     * The parameter order does not match the field order. ownerChangedHandler comes before
     * memberJoinedHandler, and specificationChangedHandler and stateChangedHandler come before
     * membersJoinedHandler and membersExitedHandler. Callers must follow this order, and because
     * many neighbouring parameters share the type br1, a swap still compiles and quietly sends
     * events to the wrong handler.
     */
    public GroupChangeDispatcher(
        ws0 scope,
        br1 invitationReceivedHandler,
        br1 requestToJoinReceivedHandler,
        br1 requestToJoinAcceptedHandler,
        br1 requestToJoinDeclinedHandler,
        br1 invitationAcceptedHandler,
        br1 invitationDeclinedHandler,
        br1 userRemovedHandler,
        br1 groupDestroyedHandler,
        br1 autoAcceptInvitationHandler,
        cr1 muteListAddedHandler,
        br1 muteListRemovedHandler,
        br1 whiteListAddedHandler,
        br1 whiteListRemovedHandler,
        br1 allMemberMuteStateHandler,
        br1 adminAddedHandler,
        br1 adminRemovedHandler,
        cr1 ownerChangedHandler,
        br1 memberJoinedHandler,
        br1 memberExitedHandler,
        br1 announcementChangedHandler,
        br1 sharedFileAddedHandler,
        br1 sharedFileDeletedHandler,
        Function2 specificationChangedHandler,
        br1 stateChangedHandler,
        br1 membersJoinedHandler,
        br1 membersExitedHandler,
        dr1 attributeChangedHandler
    ) {
        this.scope = scope;
        this.invitationReceivedHandler = invitationReceivedHandler;
        this.requestToJoinReceivedHandler = requestToJoinReceivedHandler;
        this.requestToJoinAcceptedHandler = requestToJoinAcceptedHandler;
        this.requestToJoinDeclinedHandler = requestToJoinDeclinedHandler;
        this.invitationAcceptedHandler = invitationAcceptedHandler;
        this.invitationDeclinedHandler = invitationDeclinedHandler;
        this.userRemovedHandler = userRemovedHandler;
        this.groupDestroyedHandler = groupDestroyedHandler;
        this.autoAcceptInvitationHandler = autoAcceptInvitationHandler;
        this.muteListAddedHandler = muteListAddedHandler;
        this.muteListRemovedHandler = muteListRemovedHandler;
        this.whiteListAddedHandler = whiteListAddedHandler;
        this.whiteListRemovedHandler = whiteListRemovedHandler;
        this.allMemberMuteStateHandler = allMemberMuteStateHandler;
        this.adminAddedHandler = adminAddedHandler;
        this.adminRemovedHandler = adminRemovedHandler;
        this.ownerChangedHandler = ownerChangedHandler;
        this.memberJoinedHandler = memberJoinedHandler;
        this.memberExitedHandler = memberExitedHandler;
        this.announcementChangedHandler = announcementChangedHandler;
        this.sharedFileAddedHandler = sharedFileAddedHandler;
        this.sharedFileDeletedHandler = sharedFileDeletedHandler;
        this.specificationChangedHandler = specificationChangedHandler;
        this.stateChangedHandler = stateChangedHandler;
        this.membersJoinedHandler = membersJoinedHandler;
        this.membersExitedHandler = membersExitedHandler;
        this.attributeChangedHandler = attributeChangedHandler;
    }

    @Override
    public void onAdminAdded(String groupId, String administrator) {
        sy0 dispatcher = i31.a;
        // groupId and administrator are passed on as received, with no null replacement, unlike
        // the list, map and state events.
        BuildersKt.launch(scope, zo2.a, CoroutineStart.DEFAULT, new StringPairInvokeCoroutine(adminAddedHandler, groupId, administrator, null, 0));
    }

    @Override
    public void onAdminRemoved(String groupId, String administrator) {
        sy0 dispatcher = i31.a;
        BuildersKt.launch(scope, zo2.a, CoroutineStart.DEFAULT, new StringPairInvokeCoroutine(adminRemovedHandler, groupId, administrator, null, 1));
    }

    @Override
    public void onAllMemberMuteStateChanged(String groupId, boolean muted) {
        sy0 dispatcher = i31.a;
        // CallbackSuspendLambda carries a string and a boolean; variant 0 is used here and variant
        // 1 for onStateChanged.
        BuildersKt.launch(scope, zo2.a, CoroutineStart.DEFAULT, new CallbackSuspendLambda(allMemberMuteStateHandler, groupId, muted, null, 0));
    }

    @Override
    public void onAnnouncementChanged(String groupId, String announcement) {
        sy0 dispatcher = i31.a;
        BuildersKt.launch(scope, zo2.a, CoroutineStart.DEFAULT, new StringPairInvokeCoroutine(announcementChangedHandler, groupId, announcement, null, 2));
    }

    @Override
    public void onAutoAcceptInvitationFromGroup(String groupId, String inviter, String message) {
        sy0 dispatcher = i31.a;
        // Only groupId and inviter are forwarded; message is not put into the task.
        BuildersKt.launch(scope, zo2.a, CoroutineStart.DEFAULT, new StringPairInvokeCoroutine(autoAcceptInvitationHandler, groupId, inviter, null, 3));
    }

    @Override
    public void onGroupDestroyed(String groupId, String groupName) {
        sy0 dispatcher = i31.a;
        BuildersKt.launch(scope, zo2.a, CoroutineStart.DEFAULT, new StringPairInvokeCoroutine(groupDestroyedHandler, groupId, groupName, null, 4));
    }

    @Override
    public void onGroupMemberAttributeChanged(String groupId, String memberId, Map<String, String> map, String operatorId) {
        // Every argument is made non-null before launch, so the task never sees null: a null map
        // becomes a new empty LinkedHashMap and null strings become "".
        String safeGroupId = groupId != null ? groupId : "";
        String safeMemberId = memberId != null ? memberId : "";
        Map safeMap = map != null ? map : new LinkedHashMap<String, String>();
        String safeOperatorId = operatorId != null ? operatorId : "";
        sy0 dispatcher = i31.a;
        BuildersKt.launch(
            scope,
            zo2.a,
            CoroutineStart.DEFAULT,
            new ChatHistoryLoadCoroutine(
                attributeChangedHandler,
                safeGroupId,
                safeMemberId,
                safeMap,
                safeOperatorId,
                null
            ));
    }

    @Override
    public void onInvitationAccepted(String groupId, String invitee, String reason) {
        sy0 dispatcher = i31.a;
        // reason is not forwarded; only groupId and invitee reach the task.
        BuildersKt.launch(scope, zo2.a, CoroutineStart.DEFAULT, new StringPairInvokeCoroutine(invitationAcceptedHandler, groupId, invitee, null, 5));
    }

    @Override
    public void onInvitationDeclined(String groupId, String invitee, String reason) {
        sy0 dispatcher = i31.a;
        BuildersKt.launch(scope, zo2.a, CoroutineStart.DEFAULT, new StringPairInvokeCoroutine(invitationDeclinedHandler, groupId, invitee, null, 6));
    }

    @Override
    public void onInvitationReceived(String groupId, String groupName, String inviter, String reason) {
        sy0 dispatcher = i31.a;
        // Only groupId and groupName go into the task; inviter and reason are dropped.
        BuildersKt.launch(scope, zo2.a, CoroutineStart.DEFAULT, new StringPairInvokeCoroutine(invitationReceivedHandler, groupId, groupName, null, 7));
    }

    @Override
    public void onMemberExited(String groupId, String member) {
        sy0 dispatcher = i31.a;
        BuildersKt.launch(scope, zo2.a, CoroutineStart.DEFAULT, new StringPairInvokeCoroutine(memberExitedHandler, groupId, member, null, 8));
    }

    @Override
    public void onMemberJoined(String groupId, String member) {
        sy0 dispatcher = i31.a;
        BuildersKt.launch(scope, zo2.a, CoroutineStart.DEFAULT, new StringPairInvokeCoroutine(memberJoinedHandler, groupId, member, null, 9));
    }

    @Override
    public void onMembersExited(String groupId, List<String> list) {
        String safeGroupId = groupId != null ? groupId : "";
        // A non-null list is copied through CollectionUtils.toList, so later changes to the
        // caller's list do not reach the task; a null list becomes ac1.a.
        List safeMembers = list != null ? CollectionUtils.toList(list) : ac1.a;
        sy0 dispatcher = i31.a;
        BuildersKt.launch(
            scope,
            zo2.a,
            CoroutineStart.DEFAULT,
            new ListItemsAction(
                membersExitedHandler,
                safeGroupId,
                safeMembers,
                null,
                0
            ));
    }

    @Override
    public void onMembersJoined(String groupId, List<String> list) {
        String safeGroupId = groupId != null ? groupId : "";
        // Handled the same way as onMembersExited, but with ListItemsAction variant 1 and the
        // joined handler.
        List safeMembers = list != null ? CollectionUtils.toList(list) : ac1.a;
        sy0 dispatcher = i31.a;
        BuildersKt.launch(
            scope,
            zo2.a,
            CoroutineStart.DEFAULT,
            new ListItemsAction(
                membersJoinedHandler,
                safeGroupId,
                safeMembers,
                null,
                1
            ));
    }

    @Override
    public void onMuteListAdded(String groupId, List<String> list, long muteExpire) {
        sy0 dispatcher = i31.a;
        // The list is passed as received, with no null check or copy, together with muteExpire.
        BuildersKt.launch(
            scope,
            zo2.a,
            CoroutineStart.DEFAULT,
            new MessageBatchInvoker(list, muteListAddedHandler, groupId, muteExpire, null));
    }

    @Override
    public void onMuteListRemoved(String groupId, List<String> list) {
        sy0 dispatcher = i31.a;
        // This ListItemsAction constructor takes the list first and then the handler and groupId,
        // the reverse of the members events. The list is not null-checked or copied.
        BuildersKt.launch(scope, zo2.a, CoroutineStart.DEFAULT, new ListItemsAction(list, muteListRemovedHandler, groupId, null, 2));
    }

    @Override
    public void onOwnerChanged(String groupId, String newOwner, String oldOwner) {
        sy0 dispatcher = i31.a;
        // Both newOwner and oldOwner are forwarded, in that order.
        BuildersKt.launch(scope, zo2.a, CoroutineStart.DEFAULT, new ChatTaskContinuation(ownerChangedHandler, groupId, newOwner, oldOwner, null));
    }

    @Override
    public void onRequestToJoinAccepted(String groupId, String groupName, String accepter) {
        sy0 dispatcher = i31.a;
        BuildersKt.launch(scope, zo2.a, CoroutineStart.DEFAULT, new StringPairInvokeCoroutine(requestToJoinAcceptedHandler, groupId, groupName, null, 10));
    }

    @Override
    public void onRequestToJoinDeclined(String groupId, String groupName, String decliner, String reason) {
        sy0 dispatcher = i31.a;
        // decliner and reason are dropped; the task gets groupId and groupName.
        BuildersKt.launch(scope, zo2.a, CoroutineStart.DEFAULT, new StringPairInvokeCoroutine(requestToJoinDeclinedHandler, groupId, groupName, null, 11));
    }

    @Override
    public void onRequestToJoinReceived(String groupId, String groupName, String applicant, String reason) {
        sy0 dispatcher = i31.a;
        // applicant and reason are dropped; the task gets groupId and groupName.
        BuildersKt.launch(scope, zo2.a, CoroutineStart.DEFAULT, new StringPairInvokeCoroutine(requestToJoinReceivedHandler, groupId, groupName, null, 12));
    }

    @Override
    public void onSharedFileAdded(String groupId, EMMucSharedFile sharedFile) {
        sy0 dispatcher = i31.a;
        // Variant 13 of AlipaySdkPayCoroutine carries the EMMucSharedFile object itself, not its
        // id.
        BuildersKt.launch(scope, zo2.a, CoroutineStart.DEFAULT, new AlipaySdkPayCoroutine(sharedFileAddedHandler, groupId, sharedFile, null, 13));
    }

    @Override
    public void onSharedFileDeleted(String groupId, String fileId) {
        sy0 dispatcher = i31.a;
        BuildersKt.launch(scope, zo2.a, CoroutineStart.DEFAULT, new StringPairInvokeCoroutine(sharedFileDeletedHandler, groupId, fileId, null, 13));
    }

    @Override
    public void onSpecificationChanged(EMGroup group) {
        // A null group launches nothing, whereas onStateChanged still launches with an empty id.
        if (group != null) {
            sy0 dispatcher = i31.a;
            BuildersKt.launch(scope, zo2.a, CoroutineStart.DEFAULT, new AlipaySdkPayCoroutine(group, specificationChangedHandler, null, 14));
        }
    }

    @Override
    public void onStateChanged(EMGroup group, boolean disabled) {
        // A null group, or a group whose getGroupId() returns null, both give "", so the handler
        // always receives a non-null id.
        String groupId = group != null ? group.getGroupId() : null;
        if (groupId == null) {
            groupId = "";
        }
        sy0 dispatcher = i31.a;
        BuildersKt.launch(scope, zo2.a, CoroutineStart.DEFAULT, new CallbackSuspendLambda(stateChangedHandler, groupId, disabled, null, 1));
    }

    @Override
    public void onUserRemoved(String groupId, String groupName) {
        sy0 dispatcher = i31.a;
        BuildersKt.launch(scope, zo2.a, CoroutineStart.DEFAULT, new StringPairInvokeCoroutine(userRemovedHandler, groupId, groupName, null, 14));
    }

    @Override
    public void onWhiteListAdded(String groupId, List<String> list) {
        sy0 dispatcher = i31.a;
        // The white-list events use the list-first ListItemsAction constructor with variants 3 and
        // 4, and pass the list unchecked.
        BuildersKt.launch(scope, zo2.a, CoroutineStart.DEFAULT, new ListItemsAction(list, whiteListAddedHandler, groupId, null, 3));
    }

    @Override
    public void onWhiteListRemoved(String groupId, List<String> list) {
        sy0 dispatcher = i31.a;
        BuildersKt.launch(scope, zo2.a, CoroutineStart.DEFAULT, new ListItemsAction(list, whiteListRemovedHandler, groupId, null, 4));
    }
}

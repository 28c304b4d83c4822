package com.valrera.petpal.activity.main.petai

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.removeTalkMessageListener
import com.valrera.petpal.core.entity.call.HxCallEndReason
import com.valrera.petpal.core.entity.call.HxCallType
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageDirection
import com.valrera.petpal.core.entity.map2.toReportDTONetEntity
import com.valrera.petpal.core.entity.message.GroupInfoChangeEntity
import com.valrera.petpal.core.entity.message.ReportDTONetEntity
import com.valrera.petpal.core.entity.message.RequestMessageReportNetEntity
import kotlinx.coroutines.launch

/**
 * Global listener layer. It registers the message, call, group-change and group-info listeners
 * under the key "global". Each overridden callback logs its arguments through d() and then hands
 * off to the superclass. onGroupInfoChangeListener and onMessageReceivedListener add their own
 * work on top.
 */
open class Main106HuanxinActivity : Main105NewUserGuideActivity() {

    private var TAG = "Main19GlobalListenerActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration runs after super.onCreate, so the superclass setup finishes before any
        // callback can arrive. The key "global" is what onDestroy uses to remove the listeners
        // again, so the two must stay identical.
        registerMessageListener("global")
        registerCallKitListener("global")
        registerGroupChangeListener("global")     // 注册群聊相关通知监听器
        registerGroupInfoChangeListener("global") // 注册群信息变更通知监听器
    }

    /**
     * super.onDestroy runs first, and the listeners are removed after it. Removal goes by the key
     * "global", so changing the key in onCreate without changing it here would leave those
     * listeners registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        chatViewModel.removeTalkMessageListener("global")
        unRegisterGroupInfoChangeListener("global")
    }

    /**
     * Reports only messages whose direction is OUT. Each one is mapped through
     * toReportDTONetEntity, and null results are dropped. Example: 5 messages with 3 OUT, one of
     * which maps to null, send a single request holding 2 DTOs. An empty list, a list with no OUT
     * messages, or one where every mapping is null sends no request at all.
     */
    suspend fun reportSentMessages(messages: List<HxMessageCacheEntity>) {
        // 1. 筛选出所有方向为 OUT 的消息
        val outgoingMessages = messages.filter { it.direction == HxMessageDirection.OUT }
        // Stops before any mapping or request when nothing outgoing is present.
        if (outgoingMessages.isEmpty()) return // 如果没有 OUT 消息，则直接返回

        // 2. 将满足条件的消息转换为 ReportDTONetEntity，并过滤掉结果为 null 的项
        val eligibleDtos: List<ReportDTONetEntity> = outgoingMessages
            .mapNotNull { message ->
                toReportDTONetEntity(message)
            }

        // Second guard: OUT messages existed but none could be converted, so no empty report is
        // sent.
        if (eligibleDtos.isEmpty()) return // 如果最终没有符合条件的消息，也直接返回

        // 3. 将列表包装在请求实体中
        val requestEntity: RequestMessageReportNetEntity = RequestMessageReportNetEntity(eligibleDtos)

        // 4. 上报消息
        petAiChatViewModel.requestMessageReport(requestEntity)
    }

    /**
     * 成员被添加为管理员回调。
     * Callback when a member is added as an administrator.
     *
     * @param groupId       群聊 ID
     * @param administrator 新增的管理员 ID
     */
    override suspend fun onAdminAddedListener(groupId: String, administrator: String) {
        d(
            "回调（onAdminAddedListener）\n" +
            "参数#groupId: $groupId\n" +
            "参数#admin: $administrator"
        )
        super.onAdminAddedListener(groupId, administrator)
    }

    /**
     * 成员的管理员角色被移除回调。
     * Callback when a member's administrator role is removed.
     *
     * @param groupId 群聊 ID | Group ID
     * @param admin 被移除管理员角色的成员 ID | Member ID
     */
    override suspend fun onAdminRemovedListener(groupId: String, admin: String) {
        d(
            "回调（onAdminRemovedListener）\n" +
                    "参数#groupId: $groupId\n" +
                    "参数#admin: $admin"
        )
        super.onAdminRemovedListener(groupId, admin)
    }

    /**
     * 禁用所有成员状态更新回调。
     * Callback when all members' mute state is updated.
     *
     * @param groupId 群聊 ID | Group ID
     * @param isMuted 所有成员的禁用状态 | A boolean value indicates whether all members are muted:
     *
     * - true: All members are muted.
     * - false: All members are unmuted.
     */
    override suspend fun onAllMemberMuteStateChangedListener(groupId: String, isMuted: Boolean) {
        d(
            "回调（onAllMemberMuteStateChangedListener）\n" +
                    "参数#groupId: $groupId\n" +
                    "参数#isMuted: $isMuted"
        )
        super.onAllMemberMuteStateChangedListener(groupId, isMuted)
    }

    /**
     * 群聊公告更新回调。
     * Callback when the group announcement is updated.
     *
     * @param groupId 群聊 ID | Group ID
     * @param announcement 群公告 | Group announcement
     */
    override suspend fun onAnnouncementChangedListener(groupId: String, announcement: String) {
        d(
            "回调（onAnnouncementChangedListener）\n" +
                    "参数#groupId: $groupId\n" +
                    "参数#announcement: $announcement"
        )
        super.onAnnouncementChangedListener(groupId, announcement)
    }

    /**
     * 自动接受群邀请回调。
     * Callback invoked when a group invitation from another user is accepted automatically.
     *
     * @param groupId 群聊 ID | Group ID
     * @param inviter 群聊邀请人 ID | ID of the user who sends the invitation
     */
    override suspend fun onAutoAcceptInvitationFromGroupListener(groupId: String, inviter: String) {
        d(
            "回调（onAutoAcceptInvitationFromGroupListener）\n" +
                    "参数#groupId: $groupId\n" +
                    "参数#inviter: $inviter"
        )
        super.onAutoAcceptInvitationFromGroupListener(groupId, inviter)
    }

    /**
     * 通话错误回调。
     * Callback when call errors occur.
     *
     * @param callId 通话 ID | Call ID
     * @param errorCode 错误码 | Error code
     * @param errorMessage 错误描述信息 | Error description
     */
    override suspend fun onCallErrorListener(callId: String?, errorCode: Int, errorMessage: String?) {
        // errorCode and errorMessage are logged as received and then passed on unchanged.
        d(
            "回调（onCallErrorListener）\n" +
                    "参数#callId: $callId\n" +
                    "参数#errorCode: $errorCode\n" +
                    "参数#errorMessage: $errorMessage"
        )
        super.onCallErrorListener(callId, errorCode, errorMessage)
    }

    /**
     * 接收 CMD 消息回调。
     * Callback when CMD messages are received.
     *
     * @param messages CMD 消息列表 | List of CMD messages
     */
    override suspend fun onCmdMessageReceivedListener(messages: List<HxMessageCacheEntity>) {
        // Message lists are logged as "hxMessageId:type" pairs joined by commas, e.g. two messages
        // give "id1:type1,id2:type2". An empty list logs size 0 and an empty string.
        d(
            "回调（onCmdMessageReceivedListener）\n" +
                    "参数#messagesSize: ${messages.size}\n" +
                    "参数#messages: ${messages.map { "${it.hxMessageId}:${it.type}" }.joinToString(",")}"
        )
        // Every callback hands off to the superclass after logging. Dropping a super call would
        // skip whatever the base class does for that event.
        super.onCmdMessageReceivedListener(messages)
    }

    /**
     * 通话中止原因回调。
     * Callback invoked when the audio or video call ends with a reason.
     *
     * @param callId 通话 ID | Call ID
     * @param reason 通话中止原因 | Call end reason
     * @param duration 通话时长 | Call duration
     * @param callType 呼叫类型 | Call type
     */
    override suspend fun onEndCallWithReasonListener(
        callId: String,
        reason: HxCallEndReason,
        duration: Long,
        callType: com.valrera.petpal.core.entity.call.HxCallType
    ) {
        // duration is logged raw as the Long received; no unit conversion happens here.
        d(
            "回调（onEndCallWithReasonListener）\n" +
                    "参数#callId: $callId\n" +
                    "参数#reason: $reason\n" +
                    "参数#duration: $duration\n" +
                    "参数#callType: $callType"
        )
        super.onEndCallWithReasonListener(callId, reason, duration, callType)
    }

    /**
     * 群聊解散回调。
     * Callback when the chat group is destroyed.
     *
     * @param groupId   群聊 ID
     * @param groupName 群聊名称
     */
    override suspend fun onGroupDestroyedListener(groupId: String, groupName: String) {
        d(
            "回调（onGroupDestroyedListener）\n" +
                    "参数#groupId: $groupId\n" +
                    "参数#groupName: $groupName"
        )
        super.onGroupDestroyedListener(groupId, groupName)
    }

    /**
     * 群信息变更回调。
     * Callback for group information updates.
     *
     * This callback is invoked when a group's information such as name, image, or description is updated.
     *
     * @param entity 群信息 | [GroupInfoChangeEntity]
     */
    override suspend fun onGroupInfoChangeListener(entity: GroupInfoChangeEntity) {
        // This override does not call super; the group-info work is done here instead.
        d("函数（onGroupInfoChangeListener），参数#entity: $entity")

        //更新会话列表中的群信息
        lifecycleScope.launch {
            // The conversation list is matched by hxGroupId, not groupId. Only name and image are
            // passed on; groupDesc is only logged.
            petAiChatViewModel.updateGroupInfoInList(entity.hxGroupId, entity.groupName, entity.groupImage)
            // Logged inside the coroutine after the update call returns, so it appears only when
            // the update was not cancelled or failed.
            d("函数（onGroupInfoChangeListener），已更新会话列表中的群信息，参数#groupId: ${entity.groupId}，参数#hxGroupId: ${entity.hxGroupId}，参数#groupName: ${entity.groupName}，参数#groupImage: ${entity.groupImage}，参数#groupDesc: ${entity.groupDesc}")
        }
    }

    /**
     * 群聊邀请对方接受回调。
     * Callback invoked when the group invitation is accepted.
     *
     * @param groupId 群聊 ID | Group ID
     * @param invitee 被邀请人 ID | ID of the invited user
     */
    override suspend fun onInvitationAcceptedListener(groupId: String, invitee: String) {
        d(
            "回调（onInvitationAcceptedListener）\n" +
                    "参数#groupId: $groupId\n" +
                    "参数#invitee: $invitee"
        )
        super.onInvitationAcceptedListener(groupId, invitee)
    }

    /**
     * 群聊邀请对方拒绝回调。
     * Callback invoked when the group invitation is declined.
     *
     * @param groupId 群聊 ID | Group ID
     * @param invitee 被邀请人 ID | ID of the invited user
     */
    override suspend fun onInvitationDeclinedListener(groupId: String, invitee: String) {
        d(
            "回调（onInvitationDeclinedListener）\n" +
                    "参数#groupId: $groupId\n" +
                    "参数#invitee: $invitee"
        )
        super.onInvitationDeclinedListener(groupId, invitee)
    }

    /**
     * 群聊邀请加入回调。
     * Callback invoked when an invitation to join a group is received.
     *
     * @param groupId 群聊 ID | Group ID
     * @param inviter 群聊邀请人 ID | ID of the user who sends the invitation
     */
    override suspend fun onInvitationReceivedListener(groupId: String, inviter: String) {
        d(
            "回调（onInvitationReceivedListener）\n" +
                    "参数#groupId: $groupId\n" +
                    "参数#inviter: $inviter"
        )
        super.onInvitationReceivedListener(groupId, inviter)
    }

    /**
     * 群聊成员主动退出群聊回调。
     * Callback invoked when a group member quits.
     *
     * @param groupId 群聊 ID | Group ID
     * @param member 退出群聊的成员 ID | The member who quits the group
     */
    override suspend fun onMemberExitedListener(groupId: String, member: String) {
        d(
            "回调（onMemberExitedListener）\n" +
                    "参数#groupId: $groupId\n" +
                    "参数#member: $member"
        )
        super.onMemberExitedListener(groupId, member)
    }

    /**
     * 群聊成员加入回调。
     * Callback invoked when a member joins the group.
     *
     * @param groupId 群聊 ID | Group ID
     * @param member 新加入群聊的成员 ID | The member who joins the group
     */
    override suspend fun onMemberJoinedListener(groupId: String, member: String) {
        d(
            "回调（onMemberJoinedListener）\n" +
                    "参数#groupId: $groupId\n" +
                    "参数#member: $member"
        )
        super.onMemberJoinedListener(groupId, member)
    }

    /**
     * 本地会话的消息变更回调。
     * Callback for message changes.
     *
     * @param entity 发生变更的消息 | The changed message
     * @param change 消息变更事件参数项 | Event parameter item of the message change
     */
    override suspend fun onMessageChangedListener(entity: HxMessageCacheEntity, change: Any) {
        // change is nullable and is logged through string templating, so a null value shows as
        // "null".
        d(
            "回调（onMessageChangedListener）\n" +
                    "参数#messageId: ${entity.hxMessageId}\n" +
                    "参数#messageType: ${entity.type}\n" +
                    "参数#change: $change"
        )
        super.onMessageChangedListener(entity, change)
    }

    /**
     * 消息已送达回调。<br></br>
     * Callback for message delivery receipts.
     *
     * @param messages 送达的消息列表 | List of delivered messages
     */
    override suspend fun onMessageDeliveredListener(messages: List<HxMessageCacheEntity>) {
        d(
            "回调（onMessageDeliveredListener）\n" +
                    "参数#messagesSize: ${messages.size}\n" +
                    "参数#messages: ${messages.map { "${it.hxMessageId}:${it.type}" }.joinToString(",")}"
        )
        super.onMessageDeliveredListener(messages)
    }

    /**
     * 会话消息已读回调。<br></br>
     * Callback for message read receipts.
     *
     * @param messages 消息已读回执列表 | List of messages with read receipts
     */
    override suspend fun onMessageReadListener(messages: List<HxMessageCacheEntity>) {
        d(
            "回调（onMessageReadListener）\n" +
                    "参数#messagesSize: ${messages.size}\n" +
                    "参数#messages: ${messages.map { "${it.hxMessageId}:${it.type}" }.joinToString(",")}"
        )
        super.onMessageReadListener(messages)
    }

    /**
     * 有消息被撤回回调。<br></br>
     * Callback for message recall.
     *
     * @param messages 被撤回的消息列表 | List of messages that are recalled
     */
    override suspend fun onMessageRecalledListener(messages: List<HxMessageCacheEntity>) {
        d(
            "回调（onMessageRecalledListener）\n" +
                    "参数#messagesSize: ${messages.size}\n" +
                    "参数#messages: ${messages.map { "${it.hxMessageId}:${it.type}" }.joinToString(",")}"
        )
        super.onMessageRecalledListener(messages)
    }

    /**
     * 收到新消息通知。<br></br>
     * Callback for new message notifications.
     *
     * @param messages 接收的消息列表 | List of received messages
     */
    override suspend fun onMessageReceivedListener(messages: List<HxMessageCacheEntity>) {
        d(
            "回调（onMessageReceivedListener）\n" +
                    "参数#messagesSize: ${messages.size}\n" +
                    "参数#messages: ${messages.map { "${it.hxMessageId}:${it.type}" }.joinToString(",")}"
        )
        // The superclass handling runs first, inside this suspend call. The extra steps below are
        // launched separately, so this callback returns before they finish.
        super.onMessageReceivedListener(messages)
        // Runs in lifecycleScope, so the work is cancelled when the activity is destroyed. The
        // four steps run one after another in this order, each on the full received list. If one
        // of them throws, the steps after it do not run for that batch.
        lifecycleScope.launch {

            handleQuoteMessage(messages)

            handleRecallSystemMessage(messages)

            handleNewMessageNotification(messages)

            // Runs last, after quote, recall and notification handling. Only messages with
            // direction OUT in this batch are reported; incoming ones are filtered out inside
            // reportSentMessages.
            reportSentMessages(messages)
        }
    }

    /**
     * 成员被添加到禁言名单回调。
     * Callback when a member is added to the mute list.
     *
     * @param groupId                群聊 ID | Group ID
     * @param mutes                  新禁言的群成员 ID | IDs of the muted group members
     * @param muteExpireMillisecond  禁言超时时间，单位为毫秒 | Timeout duration for the mute (in milliseconds)
     */
    override suspend fun onMuteListAddedListener(
        groupId: String,
        mutes: List<String>,
        muteExpireMillisecond: Long
    ) {
        // Only the number of muted members is logged, not their IDs. muteExpireMillisecond is in
        // milliseconds.
        d(
            "回调（onMuteListAddedListener）\n" +
                    "参数#groupId: $groupId\n" +
                    "参数#mutesSize: ${mutes.size}\n" +
                    "参数#muteExpire: $muteExpireMillisecond"
        )
        super.onMuteListAddedListener(groupId, mutes, muteExpireMillisecond)
    }

    /**
     * 成员被移出禁言名单回调。
     * Callback when a member is removed from the mute list.
     *
     * @param groupId 群聊 ID | Group ID
     * @param mutes   从禁言名单中移除的群成员 ID | IDs of group members removed from the mute list
     */
    override suspend fun onMuteListRemovedListener(groupId: String, mutes: List<String>) {
        // As with the added list, only the count of removed members is logged.
        d(
            "回调（onMuteListRemovedListener）\n" +
                    "参数#groupId: $groupId\n" +
                    "参数#mutesSize: ${mutes.size}"
        )
        super.onMuteListRemovedListener(groupId, mutes)
    }

    /**
     * 转让群主权限回调。
     * Callback when group ownership is transferred.
     *
     * @param groupId 群聊 ID | Group ID
     * @param newOwner 新群主 ID | New owner ID
     * @param oldOwner 原群主 ID | Previous owner ID
     */
    override suspend fun onOwnerChangedListener(groupId: String, newOwner: String, oldOwner: String) {
        d(
            "回调（onOwnerChangedListener）\n" +
                    "参数#groupId: $groupId\n" +
                    "参数#newOwner: $newOwner\n" +
                    "参数#oldOwner: $oldOwner"
        )
        super.onOwnerChangedListener(groupId, newOwner, oldOwner)
    }

    /**
     * 呼叫邀请回调。
     * Callback for receiving a call invitation.
     *
     * @param fromUserId 邀请方用户 ID | User ID of the caller
     * @param callType 呼叫类型 | Call type
     */
    override suspend fun onReceivedCallListener(fromUserId: String, callType: com.valrera.petpal.core.entity.call.HxCallType) {
        d(
            "回调（onReceivedCallListener）\n" +
                    "参数#fromUserId: $fromUserId\n" +
                    "参数#callType: $callType"
        )
        super.onReceivedCallListener(fromUserId, callType)
    }

    /**
     * 成员加入通话回调。
     * Callback when a participant joins the call.
     *
     * @param userId 加入通话的用户 ID | The ID of the user who joins the call
     * @param callType 呼叫类型 | Call type
     * @param channelName 通话通道名。| Call channel name.
     */
    override suspend fun onRemoteUserJoinedListener(
        userId: String,
        callType: com.valrera.petpal.core.entity.call.HxCallType,
        channelName: String
    ) {
        d(
            "回调（onRemoteUserJoinedListener）\n" +
                    "参数#userId: $userId\n" +
                    "参数#callType: $callType\n" +
                    "参数#channelName: $channelName"
        )
        super.onRemoteUserJoinedListener(userId, callType, channelName)
    }

    /**
     * 成员退出通话回调。
     * Callback when a participant leaves the call.
     *
     * @param userId 退出通话的用户 ID | The ID of the user who leaves the call
     * @param callType 呼叫类型 | Call type
     * @param channelName 通话通道名。| Call channel name.
     */
    override suspend fun onRemoteUserLeftListener(
        userId: String,
        callType: com.valrera.petpal.core.entity.call.HxCallType,
        channelName: String
    ) {
        d(
            "回调（onRemoteUserLeftListener）\n" +
                    "参数#userId: $userId\n" +
                    "参数#callType: $callType\n" +
                    "参数#channelName: $channelName"
        )
        super.onRemoteUserLeftListener(userId, callType, channelName)
    }

    /**
     * 加入群聊申请被同意回调。
     * Callback when the group join request is approved.
     *
     * @param groupId  接受加群申请的群聊 ID | Group ID for which the join request was approved
     * @param accepter 同意申请的用户 ID | User ID of the accepter
     */
    override suspend fun onRequestToJoinAcceptedListener(groupId: String, accepter: String) {
        d(
            "回调（onRequestToJoinAcceptedListener）\n" +
                    "参数#groupId: $groupId\n" +
                    "参数#accepter: $accepter"
        )
        super.onRequestToJoinAcceptedListener(groupId, accepter)
    }

    /**
     * 加入群聊申请被拒绝回调。
     * Callback when the group join request is declined.
     *
     * @param groupId 被拒绝加入群聊的群聊 ID | Group ID for which the join request was declined
     * @param decliner 拒绝申请的用户 ID | User ID of the decliner
     */
    override suspend fun onRequestToJoinDeclinedListener(groupId: String, decliner: String) {
        d(
            "回调（onRequestToJoinDeclinedListener）\n" +
                    "参数#groupId: $groupId\n" +
                    "参数#decliner: $decliner"
        )
        super.onRequestToJoinDeclinedListener(groupId, decliner)
    }

    /**
     * 加入群聊申请回调。
     * Callback for receiving a group join request.
     *
     * @param groupId 申请加入的群聊 ID | Group ID to which the user has requested to join
     * @param applicant 申请加入群聊的用户 ID | User ID of the applicant requesting to join the group
     */
    override suspend fun onRequestToJoinReceivedListener(groupId: String, applicant: String) {
        d(
            "回调（onRequestToJoinReceivedListener）\n" +
                    "参数#groupId: $groupId\n" +
                    "参数#applicant: $applicant"
        )
        super.onRequestToJoinReceivedListener(groupId, applicant)
    }

    /**
     * 添加共享文件回调。
     * Callback when a shared file is added to a group.
     *
     * @param groupId     接受分享文件的群聊 ID | The ID of the group that received the shared file
     * @param sharedFileId 共享文件 ID | The ID of the shared file that was added
     */
    override suspend fun onSharedFileAddedListener(groupId: String, sharedFileId: String) {
        d(
            "回调（onSharedFileAddedListener）\n" +
                    "参数#groupId: $groupId\n" +
                    "参数#sharedFileId: $sharedFileId"
        )
        super.onSharedFileAddedListener(groupId, sharedFileId)
    }

    /**
     * 删除共享文件回调。
     * Callback when a shared file is deleted from a group.
     *
     * @param groupId 接受分享文件的群聊 ID | The ID of the group that received the shared file
     * @param sharedFileId 共享文件 ID | The ID of the shared file that was deleted
     */
    override suspend fun onSharedFileDeletedListener(groupId: String, sharedFileId: String) {
        d(
            "回调（onSharedFileDeletedListener）\n" +
                    "参数#groupId: $groupId\n" +
                    "参数#sharedFileId: $sharedFileId"
        )
        super.onSharedFileDeletedListener(groupId, sharedFileId)
    }

    /**
     * 用户被移出群聊回调。
     * Callback for when a user is removed from a group.
     *
     * @param groupId  被移出群聊的群聊 ID | Group ID from which the user has been removed.
     * @param reason   用户被移出群聊的原因 | Reason for the removal of the user from the group.
     */
    override suspend fun onUserRemovedListener(groupId: String, reason: String) {
        d(
            "回调（onUserRemovedListener）\n" +
                    "参数#groupId: $groupId\n" +
                    "参数#reason: $reason"
        )
        super.onUserRemovedListener(groupId, reason)
    }

    /**
     * 成员被添加到白名单回调。
     * Callback when a member is added to the group's whitelist.
     *
     * @param groupId   成员被添加进白名单的群聊 ID | Group ID
     * @param whitelist 新添加进白名单的群成员 ID | IDs of group members added to the whitelist
     */
    override suspend fun onWhiteListAddedListener(groupId: String, whitelist: List<String>) {
        // Whitelist changes log the count only; the member IDs go to the superclass unlogged.
        d(
            "回调（onWhiteListAddedListener）\n" +
                    "参数#groupId: $groupId\n" +
                    "参数#whitelistSize: ${whitelist.size}"
        )
        super.onWhiteListAddedListener(groupId, whitelist)
    }

    /**
     * 成员被移出白名单回调。
     * Callback when a member is removed from the whitelist of a chat group.
     *
     * @param groupId 被移出白名单的群聊 ID | Group ID from which the member is removed
     * @param whitelist 移出白名单的群成员 ID | IDs of group members removed from the whitelist
     */
    override suspend fun onWhiteListRemovedListener(groupId: String, whitelist: List<String>) {
        d(
            "回调（onWhiteListRemovedListener）\n" +
                    "参数#groupId: $groupId\n" +
                    "参数#whitelistSize: ${whitelist.size}"
        )
        super.onWhiteListRemovedListener(groupId, whitelist)
    }
}

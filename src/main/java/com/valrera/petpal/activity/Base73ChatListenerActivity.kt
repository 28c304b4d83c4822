/*
 * Turns the chat view model's message, call and group callbacks into overridable suspend hooks for
 * chat screens, and refreshes the conversation display from the local database. Subclasses set
 * chatType and chatConversationId, then call the register functions with a key and later the
 * matching unRegister functions with the same key. Each registered lambda logs its arguments and
 * forwards them to an open hook that does nothing by default, except the call-end and call-error
 * hooks, which pass a text to toast. refreshMessage funnels into refreshMessageFromLocalDb, which
 * checks the conversation state before asking chatViewModel to rebuild the display. Group-info
 * changes also travel a separate path: a companion map shared by every instance holds one lambda
 * per key, and notifyGroupInfoChanged walks it and launches onGroupInfoChangeListener in each
 * registered activity's lifecycleScope.
 */
package com.valrera.petpal.activity

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.call.HxCallEndReason
import com.valrera.petpal.core.entity.call.HxCallType
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.GroupInfoChangeEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.MessageDisplayRefreshModeEntity
import com.valrera.petpal.core.entity.message.HxRecallMessageInfoEntity
import com.valrera.petpal.os.fast.toast
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ChatMsgLogger

/**
 * 会话消息监听基类
 *
 * 扩展消息监听、消息刷新、会话状态管理、通话监听、群组变更监听等功能
 *
 * 使用方式：
 * ```kotlin
 * class ChatActivity : Base73ChatListenerActivity() {
 *     override fun onCreate(savedInstanceState: Bundle?) {
 *         super.onCreate(savedInstanceState)
 *         // 注册消息监听
 *         registerMessageListener(TAG)
 *         // 注册通话监听
 *         registerCallKitListener(TAG)
 *     }
 *
 *     override fun onDestroy() {
 *         super.onDestroy()
 *         // 移除监听
 *         unRegisterMessageListener(TAG)
 *         unRegisterCallKitListener(TAG)
 *     }
 *
 *     override suspend fun onMessageReceivedListener(messages: List<HxMessageCacheEntity>) {
 *         // 处理收到的消息
 *     }
 * }
 * ```
 */
open class Base73ChatListenerActivity : Base72SendImageActivity() {

    /**
     * Because the map sits in the companion, a screen registered here stays reachable from
     * notifyGroupInfoChanged, even from another activity, until unRegisterGroupInfoChangeListener
     * removes its key. LinkedHashMap keeps registration order, and re-registering an existing key
     * replaces the lambda without moving its position.
     */
    companion object {
        // 群信息变更监听器，按key注册，所有实例共享
        private val groupInfoChangeListenerMap: MutableMap<String, (GroupInfoChangeEntity) -> Unit> = LinkedHashMap()
    }

    /**
     * refreshMessageFromLocalDb does nothing while this is UNKNOWN, the default. Otherwise it
     * passes the value to the view model as the chat type of the refresh.
     */
    var chatType = HxChatType.UNKNOWN // 聊天类型(单聊/群聊)
    /**
     * A refresh goes ahead only when this holds a non-blank id; the empty default or a
     * whitespace-only id makes refreshMessageFromLocalDb log and return. The register functions
     * only read it to log whatever it holds at that moment.
     */
    var chatConversationId = ""
    var chatPrivateUserId = ""
    var groupId = ""
    var hxGroupId = ""
    /**
     * Backs getTAG and setTAG, so a subclass can rename the tag at runtime; the Log and AppLogger
     * calls in this class pass their own literal tags instead of this value.
     */
    private var TAG = "Chat9ListenerActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }
    /**
     * 覆写该方法来处理消息刷新
     * 默认实现是重新读取/刷新本地数据库消息
     * @param delayTime 延迟时间（毫秒），默认 0ms
     * @param refreshAll 是否全量刷新，默认false（增量刷新）
     */
    open suspend fun refreshMessage(
        delayTime: Long = 0L,
        refreshAll: Boolean = false,
        reloadMessagesAfterSend: Boolean = false
    ) {
        // The default maps reloadMessagesAfterSend onto notifyUi and passes no sent messages. A
        // subclass that overrides this can still reach the local-database path by calling
        // refreshMessageFromLocalDb directly with its own sentMessages.
        refreshMessageFromLocalDb(
            delayTime = delayTime,
            refreshAll = refreshAll,
            notifyUi = reloadMessagesAfterSend
        )
    }

    /**
     * 从本地数据库刷新会话消息显示
     *
     * @param delayTime 延迟时间（毫秒），默认 0ms
     * @param refreshAll 是否全量刷新，默认false（增量刷新）
     * @param notifyUi 是否通知 UI
     * @param sentMessages 发送的消息列表，可以为空
     */
    suspend fun refreshMessageFromLocalDb(
        delayTime: Long = 0L,
        refreshAll: Boolean = false,
        notifyUi: Boolean = false,
        sentMessages: List<HxMessageCacheEntity> = emptyList()
    ) {
        // 延迟刷新
        if (delayTime > 0) {
            // Only a positive delayTime suspends; zero, the default, refreshes at once. Because
            // delay suspends, cancelling the calling coroutine during the wait also cancels the
            // refresh.
            delay(delayTime)
        }
        // 参数校验：无有效会话ID/类型异常时，记录异常日志
        val isInvalidParam = chatConversationId.isBlank() ||
                chatType == HxChatType.UNKNOWN
        // isBlank also catches ids made only of whitespace, as well as the empty default. This
        // branch logs and returns without refreshing.
        if (isInvalidParam) {
            // The text writes a placeholder for a blank id instead of an empty value. It also
            // lists the stages the message passed before stopping here, so the log shows where the
            // refresh chain ended.
            val errorMsg = "#刷新【会话消息显示】异常：会话参数无效，无法刷新" +
                    "\n参数#conversationId: ${if (chatConversationId.isBlank()) "空" else chatConversationId}" +
                    "\n参数#chatType: $chatType" +
                    "\n参数#delayTime: $delayTime" +
                    "\n全流程诊断：SDK#收到消息=是→Activity#命中会话=是→refreshMessage#已触发→refreshMessage#会话参数无效→Coordinator#未刷新→ViewModel#未发布→页面#不更新"
            Log.w("Base73ChatListener", "chatMsgUpdate》 $errorMsg")
            // The same text goes to ChatMsgLogger as well as to Logcat as a warning, and
            // onLogWritten then receives the current time; the null and 5 arguments are passed
            // through as they stand.
            ChatMsgLogger.INSTANCE
                .enqueueLog(applicationContext, null, 5, "Base73ChatListener", errorMsg)
            ChatMsgLogger.onLogWritten(applicationContext, System.currentTimeMillis())
            // Returning here leaves the current display untouched, and the caller gets no signal
            // that nothing was refreshed.
            return
        }
        val itemVideoViewModel = chatViewModel
        // Worked case: refreshAll = true selects ACTIVE_WINDOW_REALIGN, while false, the default,
        // selects LATEST_TAIL. sentMessages goes through unchanged and is an empty list by
        // default. The fixed reason string marks this class as the source of the refresh.
        itemVideoViewModel.refreshConversationDisplayFromLocalDb(
            conversationId = chatConversationId,
            chatType = chatType,
            reason = "Base73ChatListenerActivity.refreshMessage",
            mode = if (refreshAll) MessageDisplayRefreshModeEntity.ACTIVE_WINDOW_REALIGN else MessageDisplayRefreshModeEntity.LATEST_TAIL,
            // notifyUi: this refresh always publishes the refreshed window to the UI
            messages = sentMessages
        )
    }
    /**
     * 注册通话监听器
     * @param weixin 监听器key
     */
    fun registerCallKitListener(weixin: String) {
        d("函数（registerCallKitListener），参数#chatConversationId: $chatConversationId")
        // The five lambdas are passed by position, so their order must match the parameters of
        // addCallKitHooks. The two (String, HxCallType, String) lambdas would compile in either
        // order, so swapping them would silently send joins to onRemoteUserLeftListener and leaves
        // to onRemoteUserJoinedListener. The same weixin key must later go to
        // unRegisterCallKitListener.
        chatViewModel.addCallKitHooks(
            weixin,
            { callId, reason, duration, callType ->
                d("回调（onEndCallWithReason），参数#callId: $callId，参数#reason: $reason，参数#duration: $duration，参数#callType: $callType")
                // Forwards each end-of-call event to onEndCallWithReasonListener, whose default
                // turns the reason into a text for toast.
                onEndCallWithReasonListener(
                    callId,
                    reason,
                    duration,
                    callType
                )
            },// suspend (String, HxCallEndReason, Long, HxCallType) -> Unit
            { callId, errorCode, errorMessage ->
                d("回调（onCallError），参数#callId: $callId，参数#errorCode: $errorCode，参数#errorMessage: $errorMessage")
                // The hook declares callId as String?, which is wider than the String this lambda
                // supplies, so overrides must still compile against a nullable id.
                onCallErrorListener(
                    callId,
                    errorCode,
                    errorMessage,
                )
            }, // suspend (String, Int, String?) -> Unit
            { fromUserId, callType ->
                d("回调（onReceivedCall），参数#fromUserId: $fromUserId，参数#callType: $callType")
                // The incoming caller's id and the call type are passed on unchanged; the default
                // hook ignores them.
                onReceivedCallListener(
                    fromUserId,
                    callType,
                )
            }, // suspend (String, HxCallType) -> Unit
            { userId, callType, channelName ->
                d("回调（onRemoteUserJoined），参数#userId: $userId，参数#callType: $callType，参数#channelName: $channelName")
                // channelName is forwarded as received, so overrides can tell which channel the
                // remote user joined.
                onRemoteUserJoinedListener(
                    userId,
                    callType,
                    channelName,
                )
            }, // suspend (String, HxCallType, String) -> Unit
            { userId, callType, channelName ->
                d("回调（onRemoteUserLeft），参数#userId: $userId，参数#callType: $callType，参数#channelName: $channelName")
                // Mirrors the join callback above with the same argument shape, and must stay
                // second among the two in this order.
                onRemoteUserLeftListener(
                    userId,
                    callType,
                    channelName
                )
            }, // suspend (String, HxCallType, String) -> Unit
        )
    }
    /**
     * 注册群组变更监听器
     * @param weixin 监听器key
     */
    fun registerGroupChangeListener(weixin: String) {
        d("函数（registerGroupChangeListener），参数#key: $weixin，参数#chatConversationId: $chatConversationId")
        // As with the call hooks, these lambdas go to addGroupChangeListener by position, and most
        // of them share the (String, String) shape. Inserting, removing or reordering one still
        // compiles but hands every later event to the wrong hook, so this order must stay in step
        // with the view model's parameter list.
        chatViewModel.addGroupChangeListener(
            weixin,
           { groupId, inviter ->
               d("回调（onInvitationReceived），参数#groupId: $groupId，参数#inviter: $inviter")
               onInvitationReceivedListener(
                   groupId,
                   inviter,
               )
           }, // suspend (String, String) -> Unit
           { groupId, applicant->
               d("回调（onRequestToJoinReceived），参数#groupId: $groupId，参数#applicant: $applicant")
               onRequestToJoinReceivedListener(
                   groupId,
                   applicant,
               )
           }, // suspend (groupId: String, applicant: String) -> Unit
           { groupId, accepter ->
               d("回调（onRequestToJoinAccepted），参数#groupId: $groupId，参数#accepter: $accepter")
               onRequestToJoinAcceptedListener(
                   groupId,
                   accepter,
               )
           }, // suspend (groupId: String, accepter: String) -> Unit
           { groupId, decliner ->
               d("回调（onRequestToJoinDeclined），参数#groupId: $groupId，参数#decliner: $decliner")
               onRequestToJoinDeclinedListener(
                   groupId,
                   decliner,
               )
           },  // suspend (groupId: String, decliner: String) -> Unit
           { groupId, invitee ->
               d("回调（onInvitationAccepted），参数#groupId: $groupId，参数#invitee: $invitee")
               onInvitationAcceptedListener(
                   groupId,
                   invitee
               )
           }, // suspend (String, invitee: String) -> Unit
           { groupId, invitee ->
               d("回调（onInvitationDeclined），参数#groupId: $groupId，参数#invitee: $invitee")
               onInvitationDeclinedListener(
                   groupId,
                   invitee
               )
           }, // suspend (String, invitee: String) -> Unit
           { groupId, reason ->
               d("回调（onUserRemoved），参数#groupId: $groupId，参数#reason: $reason")
               onUserRemovedListener(
                   groupId,
                   reason
               )
           },  // suspend (String, reason: String) -> Unit
           { groupId, groupName ->
               d("回调（onGroupDestroyed），参数#groupId: $groupId，参数#groupName: $groupName")
               onGroupDestroyedListener(
                   groupId,
                   groupName,
               )
           }, // suspend (groupId: String, groupName: String) -> Unit
           { groupId, inviter ->
               d("回调（onAutoAcceptInvitationFromGroup），参数#groupId: $groupId，参数#inviter: $inviter")
               onAutoAcceptInvitationFromGroupListener(
                   groupId,
                   inviter
               )
           }, // suspend (groupId: String, inviter: String) -> Unit
           { groupId, mutes, muteExpire ->
               d("回调（onMuteListAdded），参数#groupId: $groupId，参数#mutesSize: ${mutes.size}，参数#muteExpire: $muteExpire")
               // mutes and muteExpire are passed through unchanged; the log records only how many
               // ids mutes holds.
               onMuteListAddedListener(
                   groupId,
                   mutes,
                   muteExpire
               )
           },// suspend (groupId: String, mutes: List<String>, muteExpire: Long) -> Unit
           { groupId, mutes ->
               d(
                   "回调（onMuteListRemoved），参数#groupId: $groupId，参数#mutesSize: ${mutes.size}",

                   )
               onMuteListRemovedListener(
                   groupId,
                   mutes,
               )
           }, // suspend (groupId: String, mutes: List<String>) -> Unit
           { groupId, whitelist ->
               d("回调（onWhiteListAdded），参数#groupId: $groupId，参数#whitelistSize: ${whitelist.size}")
               onWhiteListAddedListener(
                   groupId,
                   whitelist,
               )
           }, // suspend (groupId: String, whitelist: List<String>) -> Unit
           { groupId, whitelist ->
               d("回调（onWhiteListRemoved），参数#groupId: $groupId，参数#whitelistSize: ${whitelist.size}")
               onWhiteListRemovedListener(
                   groupId,
                   whitelist,
               )
           }, // suspend (groupId: String, whitelist: List<String>) -> Unit
           { groupId, isMuted ->
               d("回调（onAllMemberMuteStateChanged），参数#groupId: $groupId，参数#isMuted: $isMuted")
               onAllMemberMuteStateChangedListener(
                groupId, isMuted,
               )
           }, // suspend (groupId: String, isMuted: Boolean) -> Unit
           { groupId, admin ->
               d("回调（onAdminAdded），参数#groupId: $groupId，参数#admin: $admin")
               onAdminAddedListener(
                   groupId,
                   admin,
               )
           }, // suspend (groupId: String, admin: String) -> Unit
           { groupId, admin ->
               d("回调（onAdminRemoved），参数#groupId: $groupId，参数#admin: $admin")
               onAdminRemovedListener(
                   groupId,
                   admin,
               )
           }, // suspend (groupId: String, admin: String) -> Unit
           { groupId, newOwner, oldOwner->
               d("回调（onOwnerChanged），参数#groupId: $groupId，参数#newOwner: $newOwner，参数#oldOwner: $oldOwner")
               // newOwner comes before oldOwner both in this lambda and in the hook, and both are
               // forwarded as received.
               onOwnerChangedListener(
                   groupId,
                   newOwner,
                   oldOwner
               )
           }, // suspend (groupId: String, newOwner: String, oldOwner: String) -> Unit
           { groupId, member->
               d("回调（onMemberJoined），参数#groupId: $groupId，参数#member: $member")
               onMemberJoinedListener(
                   groupId,
                   member,
               )
           }, // suspend (groupId: String, member: String) -> Unit
           { groupId, member->
               d("回调（onMemberExited），参数#groupId: $groupId，参数#member: $member")
               onMemberExitedListener(
                   groupId,
                   member,
               )
           }, // suspend (groupId: String, member: String) -> Unit
           { groupId, announcement->
               d("回调（onAnnouncementChanged），参数#groupId: $groupId，参数#announcement: $announcement")
               onAnnouncementChangedListener(
                   groupId,
                   announcement,
               )
           }, // suspend (groupId: String, announcement: String) -> Unit
           { groupId, sharedFileId ->
               d("回调（onSharedFileAdded），参数#groupId: $groupId，参数#sharedFileId: $sharedFileId")
               onSharedFileAddedListener(
                   groupId,
                   sharedFileId,
               )
           }, // suspend (groupId: String, sharedFileId: String) -> Unit
           { groupId, sharedFileId ->
               d("回调（onSharedFileDeleted），参数#groupId: $groupId，参数#sharedFileId: $sharedFileId")
               onSharedFileDeletedListener(
                   groupId,
                   sharedFileId,
               )
           }, // suspend (groupId: String, sharedFileId: String) -> Unit
           { groupInfoChangeEntity: GroupInfoChangeEntity ->
               d("回调（onSpecificationChanged），参数#entity: $groupInfoChangeEntity")
               // This path reaches onGroupInfoChangeListener directly from the view model, apart
               // from the companion-map path set up by registerGroupInfoChangeListener, so the
               // hook can be entered from both.
               onGroupInfoChangeListener(
                   groupInfoChangeEntity
               )
           },  // suspend (GroupInfoChangeEntity) -> Unit
           { groupId, isActive ->
               d("回调（onStateChanged），参数#groupId: $groupId，参数#isActive: $isActive")
               onStateChangedListener(
                   groupId,
                   isActive
               )
           }, // suspend (groupId: String, isActive: Boolean) -> Unit
           { groupId, members->
               d("回调（onMembersJoined），参数#groupId: $groupId，参数#membersSize: ${members.size}")
               onMembersJoinedListener(
                   groupId,
                   members,
               )
           }, // suspend (groupId: String, members: List<String>) -> Unit
           { groupId, members->
               d("回调（onMembersExited），参数#groupId: $groupId，参数#membersSize: ${members.size}")
               onMembersExitedListener(
                   groupId,
                   members,
               )
           }, // suspend (groupId: String, members: List<String>) -> Unit
           { groupId, userId, attributes, operator ->
               d("回调（onGroupMemberAttributeChanged），参数#groupId: $groupId，参数#userId: $userId，参数#attributesSize: ${attributes.size}，参数#operator: $operator")
               // attributes is forwarded unchanged, and the log records only its size rather than
               // its keys or values.
               onGroupMemberAttributeChangedListener(
                   groupId,
                   userId,
                   attributes,
                   operator,
               )
           }, // suspend (groupId: String, userId: String, attributes: Map<String, String>, operator: String) -> Unit
        )
    }

    /**
     * 注册消息监听
     */
    fun registerMessageListener(key: String) {
        d("函数（registerMessageListener），参数#key: $key，参数#chatConversationId: $chatConversationId")
        // Unlike the call and group registrations, these callbacks are passed by name, so their
        // order does not matter. Each list callback builds an id:type summary for the log, e.g.
        // messages a and b with types T1 and T2 give a:T1,b:T2, then forwards the list unchanged.
        // The recall-with-ext summary uses recallMessageId alone.
        chatViewModel.addTalkMessageListener(
            listenerKey = key,
            onMessageReceived = { messages ->
                val messageIds = messages.joinToString(",") { "${it.hxMessageId}:${it.type}" }
                d("【$key】回调（onMessageReceived），参数#messagesSize: ${messages.size}，参数#messages: $messageIds")
                onMessageReceivedListener(messages)
            },
            onCmdMessageReceived = { messages ->
                val messageIds = messages.joinToString(",") { "${it.hxMessageId}:${it.type}" }
                d("【$key】回调（onCmdMessageReceived），参数#messagesSize: ${messages.size}，参数#messages: $messageIds")
                onCmdMessageReceivedListener(messages)
            },
            onMessageRead = { messages ->
                val messageIds = messages.joinToString(",") { "${it.hxMessageId}:${it.type}" }
                d("【$key】回调（onMessageRead），参数#messagesSize: ${messages.size}，参数#messages: $messageIds")
                onMessageReadListener(messages)
            },
            onMessageDelivered = { messages ->
                val messageIds = messages.joinToString(",") { "${it.hxMessageId}:${it.type}" }
                d("【$key】回调（onMessageDelivered），参数#messagesSize: ${messages.size}，参数#messages: $messageIds")
                onMessageDeliveredListener(messages)
            },
            onMessageRecalled = { messages ->
                val messageIds = messages.joinToString(",") { "${it.hxMessageId}:${it.type}" }
                d("【$key】回调（onMessageRecalled），参数#messagesSize: ${messages.size}，参数#messages: $messageIds")
                onMessageRecalledListener(messages)
            },
            onMessageRecalledWithExt = { recallInfos ->
                val messageIds = recallInfos.joinToString(",") { it.recallMessageId }
                d("【$key】回调（onMessageRecalledWithExt），参数#recallInfosSize: ${recallInfos.size}，参数#recallMessageIds: $messageIds")
                onMessageRecalledWithExtListener(recallInfos)
            },
            onMessageChanged = { message, change ->
                d("【${key}】回调（onMessageChanged），参数#messageId: ${message.hxMessageId}，参数#messageType: ${message.type}，参数#change: $change")
                onMessageChangedListener(message, change)
            }
        )
    }

    /**
     * 注册群组信息变更监听
     */
    fun registerGroupInfoChangeListener(key: String) {
        unnamed.AppLogger.debug("Base73ChatListenerActivity", "函数（registerGroupInfoChangeListener），参数#key: $key")
        // Each call stores a new lambda under key and replaces any earlier one for that key. The
        // lambda launches onGroupInfoChangeListener in this activity's lifecycleScope, so the hook
        // runs as a coroutine tied to this activity's lifecycle and is cancelled once the activity
        // is destroyed. The map entry itself stays until unRegisterGroupInfoChangeListener is
        // called with the same key.
        groupInfoChangeListenerMap[key] = { entity -> // entity: GroupInfoChangeEntity
            lifecycleScope.launch {
                onGroupInfoChangeListener(entity)
            }
        }
        unnamed.AppLogger.debug("Base73ChatListenerActivity", "函数（registerGroupInfoChangeListener），已注册群信息变更监听器#key: $key，当前监听器数量: ${groupInfoChangeListenerMap.size}")
    }

    /**
     * 通知所有已注册的群组信息变更监听器，单个监听器异常不影响其他监听器
     */
    fun notifyGroupInfoChanged(entity: GroupInfoChangeEntity) {
        // The size is read once, for the log only; the loop below walks the live map in
        // registration order.
        val size = groupInfoChangeListenerMap.size
        unnamed.AppLogger.debug("Base73ChatListenerActivity", "函数（notifyGroupInfoChanged），参数#entity: $entity，监听器数量: $size")
        // Each listener wraps its work in a launch in its own activity's lifecycleScope, so a hook
        // that suspends does not hold up the loop for the listeners after it.
        for ((key, listener) in groupInfoChangeListenerMap) {
            try {
                listener(entity)
                unnamed.AppLogger.debug("Base73ChatListenerActivity", "函数（notifyGroupInfoChanged），已通知监听器#key: $key")
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * 移除群组信息变更监听
     */
    fun unRegisterGroupInfoChangeListener(key: String) {
        unnamed.AppLogger.debug("Base73ChatListenerActivity", "函数（removeGroupInfoChangeListener），参数#key: $key")
        // Removing a key that was never registered leaves the map unchanged; the count in the next
        // log shows how many listeners remain.
        groupInfoChangeListenerMap.remove(key)
        unnamed.AppLogger.debug("Base73ChatListenerActivity", "函数（removeGroupInfoChangeListener），已移除群信息变更监听器#key: $key，当前监听器数量: ${groupInfoChangeListenerMap.size}")
    }

    /**
     * 移除通话监听
     */
    fun unRegisterCallKitListener(weixin: String) {
        // Takes the same key that was given to registerCallKitListener; chatViewModel does the
        // removal itself.
        chatViewModel.removeCallKitListener(weixin)
    }

    /**
     * 移除群组变更监听
     */
    fun unRegisterGroupChangeListener(weixin: String) {
        // Takes the same key that was given to registerGroupChangeListener; chatViewModel does the
        // removal.
        chatViewModel.removeGroupChangeListener(weixin)
    }
    /**
     * 移除消息监听
     */
    fun unRegisterMessageListener(key: String) {
        // Takes the same key that was given to registerMessageListener; chatViewModel does the
        // removal.
        chatViewModel.removeTalkMessageListener(key)
    }
    /**
     * 通话监听回调方法
     */
    open suspend fun onReceivedCallListener(fromUserId: String, callType: HxCallType) {}
    /**
     * The join and leave hooks are empty by default; a subclass overrides only the call events it
     * needs.
     */
    open suspend fun onRemoteUserJoinedListener(userId: String, callType: HxCallType, channelName: String) {}
    open suspend fun onRemoteUserLeftListener(userId: String, callType: HxCallType, channelName: String) {}
    /**
     * By default every end reason maps to a fixed text, which is passed to toast with this
     * activity. An override that skips super drops that text.
     */
    open suspend fun onEndCallWithReasonListener(callId: String, reason: HxCallEndReason, duration: Long, callType: HxCallType) {
        // 显示通话结束提示
        val endReasonStr = when (reason) {
            // The when has no else branch, so as an expression it must list every HxCallEndReason
            // case, and a new case needs its own branch here before this compiles.
            HxCallEndReason.HANGUP -> "通话已结束"
            HxCallEndReason.CANCEL -> "已取消通话"
            HxCallEndReason.REMOTE_CANCEL -> "对方已取消通话"
            HxCallEndReason.REFUSE -> "已拒绝通话"
            HxCallEndReason.REMOTE_REFUSE -> "对方已拒绝通话"
            HxCallEndReason.BUSY -> "对方忙线中"
            HxCallEndReason.NO_RESPONSE -> "无响应"
            HxCallEndReason.REMOTE_NO_RESPONSE -> "对方无响应"
            HxCallEndReason.HANDLE_ON_OTHER_DEVICE -> "已在其他设备接听"
            HxCallEndReason.REMOTE_DROP -> "通话中断"
            HxCallEndReason.UNKNOWN -> "通话结束"
        }
        toast(endReasonStr, this)
    }
    /**
     * callId plays no part in the default text; only errorCode and errorMessage shape it.
     */
    open suspend fun onCallErrorListener(callId: String?, errorCode: Int, errorMessage: String?) {
        val errorType:String
        // Only an exact match of this busy-state message gets its own text. Any other message,
        // even one that merely contains this one, falls through to the else branch.
        if (errorMessage == "startSingleCall current state: CALL_OUTGOING is busy"){
            errorType = "通话未挂断"
        }else{
            // A null errorMessage falls back to the code, e.g. errorCode 408 yields 通话发生错误( 408);
            // a non-null message is shown as it stands.
            errorType = errorMessage?:("通话发生错误( ${errorCode}" + ")")
        }
        toast(errorType, this)
    }
   /**
    * 群组信息变更回调方法
    */
   open suspend fun onInvitationReceivedListener(groupId: String, inviter: String) {}
   /**
    * Every group hook defaults to doing nothing and is reached through
    * registerGroupChangeListener. A subclass overrides only the events its screen shows.
    */
   open suspend fun onRequestToJoinReceivedListener(groupId: String, applicant: String) {}
   /**
    * Forwarded unchanged from the third group lambda; which user accepter names is decided by the
    * caller of that lambda.
    */
   open suspend fun onRequestToJoinAcceptedListener(groupId: String, accepter: String) {}
   open suspend fun onRequestToJoinDeclinedListener(groupId: String, decliner: String) {}          //  群聊申请加入被拒绝，申请人视角
   open suspend fun onInvitationAcceptedListener(groupId: String, invitee: String) {}         //  群聊，邀请加入被接受，邀请人视角
   open suspend fun onInvitationDeclinedListener(groupId: String, invitee: String) {}         //  群聊，被邀请人拒绝邀请，邀请人视角
   open suspend fun onUserRemovedListener(groupId: String, reason: String) {}                //  群聊，群成员被移除，被移除者视角
   open suspend fun onGroupDestroyedListener(groupId: String, groupName: String) {}           //  群聊，群组被销毁
   open suspend fun onAutoAcceptInvitationFromGroupListener(groupId: String, inviter: String) {} // 群组自动接收邀请，被邀请人视角
   open suspend fun onMuteListAddedListener(groupId: String, mutes: List<String>, muteExpire: Long) {} // 群成员被禁言，被禁言者视角
   open suspend fun onMuteListRemovedListener(groupId: String, mutes: List<String>) {} // 群成员被解除禁言，被解除禁言者视角
   open suspend fun onWhiteListAddedListener(groupId: String, whitelist: List<String>) {} // 群成员添加进白名单，白名单成员视角
   open suspend fun onWhiteListRemovedListener(groupId: String, whitelist: List<String>) {} // 群成员从白名单移除，白名单移除者视角
   open suspend fun onAllMemberMuteStateChangedListener(groupId: String, isMuted: Boolean) {} // 群成员全局禁言，全体禁言者视角
   open suspend fun onAdminAddedListener(groupId: String, admin: String) {} // 群成员被赋予管理员权限，被赋予管理员权限者视角
   open suspend fun onAdminRemovedListener(groupId: String, admin: String) {} // 被赋予管理员权限群成员移除管理员权限，被移除管理员权限者视角
   open suspend fun onOwnerChangedListener(groupId: String, newOwner: String, oldOwner: String) {} // 群聊权限转给其他成员，新群主和原群主视角
   open suspend fun onMemberJoinedListener(groupId: String, member: String) {} // 群聊被有权限者加入，群成员视角
   open suspend fun onMemberExitedListener(groupId: String, member: String) {} // 群聊被有权限者移除，群成员视角
   open suspend fun onAnnouncementChangedListener(groupId: String, announcement: String) {} // 群聊公告被更改，群成员视角
   open suspend fun onSharedFileAddedListener(groupId: String, sharedFileId: String) {} // 群聊共享文件被添加，群成员视角
   open suspend fun onSharedFileDeletedListener(groupId: String, sharedFileId: String) {} // 群聊共享文件被删除，群成员视角
   /**
    * This hook alone can be entered from both registerGroupChangeListener and the companion-map
    * path, so an override should give the same result whichever path calls it.
    */
   open suspend fun onGroupInfoChangeListener(entity: GroupInfoChangeEntity) {} // 群组的自定义字段等信息被更新了，群组成员视角
   open suspend fun onStateChangedListener(groupId: String, isActive: Boolean) {} // 群组状态变化，全员视角
   open suspend fun onMembersJoinedListener(groupId: String, members: List<String>) {} // 群成员加入群，群成员视角
   open suspend fun onMembersExitedListener(groupId: String, members: List<String>) {} // 群成员退出群，群成员视角
   open suspend fun onGroupMemberAttributeChangedListener(groupId: String, userId: String, attributes: Map<String, String>, operator: String) {} // 群成员扩展属性变化，群成员视角

   /**
    * 消息监听回调方法
    */
   open suspend fun onMessageReceivedListener(messages: List<HxMessageCacheEntity>) {} // 收到消息回调
   /**
    * Command messages arrive on their own callback and are never passed to
    * onMessageReceivedListener by this class.
    */
   open suspend fun onCmdMessageReceivedListener(messages: List<HxMessageCacheEntity>) {} //收到命令消息回调
   open suspend fun onMessageReadListener(messages: List<HxMessageCacheEntity>) {} //收到消息已读回执
   open suspend fun onMessageDeliveredListener(messages: List<HxMessageCacheEntity>) {} //收到消息已送达回执
   /**
    * registerMessageListener wires this hook and onMessageRecalledWithExtListener to separate
    * callbacks, one carrying cached message entities and the other recall info entities, so a
    * subclass handling recalls should pick which one to override.
    */
   open suspend fun onMessageRecalledListener(messages: List<HxMessageCacheEntity>) {} //收到消息撤回回调
   open suspend fun onMessageRecalledWithExtListener(recallInfos: List<HxRecallMessageInfoEntity>) {} //消息撤回的回调（带扩展）
   /**
    * change is typed Any, so an override has to check its type before using it.
    */
   open suspend fun onMessageChangedListener(message: HxMessageCacheEntity, change: Any) {} //消息状态变化回调

}

/*
 * Shows an in-app top banner for incoming chat messages, reports outgoing quote replies, forwards
 * recall messages and new-message pushes, and observes the Huanxin login and connection state.
 * showRealtimeTopToast drops outgoing messages, then on lifecycleScope checks skip reasons against
 * the top activity and throttles banners to one per second. A message arriving inside that second
 * goes into a single pending slot, and one delayed job replays it. A banner that is shown resolves
 * its title, content and avatar and records the time. The pending slot, the delay job and the
 * last-shown time are shared by these steps.
 */
package com.valrera.petpal.activity.main

import android.app.Activity
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.activity.AppTopActivityHolder
import com.valrera.petpal.activity.Base29UiDialogActivity
import com.valrera.petpal.activity.Base52RouteActivity
import com.valrera.petpal.activity.Base73ChatListenerActivity
import com.valrera.petpal.core.domain.message.Chat44HxConnViewModel
import com.valrera.petpal.core.domain.message.IChatAction
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageDirection
import com.valrera.petpal.core.entity.map2.toUpdateMessageTypeString
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxStateEntity
import com.valrera.petpal.core.entity.message.RequestQuotedMessageReportNetEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.isTeenModeRestricted

open class Main14HuanxinActivity : Main13LifecycleActivity() {

    /**
     * Holds only the newest message waiting for the interval to pass. A later message overwrites
     * it, so messages between two banners are dropped rather than queued.
     */
    private var pendingRealtimeTopToastMessage: HxMessageCacheEntity? = null

    /**
     * The one delayed replay job. While it is active, no second job is started.
     */
    private var realtimeTopToastDelayJob: Job? = null

    /**
     * elapsedRealtime of the last banner shown. Starting at 0 means the first banner never waits,
     * because time since boot already far exceeds the interval.
     */
    private var lastRealtimeTopToastElapsedRealtime: Long = 0L

    companion object {

        /**
         * Milliseconds given to each withTimeoutOrNull lookup. When the lookup runs out of time,
         * callers fall back to fields of the message itself.
         */
        private const val CHECK_GROUP_NAME_TIME_OUT = 120L

        /** 小窗每间隔1s弹一次 */
        private const val realtimeTopToastMinIntervalMs = 1000L
    }

    /**
     * Uses the group's name if the lookup yields a non-blank one within 120 ms. In every other
     * case it uses the raw conversation id.
     */
    private suspend fun resolveGroupChatTitle(msgEntity: HxMessageCacheEntity): String {
        val groupId = msgEntity.conversationId
        val groupInfo = withTimeoutOrNull(CHECK_GROUP_NAME_TIME_OUT) {
            obtainGroupInfoByHxGroupId(groupId).firstOrNull()
        }
        return groupInfo?.groupName?.takeIf { !it.isBlank() } ?: groupId
    }

    /**
     * Picks the title in this order: looked-up nickname, then fromUserName, then userId. userId is
     * the conversation id unless that id is blank, in which case it is the sender id.
     */
    private suspend fun resolvePrivateChatTitle(msgEntity: HxMessageCacheEntity): String {
        val preferredUserId = msgEntity.conversationId.takeIf { !it.isBlank() }
        val preferredUserName = msgEntity.fromUserName

        val userId = preferredUserId ?: msgEntity.from

        val userNickName = withTimeoutOrNull(CHECK_GROUP_NAME_TIME_OUT) {
            obtainUserInfoByUserIdOnce(userId)
        }?.nickName

        return when {
            !userNickName.isNullOrBlank() -> userNickName
            !preferredUserName.isBlank() -> preferredUserName
            else -> userId
        }
    }

    /**
     * Chat types other than private and group use the sender name if it is not blank, else the
     * conversation id.
     */
    private suspend fun resolveTopToastTitle(msgEntity: HxMessageCacheEntity): String {
        return when (msgEntity.chatType) {
            HxChatType.Chat -> resolvePrivateChatTitle(msgEntity)
            HxChatType.GroupChat -> resolveGroupChatTitle(msgEntity)
            else -> msgEntity.fromUserName.takeIf { !it.isBlank() } ?: msgEntity.conversationId
        }
    }

    /**
     * A group uses its own avatar when the lookup returns a non-blank one in time. Otherwise, and
     * for every other chat type, the sender avatar is used, which may be null.
     */
    private suspend fun resolveTopToastAvatar(msgEntity: HxMessageCacheEntity): String? {
        return when (msgEntity.chatType) {
            HxChatType.GroupChat -> withTimeoutOrNull(CHECK_GROUP_NAME_TIME_OUT) {
                obtainGroupInfoByHxGroupId(msgEntity.conversationId).firstOrNull()?.groupAvatar
            }?.takeIf { !it.isBlank() } ?: msgEntity.fromUserAvatar

            else -> msgEntity.fromUserAvatar
        }
    }

    /**
     * Both values are trimmed before comparing. A name is rejected if it is blank or if it equals
     * the second argument; callers pass the sender id there.
     */
    private fun isValidGroupTopToastSenderName(
        userName: String,
        groupInfoName: String
    ): Boolean {
        val safeUserName = userName.trim()
        val safeGroupInfoName = groupInfoName.trim()
        return !safeUserName.isBlank() && safeUserName != safeGroupInfoName
    }

    /**
     * Prefers the nickname parsed from the content, then fromUserName, and returns an empty string
     * if both are rejected. Example: a nickname of " u1 " with sender id "u1" is rejected, so the
     * method falls through to fromUserName.
     */
    private fun resolveGroupTopToastSenderName(
        contentNickName: String,
        msgEntity: HxMessageCacheEntity,
    ): String {
        val sdkFrom = msgEntity.from

        val candidateFromContent = contentNickName
            .trim()
            .takeIf { isValidGroupTopToastSenderName(it, sdkFrom) }

        if (candidateFromContent != null) {
            return candidateFromContent
        }

        val fallbackFromDb = msgEntity.fromUserName
            .trim()
            .takeIf { isValidGroupTopToastSenderName(it, sdkFrom) }

        return fallbackFromDb ?: ""
    }

    /**
     * Returns "暂无消息" when there is no SDK message or parsing gives null. System messages are
     * returned as they are. Group messages are prefixed with the sender name and a full-width
     * colon, unless the name or the text is blank.
     */
    private fun getNotificationContent(msgEntity: HxMessageCacheEntity): String {
        val messageId = msgEntity.hxMessageId
        val messageType = msgEntity.type
        val conversationId = msgEntity.conversationId
        d(
            "函数（getNotificationContent）开始，" +
                    "参数#messageId: $messageId，参数#messageType: $messageType，参数#conversationId: $conversationId",
        )

        val chatEntity =
            msgEntity.eMMmessage?.let { IChatAction.getInstance()?.parseMessageContent(it) }
        val result = when {
            chatEntity == null -> "暂无消息"
            chatEntity.isSystemMessage -> chatEntity.message
            msgEntity.chatType == HxChatType.GroupChat -> {
                val senderName = resolveGroupTopToastSenderName(
                    contentNickName = chatEntity.nickName,
                    msgEntity = msgEntity,
                )
                if (senderName.isBlank() || chatEntity.message.isBlank()) {
                    chatEntity.message
                } else {
                    "$senderName：${chatEntity.message}"
                }
            }

            else -> chatEntity.message
        }
        val isSystemMessage = chatEntity?.isSystemMessage
        val hasEntity = chatEntity != null
        d(
            "函数（getNotificationContent）结束，结果#result: $result，结果#isSystemMessage: $isSystemMessage，结果#hasEntity: $hasEntity",
        )
        return result
    }

    /**
     * If a job is already waiting, the call returns at once. That job will later pick up whatever
     * message is in the pending slot by then.
     */
    private fun schedulePendingRealtimeTopToast(delayMs: Long) {
        if (realtimeTopToastDelayJob?.isActive == true) {
            return
        }

        realtimeTopToastDelayJob = lifecycleScope.launch {
            delay(delayMs)
            // Clears the reference before replaying so that a new delay can be scheduled from the
            // replay path.
            realtimeTopToastDelayJob = null

            val pendingMessage = pendingRealtimeTopToastMessage ?: return@launch
            pendingRealtimeTopToastMessage = null
            // Replays through the full entry path, so the skip reasons are checked again against
            // the activity that is on top at that moment.
            showRealtimeTopToast(pendingMessage)
        }
    }

    /**
     * Returns true only when the conversation is silenced and the message does not mention the
     * current user or "All". A blank conversation id, the UNKNOWN type, or a null silent-mode
     * result never causes a skip.
     */
    private suspend fun shouldSkipRealtimeTopToastForSilentMode(
        msgEntity: HxMessageCacheEntity,
    ): Boolean {
        val conversationId = msgEntity.conversationId
        if (conversationId.isBlank()) return false
        if (msgEntity.chatType == HxChatType.UNKNOWN) return false

        val isSilentMode = chatViewModel.obtainConversationSilentMode(
            conversationId = conversationId,
            type = msgEntity.chatType,
        )
        if (isSilentMode != true) return false

        val currentUserId = userViewModel.obtainUserId()
        val atUserIds = msgEntity.atUserIds
        // Private chats go through the same mention check. A silenced chat whose atUserIds is
        // empty or null is therefore always skipped.
        val isAtCurrentUserInGroup = !atUserIds.isNullOrEmpty() &&
                (atUserIds.contains("All") || atUserIds.contains(currentUserId))
        return !isAtCurrentUserInGroup
    }

    /**
     * Example: a banner 400 ms ago gives 1000 - 400 = 600 ms of delay. A banner 1500 ms ago gives
     * -500, which is clamped to 0.
     */
    private fun obtainRealtimeTopToastDelayMs(): Long {
        val elapsedMs = SystemClock.elapsedRealtime() - lastRealtimeTopToastElapsedRealtime
        return (realtimeTopToastMinIntervalMs - elapsedMs).coerceAtLeast(0L)
    }

    /**
     * Runs three checks in order: teen mode, the same conversation and chat type already open in a
     * chat listener activity, then silent mode. It returns the first reason that applies, or null
     * to show the banner.
     */
    private suspend fun obtainRealtimeTopToastSkipReason(
        activity: Activity,
        msgEntity: HxMessageCacheEntity,
    ): String? {
        if (activity.isTeenModeRestricted()) {
            return "青少年模式限制中"
        }

        // Activities that are not chat listeners give null for both values, which never matches
        // the message.
        val noDisturbRoom = (activity as? Base73ChatListenerActivity)?.chatConversationId
        val noDisturbType = (activity as? Base73ChatListenerActivity)?.chatType
        if (noDisturbRoom == msgEntity.conversationId && noDisturbType == msgEntity.chatType) {
            return "当前正在聊天页"
        }
        if (shouldSkipRealtimeTopToastForSilentMode(msgEntity)) {
            return "会话已设置免打扰"
        }
        return null
    }

    private suspend fun showRealtimeTopToastNow(
        activity: Activity,
        msgEntity: HxMessageCacheEntity,
    ) {
        // Draws on the top activity when it can show dialogs, otherwise on this activity.
        val topActivity = activity as? Base29UiDialogActivity ?: this@Main14HuanxinActivity
        val title = resolveTopToastTitle(msgEntity)
        val content = getNotificationContent(msgEntity)
        val avatarUrl = resolveTopToastAvatar(msgEntity)
        // Cancels the current banner first, so only one banner is visible at a time.
        topActivity.cancelTopTitleSubtitleNotification()
        topActivity.showTopTitleSubtitleNotification(
            title = title,
            subtitle = content,
            contentUrl = avatarUrl,
            onClick = { navigateToMessageChatPage(activity, msgEntity) },
        )
        // Recorded after showing. This time is the basis for the next throttle delay.
        lastRealtimeTopToastElapsedRealtime = SystemClock.elapsedRealtime()
        d(
            "函数（showRealtimeTopToastNow）结束，" +
                    "结果#activity: ${activity::class.java.simpleName}，结果#messageId: ${msgEntity.hxMessageId}，结果#conversationId: ${msgEntity.conversationId}",
        )
    }

    /**
     * Routing needs a Base52RouteActivity; otherwise a click does nothing. A private chat picks
     * its id the same way the title does, and a blank id means no navigation.
     */
    private fun navigateToMessageChatPage(activity: Activity, msgEntity: HxMessageCacheEntity) {
        val routeActivity = activity as? Base52RouteActivity ?: return
        when (msgEntity.chatType) {
            HxChatType.Chat -> {
                val userId = msgEntity.conversationId.takeIf { !it.isBlank() } ?: msgEntity.from
                if (!userId.isBlank()) {
                    routeActivity.toChatPrivateChatActivity(chatId = userId)
                }
            }

            HxChatType.GroupChat -> {
                val groupId = msgEntity.conversationId
                if (!groupId.isBlank()) {
                    routeActivity.toGroupChatActivity(groupId, "")
                }
            }

            else -> Unit
        }
    }

    /**
     * 启动HX登录状态观察者
     */
    fun setupHxLoginStatusObserver(
        chatViewModel: Chat44HxConnViewModel,
        hxOnLineSuc: () -> Unit,
        hxOnTokenExpired: () -> Unit,
        handleHxConnectionStateChange: (HxStateEntity) -> Unit,
    ) {
        // 注册全局连接监听器
        chatViewModel.registerGlobalConnectionListener(
            onConnected = hxOnLineSuc,
            onDisconnected = hxOnTokenExpired
        )

        // 启动状态监听（使用 repeatOnLifecycle 确保生命周期安全）
        lifecycleScope.launch {
            // Collection stops when the lifecycle falls below STARTED and restarts on the next
            // start. combine emits only after each of the four flows has emitted at least once.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                d("函数（setupHxLoginStatusObserver），开始监听环信登录状态和连接状态")
                // 监听任何状态变化 - 一个sate中包含了所有需要的状态
                combine(
                    chatViewModel.isHxLoggedIn(),
                    chatViewModel.isHxOnLine(),
                    Chat44HxConnViewModel.Companion.errorCode,
                    Chat44HxConnViewModel.Companion.errorMessage
                ) { isLoggedIn, isOnline, errorCode, errorMessage ->
                    HxStateEntity(isLoggedIn, isOnline, errorCode, errorMessage)
                }.collect { hxStateEntity ->
                    // 状态变化处理
                    d("函数（setupHxLoginStatusObserver），监听环信状态：参数#HxStateEntity: $hxStateEntity")

                    handleHxConnectionStateChange(hxStateEntity)
                }
            }
        }
    }

    /**
     * 处理新消息通知
     */
    suspend fun handleNewMessageNotification(list: List<HxMessageCacheEntity>) {
        // Each message is handled in list order, and each call is awaited before the next one
        // starts.
        list.forEach { msgEntity ->
            enterPushMessage4HuanxinOnline(
                msgEntity.conversationId,
                msgEntity,
            )
        }
    }

    /**
     * 消息引用上报
     */
    suspend fun handleQuoteMessage(list: List<HxMessageCacheEntity>) {
        // Reports only outgoing messages that carry a quote whose original is under two minutes
        // old. A missing quoted message gives a timestamp of 0, so the elapsed time is huge and
        // the message is skipped.
        for (i in list) {
            val quote = i.extQuote
            if (i.direction != HxMessageDirection.OUT || quote == null) {
                continue
            }
            val quoteMessage = quote.message
            val originMessageId = quoteMessage?.hxMessageId
            val originTimestamp = quoteMessage?.timestamp ?: 0L
            val timeWithQuoteMessage = System.currentTimeMillis() - originTimestamp
            if (timeWithQuoteMessage >= 2 * 60 * 1000) {
                continue//2分钟内的消息才上报
            }
            val msgType = i.type.toUpdateMessageTypeString()
            // Message text is sent only for the "txt" type; other types send null.
            val msg = if (msgType == "txt") i.extText.text else null
            val quoteMsg =
                RequestQuotedMessageReportNetEntity(
                    quotedMsgId = originMessageId,
                    timestamp = originTimestamp,
                    messageId = i.hxMessageId,
                    msgType = msgType,
                    msg = msg,
                )
            d(
                "函数（handleQuoteMessage）\n上报引用消息\n" +
                        "参数#quotedMsgId: ${quoteMsg.quotedMsgId}\n" +
                        "参数#timestamp: ${quoteMsg.timestamp}\n" +
                        "参数#messageId: ${quoteMsg.messageId}\n" +
                        "参数#msgType: ${quoteMsg.msgType}\n" +
                        "参数#msg: ${quoteMsg.msg}",
            )
            chatViewModel.requestQuotedMessageReport(
                requestEntity = quoteMsg,
            )
        }
    }

    /**
     * 消息撤回
     * 系统消息
     */
    suspend fun handleRecallSystemMessage(list: List<HxMessageCacheEntity>) {
        d(
            "函数（handleRecallSystemMessage）\n参数#messagesSize: ${list.size}",
        )
        // Recall handling is done entirely by the view model's database update.
        chatViewModel.handleRecallSystemMessageForDatabase(list)
    }

    /**
     * 显示实时顶部气泡
     */
    private fun showRealtimeTopToast(msgEntity: HxMessageCacheEntity) {
        // Outgoing messages never raise a banner.
        if (msgEntity.direction == HxMessageDirection.OUT) {
            d(
                "函数（showRealtimeTopToast）结束，结果#skipped: true，结果#reason: 自己发送的消息，不弹顶部通知栏，结果#messageId: ${msgEntity.hxMessageId}",
            )
            return
        }

        // Skip checks, the banner and navigation all target the top activity, or this activity if
        // no top activity is known.
        val activity = AppTopActivityHolder.INSTANCE.obtainTopActivity() ?: this
        lifecycleScope.launch {
            val skipReason = obtainRealtimeTopToastSkipReason(activity, msgEntity)
            if (skipReason != null) {
                d(
                    "函数（showRealtimeTopToast）结束，结果#skipped: true，" +
                            "结果#reason: $skipReason，结果#activity: ${activity::class.java.simpleName}，结果#messageId: ${msgEntity.hxMessageId}",
                )
                return@launch
            }

            // A non-zero delay buffers this message in place of any earlier pending one and makes
            // sure one replay job is waiting.
            val delayMs = obtainRealtimeTopToastDelayMs()
            if (delayMs > 0L) {
                pendingRealtimeTopToastMessage = msgEntity
                schedulePendingRealtimeTopToast(delayMs)
                d(
                    "函数（showRealtimeTopToast）结束，结果#buffered: true，结果#delayMs: $delayMs，结果#messageId: ${msgEntity.hxMessageId}",
                )
                return@launch
            }

            showRealtimeTopToastNow(activity, msgEntity)
        }
    }
}

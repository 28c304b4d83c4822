/*
 * Turns incoming IM messages into system notifications and groups bursts per conversation.
 * enterPushMessage4HuanxinOnline drops messages when no user is logged in, when the conversation
 * id is blank, when the message is outgoing, when the teen-mode restriction is on, or when the
 * conversation is muted and the user (or "All") is not @-mentioned. Each message that passes is
 * emitted into a per-conversation MutableSharedFlow, created on first use together with its
 * collector. The collector appends each (from, message) pair to messageCacheMap and restarts a
 * 5-second timer; when a timer survives, processCachedMessages drains that list and posts either a
 * single or a merged notification. Both posting paths share the channel, PendingIntent and content
 * helpers, and both use the conversation id hash as the notification id, so a later post replaces
 * an earlier one.
 */
package com.valrera.petpal.activity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.message.IChatAction
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageDirection
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.resource.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import unnamed.TeenModeRestriction

/**
 * 描述：[69--实现 IM 通知的 PendingIntent 并统一管理通知]
 */
@AndroidEntryPoint
open class Base69NotificationPendingIntentActivity : Hilt_Base69NotificationPendingIntentActivity() {

    /**
     * Mutable so that subclasses can relabel their output through setTAG; getTAG always reads the
     * current value.
     */
    private var TAG = "Base69NotificationPendingIntentActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }
    /**
     * One hot flow per conversation id, created lazily in enterPushMessage4HuanxinOnline; an entry
     * here also means a collector was already launched for that conversation, so no second
     * collector is started while the entry stays.
     */
    private val messageFlowMap = mutableMapOf<String, MutableSharedFlow<Pair<String, HxMessageCacheEntity>>>()
    /**
     * Per conversation, the (from, message) pairs received since the last flush, kept in arrival
     * order; processCachedMessages removes the whole entry at flush time.
     */
    private val messageCacheMap = mutableMapOf<String, MutableList<Pair<String, HxMessageCacheEntity>>>()

    companion object {
        // Quiet period in milliseconds: a conversation is flushed only after this long without a
        // new message arriving.
        private const val CACHE_DELAY_MS = 5000L
        // Held in the companion; refers to the timer most recently started by any conversation in
        // any instance of this activity. Each conversation cancels only its own timer.
        var processJob: Job? = null
    }

    /**
     * Returns a PendingIntent that opens the main page with extras naming the chat, or null when
     * no target id is found or the chat type is neither Chat nor GroupChat. The requestCode is the
     * current millisecond time modulo Int.MAX_VALUE, so intents built in different milliseconds
     * get different codes. Two intents built in the same millisecond share a code, and
     * FLAG_UPDATE_CURRENT then makes the second replace the extras of the first. FLAG_IMMUTABLE
     * stops the receiver from altering the intent.
     */
    private fun buildNotificationPendingIntent(message: HxMessageCacheEntity): PendingIntent? {
        d("函数（buildNotificationPendingIntent）开始，参数#message: $message，")
        val chatType = message.chatType
        // For one-to-one chats the peer id depends on the direction; for any other type the
        // conversation id itself is used, which for a group is the group id.
        val otherUserId = if (chatType == HxChatType.Chat) {
            when (message.direction) {
                // 📤 消息发送到用户，使用目标用户ID
                HxMessageDirection.OUT -> {
                    // Outgoing: prefer the network send target and fall back to conversationId
                    // when it is blank.
                    message.sendTargetIdByNet.takeIf { it.isNotBlank() }
                        ?: message.conversationId
                }

                // 📥 消息由用户接收，使用消息发送者ID
                HxMessageDirection.IN -> {
                    // Incoming: in a one-to-one chat the conversation id names the peer, so from
                    // is used only when the conversation id is blank.
                    message.conversationId.takeIf { it.isNotBlank() }
                        ?: message.from
                }
            }
        } else {
            message.conversationId
        }
        // Blank here means both the preferred field and its fallback were blank, so there is no
        // target to put into the intent.
        if (otherUserId.isBlank()) {
            buildString {
                append("函数（buildNotificationPendingIntent）结束，")
                append("结果#success: false，")
                append("结果#reason: otherUserId为空，")
                append("结果#messageId: ${message.hxMessageId}，")
                append("结果#direction: ${message.direction}，")
                append("结果#conversationId: ${message.conversationId}，")
                append("结果#sendTargetIdByNet: ${message.sendTargetIdByNet}，")
                append("结果#from: ${message.from}")
            }.let { this@Base69NotificationPendingIntentActivity.d(it) }
            return null
        }
        // 🎯 构建 Intent
        val intent = mainPageAction.createMainPageIntent(this, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The receiving page gets the chat type name plus exactly one id extra, whose key is
        // chosen by the type below.
        intent.putExtra("notification_chat_type", chatType.name)
        when (chatType) {
            HxChatType.Chat -> {
                intent.putExtra("notification_chat_private_user_id", otherUserId)
            }
            HxChatType.GroupChat -> {
                intent.putExtra("notification_chat_group_id", otherUserId)
            }
            else -> {
                buildString {
                    append("函数（buildNotificationPendingIntent）结束，")
                    append("结果#success: false，")
                    append("结果#reason: 未知聊天类型，")
                    append("结果#chatType: ${message.chatType}，")
                    append("结果#messageId: ${message.hxMessageId}")
                }.let { this@Base69NotificationPendingIntentActivity.d(it) }
                return null
            }
        }
        // 每条通知必须要有唯一的 requestCode，这里简单的使用时间戳取余数
        val requestCode = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
        // 创建 PendingIntent
        val pendingIntent = PendingIntent.getActivity(
            this,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        buildString {
            append("函数（buildNotificationPendingIntent）结束，")
            append("结果#success: true，")
            append("结果#requestCode: ").append(requestCode).append("，")
            append("结果#chatType: ").append(chatType).append("，")
            append("结果#direction: ").append(message.direction).append("，")
            append("结果#otherUserId: ").append(otherUserId).append("，")
            append("结果#messageId: ").append(message.hxMessageId).append("，")
            append("结果#intentClass: ").append(intent.component?.className)
        }.let { this@Base69NotificationPendingIntentActivity.d(it) }
        return pendingIntent
    }

    /**
     * Builds the single "chat" channel on every call and returns the manager together with the
     * channel id. Registering an id that already exists does not add a second channel, so calling
     * this before each post keeps one channel.
     */
    private fun createNotificationChannel(): Pair<NotificationManager, String> {
        d("函数（createNotificationChannel）开始")
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Fixed id: every notification from this class goes to this channel, and the same id is
        // handed to NotificationCompat.Builder.
        val channelId = "chat"
        // 8.0 以上需要创建通知渠道
        val channelName = "im"
        val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        notificationChannel.description = "消息通知"
        // 震动
        notificationChannel.enableVibration(true)
        notificationManager.createNotificationChannel(notificationChannel)
        d("函数（createNotificationChannel）结束，结果#channelId: $channelId，结果#isOreoOrAbove: true，结果#channelCreated: true")
        return notificationManager to channelId
    }

    /**
     * Builds the notification body. A message with no parsed content gets a placeholder, and a
     * system message gets its raw text. In a group chat the sender name is prefixed: with a blank
     * nickName, fromUserName "A" and text "hi", the body is "A：hi".
     */
    private fun getNotificationContent(message: HxMessageCacheEntity): String {
        d("函数（getNotificationContent）开始，参数#messageId: ${message.hxMessageId}，参数#messageType: ${message.type}，参数#conversationId: ${message.conversationId}")
        // Null when the message has no eMMmessage or IChatAction.getInstance() returns null; both
        // cases lead to the placeholder text.
        val result = message.eMMmessage?.let { IChatAction.getInstance()?.parseMessageContent(it) }
        val content = if (result == null) {
            "暂无消息"
        } else if (result.isSystemMessage) {
            result.message
        } else {
            if (message.chatType == HxChatType.GroupChat) {
                // 群聊显示：昵称：消息内容
                val senderName = result.nickName.takeIf { it.isNotBlank() } ?: message.fromUserName
                // If either the name or the text is blank, the prefix is dropped, so the body
                // never starts with a bare name or separator.
                if (senderName.isNotBlank() && result.message.isNotBlank()) {
                    "$senderName：${result.message}"
                } else {
                    result.message
                }
            } else {
                result.message
            }
        }
        buildString {
            append("函数（getNotificationContent）结束，")
            append("结果#result: $content，")
            append("结果#isSystemMessage: ${result?.isSystemMessage}，")
            append("结果#hasEntity: ${result != null}")
        }.let { this@Base69NotificationPendingIntentActivity.d(it) }
        return content
    }

    /**
     * Posts one notification for a single received message. from is used only as the source of the
     * notification id when the message's conversation id is blank.
     */
    private fun notification(
        from: String,
        message: HxMessageCacheEntity
    ) {
        d(
            ("函数（notification）开始，" +
                    "参数#from: ${from}，" +
                    "参数#messageId: ${message.hxMessageId}，" +
                    "参数#messageType: ${message.type}，" +
                    "参数#conversationId: ${message.conversationId}，" +
                    "参数#chatType: ${message.chatType}")
        )
        // The channel is set up first because the builder below needs its id.
        val (notificationManager, channelId) = createNotificationChannel()
        val pendingIntent = buildNotificationPendingIntent(message)
        // Nothing is posted without a tap target; the exact reason was already logged by
        // buildNotificationPendingIntent.
        if (pendingIntent == null) {
            d("函数（notification）结束，" +
                    "结果#success: false，" +
                    "结果#reason: 无法构建通知 PendingIntent，" +
                    "结果#messageId: ${message.hxMessageId}，" +
                    "结果#conversationId: ${message.conversationId}"
            )
            return
        }
        // 获取消息内容
        val notificationContent = getNotificationContent(message)
        val builder = NotificationCompat.Builder(this, channelId)
        builder.setSmallIcon(R.mipmap.style13_push_small_icon)
        // 标题：你有1条新消息（单条消息）
        builder.setContentTitle("你有1条新消息")
        // 内容：显示实际消息内容
        builder.setContentText(notificationContent)
        // 点击后自动取消通知
        builder.setAutoCancel(true)
        builder.setContentIntent(pendingIntent)
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        val notification = builder.build()

        // 通知id使用会话id（如果存在），否则使用消息发送者ID
        val notificationId = if (!message.conversationId.isBlank()) {
            // The sign is flipped so the id is non-negative; for example, a hash of -42 gives 42.
            // Because it is derived from the conversation id, a later notification for the same
            // conversation replaces this one.
            message.conversationId.hashCode().let { if (it < 0) -it else it }
        } else {
            from.hashCode().let { if (it < 0) -it else it }
        }
        // Calling notify with an id that is already showing updates that notification instead of
        // adding another.
        notificationManager.notify(notificationId, notification)
        buildString {
            append("函数（notification）结束，")
            append("结果#success: true，")
            append("结果#notificationId: ").append(notificationId).append("，")
            append("结果#channelId: ").append(channelId).append("，")
            append("结果#title: 你有1条新消息，")
            append("结果#content: ").append(notificationContent).append("，")
            append("结果#conversationId: ").append(message.conversationId).append("，")
            append("结果#messageId: ").append(message.hxMessageId).append("，")
            append("结果#from: ").append(from)
        }.let { this@Base69NotificationPendingIntentActivity.d(it) }
    }

    /**
     * Posts one notification that summarises messageCount messages, using the latest message for
     * both the body text and the tap target.
     */
    private fun notificationMerged(
        conversationId: String,
        latestMessage: HxMessageCacheEntity,
        messageCount: Int
    ) {
        d(
            ("函数（notificationMerged）开始，" +
                    "参数#conversationId: ${conversationId}，" +
                    "参数#latestMessageId: ${latestMessage.hxMessageId}，" +
                    "参数#latestMessageType: ${latestMessage.type}，" +
                    "参数#messageCount: ${messageCount}，" +
                    "参数#chatType: ${latestMessage.chatType}")
        )
        val (notificationManager, channelId) = createNotificationChannel()
        // The tap target is built from the latest message only, so the chat it opens follows that
        // message's type and ids.
        val pendingIntent = buildNotificationPendingIntent(latestMessage)
        if (pendingIntent == null) {
            d(
                "函数（notificationMerged）结束，" +
                        "结果#success: false，" +
                        "结果#reason: 无法构建通知 PendingIntent，" +
                        "结果#conversationId: ${conversationId}，" +
                        "结果#latestMessageId: ${latestMessage.hxMessageId}"
            )
            return
        }
        // 合并消息的标题：您有N条新消息
        val mergedTitle = "您有${messageCount}条新消息"
        // 显示最新消息内容
        val latestContent: String = getNotificationContent(latestMessage)
        val builder = NotificationCompat.Builder(this, channelId)
        builder.setSmallIcon(R.mipmap.style13_push_small_icon)
        builder.setContentTitle(mergedTitle)
        builder.setContentText(latestContent)
        // 点击后自动取消通知
        builder.setAutoCancel(true)
        // 使用最新消息的 PendingInent，但会更新通知内容
        builder.setContentIntent(pendingIntent)
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        val notification = builder.build()
        // Uses the same derivation as notification(), so a merged notice for a conversation
        // overwrites a single one posted earlier, and the reverse.
        val notificationId = conversationId.hashCode().let { if (it < 0) -it else it }
        // 覆盖之前的通知
        notificationManager.notify(notificationId, notification)
        buildString {
            append("函数（notificationMerged）结束，")
            append("结果#success: true，")
            append("结果#notificationId: ").append(notificationId).append("，")
            append("结果#channelId: ").append(channelId).append("，")
            append("结果#title: ").append(mergedTitle).append("，")
            append("结果#content: ").append(latestContent).append("，")
            append("结果#messageCount: ").append(messageCount).append("，")
            append("结果#latestMessageId: ").append(latestMessage.hxMessageId).append("，")
            append("结果#conversationId: ").append(conversationId)
        }.let { this@Base69NotificationPendingIntentActivity.d(it) }
    }

    /**
     * Runs when a conversation's timer fires. It takes the cached list out of the map and chooses
     * a single or a merged notification from the received messages in it.
     */
    private fun processCachedMessages(conversationId: String) {
        d("函数（processCachedMessages）开始，参数#conversationId: $conversationId")
        // Removing the entry instead of reading it resets the batch, so the next message starts a
        // fresh list and a fresh count.
        val cachedMessages = messageCacheMap.remove(conversationId)
        // Null when the entry is already gone, for example after onDestroy cleared the map.
        if (cachedMessages == null) {
            d("函数（processCachedMessages）结束，结果#skipped: true，结果#reason: 缓存信息不存在，结果#conversationId: $conversationId")
            return
        }
        if (cachedMessages.isEmpty()) {
            d("函数（processCachedMessages）结束，结果#skipped: true，结果#reason: 缓存消息为空，结果#conversationId: $conversationId")
            return
        }
        // 🎯 过滤掉自己发送的消息，只保留接收到的消息
        val filteredMessages = cachedMessages.filter { (_, message) ->
            // 只保留：IN（接收到的消息）
            message.direction != HxMessageDirection.OUT
        }
        // 🎯 如果过滤后没有消息，说明缓存中全是自己发送的消息，直接跳过
        if (filteredMessages.isEmpty()) {
            // Reached only when every cached entry is outgoing; nothing is posted, and the batch
            // is already discarded by the removal above.
            buildString {
                append("函数（processCachedMessages）结束，")
                append("结果#skipped: true，")
                append("结果#reason: 过滤后消息为空（全部是自己发送的消息），")
                append("结果#conversationId: ").append(conversationId).append("，")
                append("结果#originalCount: ").append(cachedMessages.size)
            }.let { this@Base69NotificationPendingIntentActivity.d(it) }
            return
        }
        // 🎯 如果过滤后只剩一条消息（接收到的消息），显示单条推送
        if (filteredMessages.size == 1) {
            // Exactly one received message: it is shown as is, and its own sender is passed as the
            // fallback id source.
            val (from, message) = filteredMessages[0]
            // 调用单条消息推送
            notification(from, message)
            buildString {
                append("函数（processCachedMessages）结束，")
                append("结果#conversationId: ").append(conversationId).append("，")
                append("结果#messageCount: ").append(filteredMessages.size).append("，")
                append("结果#originalCount: ").append(cachedMessages.size).append("，")
                append("结果#notificationType: 单条消息，")
                append("结果#messageId: ").append(message.hxMessageId)
            }.let { this@Base69NotificationPendingIntentActivity.d(it) }
            return
        }
        // 🎯 如果过滤后有多条消息（接收到的消息），使用合并推送
        // 取最新的消息（列表中的最后一条）
        val (_, latestMessage) = filteredMessages.last()
        notificationMerged(
            conversationId = conversationId,
            latestMessage = latestMessage,
            messageCount = filteredMessages.size
        )
        buildString {
            append("函数（processCachedMessages）结束，")
            append("结果#conversationId: ").append(conversationId).append("，")
            append("结果#messageCount: ").append(filteredMessages.size).append("，")
            append("结果#originalCount: ").append(cachedMessages.size).append("，")
            append("结果#notificationType: 合并消息，")
            append("结果#latestMessageId: ").append(latestMessage.hxMessageId)
        }.let { this@Base69NotificationPendingIntentActivity.d(it) }
    }

    /**
     * 启动会话消息流的收集(延迟5s)
     */
    private fun startMessageFlowCollector(
        conversationId: String,
        matchingFlow: SharedFlow<Pair<String, HxMessageCacheEntity>>
    ) {
        d("函数（startMessageFlowCollector）开始，参数#conversationId: $conversationId")
        // Collection runs in lifecycleScope, so it and every timer launched inside it are
        // cancelled when the activity is destroyed. A shared flow never completes, so otherwise
        // the collector keeps running for the activity's lifetime.
        lifecycleScope.launch {
            // Local to this collector, so each conversation keeps its own debounce timer.
            var conversationJob: Job? = null
            // Every message is cached at once; only the notification is deferred.
            matchingFlow.collect { (from, message) ->
                // 🎯 将消息添加到缓存（带上 from 信息）
                val cachedMessages = messageCacheMap.getOrPut(conversationId) { mutableListOf() }
                // 将 from 和 message 一起缓存
                cachedMessages.add(from to message)
                // 重置定时器（在收集协程的作用域内启动，Activity 销毁时一并取消）
                conversationJob?.cancel()
                // Cancelling the previous timer and starting a new one moves the flush to
                // CACHE_DELAY_MS after the last message of a burst. Messages at 0 s, 2 s and 4 s
                // therefore produce one flush at 9 s. The timer is a child of the collector
                // coroutine, so cancelling the collector cancels it too.
                conversationJob = launch {
                    delay(CACHE_DELAY_MS)
                    // 5秒后处理所有缓存的消息
                    processCachedMessages(conversationId)
                }
                processJob = conversationJob
            }
        }
        // Logged as soon as launch returns. flowMapSize does not yet count this conversation,
        // because getOrPut stores the flow only after its initializer, which calls this method,
        // has returned.
        d("函数（startMessageFlowCollector）结束，结果#conversationId: $conversationId，结果#flowStarted: true，结果#flowMapSize: ${messageFlowMap.size}")
    }

    /**
     * 在接收到 IM 消息时触发消息推送
     *
     * @param from 消息来源
     * @param hxMessage 消息实体对象
     */
    suspend fun enterPushMessage4HuanxinOnline(
        from: String,
        hxMessage: HxMessageCacheEntity,
    ) {
        d(
            ("函数（enterPushMessage4HuanxinOnline）开始，" +
                "参数#from: $from，" +
                "参数#messageId: ${hxMessage.hxMessageId}，" +
                "参数#messageType: ${hxMessage.type}，" +
                "参数#conversationId: ${hxMessage.conversationId}，" +
                "参数#chatType: ${hxMessage.chatType}")
        )
        // 前置检查 1. 检测是否登录状态
        if (!userViewModel.hasUserLogin()) {
            d("函数（enterPushMessage4HuanxinOnline）结束，结果#skipped: true，结果#reason: 用户未登录")
            return
        }
        // The conversation id keys both maps and, through its hash, the notification id, so a
        // blank id is rejected before anything is created.
        val conversationId = hxMessage.conversationId
        // 前置检查 2. 检测 conversationId 是否为空
        if (conversationId.isBlank()) {
            d("函数（enterPushMessage4HuanxinOnline）结束，结果#skipped: true，结果#reason: conversationId为空")
            return
        }
        // 前置检查 3. 自己发送的消息不发送通知
        val direction = hxMessage.direction
        // Outgoing messages stop here, before any flow or cache entry is made for them.
        if (direction == HxMessageDirection.OUT) {
            d("函数（enterPushMessage4HuanxinOnline）结束，结果#skipped: true，结果#reason: 自己发送的消息，不创建通知，结果#messageId: ${hxMessage.hxMessageId}，结果#direction: ${hxMessage.direction}")
            return
        }
        // 前置检查 4. 检测是否限制访问中
        val isDarkLimit = TeenModeRestriction.isTeenModeRestricted(this)
        // Under the teen-mode restriction nothing is queued, so no notification follows later
        // either.
        if (isDarkLimit) {
            d("函数（enterPushMessage4HuanxinOnline）结束，结果#skipped: true，结果#reason: 青少年模式限制中，结果#messageId: ${hxMessage.hxMessageId}")
            return
        }
        val chatType = hxMessage.chatType
        // 前置检查 5. 检测是否是会话（单聊或者是群聊）是否是静默状态
        if (chatType!=HxChatType.UNKNOWN) {
            // The mute state is queried only for known chat types. An UNKNOWN type skips this
            // check and is still queued, but buildNotificationPendingIntent later returns null for
            // it, so it is never posted.
            val silentMode = chatViewModel.obtainConversationSilentMode(conversationId, chatType)
            // 重要：只有在明确判断为静默模式（true）的情况下，在满足特殊情况下，才跳过通知
            // 如果 silentMode 为 false 或 null（无法获取或转换失败），都显示通知
            if (silentMode == true) {
                // 用当前用户ID判断是否为 @ 消息
                val userId = userViewModel.obtainUserId()
                // A muted conversation still notifies when the @ list contains the literal "All"
                // or the current user's id; a null or empty list never qualifies.
                val atUserIds = hxMessage.atUserIds
                // 是否满足特殊情况，如果满足了特殊情况，即静默模式下，也要显示通知
                val specialCase =
                    if (atUserIds.isNullOrEmpty()) {
                        false
                    } else {
                        if (atUserIds.contains("All")) {
                            true
                        } else {
                            if (atUserIds.contains(userId)) {
                                true
                            } else {
                                false
                            }
                        }
                    }
                if (!specialCase) {
                    buildString {
                        append("函数（enterPushMessage4HuanxinOnline）结束，")
                        append("结果#skipped: true，")
                        append("结果#reason: 会话已设置免打扰，")
                        append("结果#conversationId: $conversationId，")
                        append("结果#chatType: $chatType，")
                        append("结果#isSilentMode: $silentMode")
                    }.let { this@Base69NotificationPendingIntentActivity.d(it) }
                    return
                }
            }
        }
        // 2. 判断会话消息流是否已经存在
        val isNewFlow = !messageFlowMap.containsKey(conversationId)
        // 3. 使用 getOrPut 避免重复创建不必要的对象
        val matchingFlow = messageFlowMap.getOrPut(conversationId) {
            // Replay 0 with an extra buffer of 100. A value emitted while no collector is
            // subscribed is not kept, and tryEmit still reports true for it. Once 100 values are
            // waiting unconsumed, tryEmit returns false instead of suspending. The collector is
            // started inside the initializer, so it is launched only when the entry is absent.
            MutableSharedFlow<Pair<String, HxMessageCacheEntity>>(0, 100, BufferOverflow.SUSPEND).also {
                // 5. 为该 ConversationId 创建消息流并开始收集
                startMessageFlowCollector(conversationId, it)
            }
        }
        // 4. 事件分发
        val emitResult = matchingFlow.tryEmit(from to hxMessage)
        buildString {
            append("函数（enterPushMessage4HuanxinOnline）结束，")
            append("结果#conversationId: ").append(conversationId).append("，")
            append("结果#isNewFlow: ").append(isNewFlow).append("，")
            append("结果#emitResult: ").append(emitResult).append("，")
            append("结果#messageId: ").append(hxMessage.hxMessageId).append("，")
            append("结果#messageType: ").append(hxMessage.type).append("，")
            append("结果#flowMapSize: ").append(messageFlowMap.size).append("，")
            append("结果#chatType: ").append(hxMessage.chatType)
        }.let { this@Base69NotificationPendingIntentActivity.d(it) }
    }

    /**
     * Discards pending batches and the flow map. Collectors and their timers are not cancelled
     * here but through lifecycleScope.
     */
    override fun onDestroy() {
        super.onDestroy()
        messageCacheMap.clear()
        messageFlowMap.clear()
    }

}

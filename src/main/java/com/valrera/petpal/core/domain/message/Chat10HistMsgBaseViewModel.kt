/*
 * Holds the current conversation's cached history and publishes message-list states to the UI
 * through a replaying shared flow, next to flows for send progress, the bottom flag and
 * offline-read metadata. Incoming history is cleaned by buildDistinctSortedMessages, which drops
 * entries without msgMainId, keeps one entry per display key and orders by timestamp. A per-group
 * access map, filled by updateGroupMessageAccessState, feeds three checks: blocking server history
 * requests, hiding single messages and producing an expected-filter diagnostic. Diagnostic helpers
 * build range descriptions, caller chains and a once-per-conversation local database probe, and
 * hand their text to logHistoryTrace.
 */
package com.valrera.petpal.core.domain.message

import android.content.Context

import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.GroupMessageAccessStateEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.MessageDisplayIdentityResolver
import com.valrera.petpal.core.entity.message.MessageItemProgressUpdateEvent
import com.valrera.petpal.core.entity.message.MessageListExpectedFilterEntity
import com.valrera.petpal.core.entity.message.MessageListWithScrollUIEntity
import com.valrera.petpal.core.entity.message.OfflineReadMetaEntity

import dagger.hilt.android.qualifiers.ApplicationContext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import unnamed.AppLogger

/**
 * 聊天历史消息基础 ViewModel，继承 Chat8NickAvatarViewModel。
 * 管理历史消息列表缓存（historyMessages）和 UI 消息列表流（uiMessageList）的发布，
 * 并提供去重排序、群访问状态过滤、调用链追踪与诊断日志等能力。
 */
open class Chat10HistMsgBaseViewModel(
    configNet: IConfigNet,
    messageNet: IMessageNet,
    userNet: IUserNet,
    val userRepository: IMyAccountRepository,
    ossAction: IOssAction,
    chatAction: IChatAction,
    userInfoRepository: IUserInfoRepository,
    groupBasicInfoRepository: IGroupBasicInfoRepository,
    val messageDisplayResolver: MsgDisplayResolver,
    @ApplicationContext context: Context,
) : Chat8NickAvatarViewModel(
    configNet,
    messageNet,
    userNet,
    ossAction,
    chatAction,
    userInfoRepository,
    groupBasicInfoRepository,
    context
) {
    companion object {
        /** 对齐分桶时长：1 小时 */
        protected const val ALIGN_BUCKET_MS = 3_600_000L
        /**
         * Cooldown of 45 seconds and a per-run limit of 4.5 seconds; like the other companion
         * constants they are protected, so subclasses read them without an instance.
         */
        protected const val ALIGN_COOLDOWN_MS = 45_000L
        protected const val ALIGN_MAX_DURATION_MS = 4_500L
        protected const val ALIGN_MAX_PAGES_PER_RUN = 6
        /** 对齐窗口：7 天 */
        protected const val ALIGN_WINDOW_7_DAY_MS = 604_800_000L
        protected const val CALL_INTERVAL_LIMIT_MS = 1_000L
        protected const val DELAY_WAIT_TIME_MS = 3_000L
    }

    /** 历史对齐单次执行结果摘要 */
    data class HistoryAlignSummary(
        val attempted: Boolean = false,
        val failed: Boolean = false,
        val hasRemoteData: Boolean = false,
        val hasNewMessages: Boolean = false,
        val completedWindow: Boolean = false
    )

    /** 分页游标缓存 */
    var cachedCursor: String? = null
    var cachedCursorIndex = 0

    /** UI 消息列表数据流，用于观察分页、滚动位置等 UI 层消息列表实体 */
    val uiMessageList: SharedFlow<MessageListWithScrollUIEntity>
        get() {
            // The getter returns the same instance as _uiMessageList, only typed as SharedFlow.
            // With replay 1 a new collector at once receives the latest state; extra capacity 8
            // with DROP_OLDEST means emit never suspends, and a slow collector loses the oldest
            // buffered states instead.
            return _uiMessageList
        }

    /** UI 消息列表内部可变数据流，用于向 UI 层发布列表滚动状态实体 */
    val _uiMessageList =
        MutableSharedFlow<MessageListWithScrollUIEntity>(
            replay = 1,
            extraBufferCapacity = 8,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    /** 消息项发送进度数据流，用于观察消息发送/上传进度更新 */
    val messageItemProgressUpdate: SharedFlow<MessageItemProgressUpdateEvent>
        get() {
            // No replay and one extra buffer slot with the default suspend policy: an event
            // emitted while nobody collects is lost, and emit can suspend when a collector falls
            // more than one event behind.
            return _messageItemProgressUpdate
        }

    /** 消息项发送进度内部可变数据流，额外缓冲 1 个元素 */
    val _messageItemProgressUpdate =
        MutableSharedFlow<MessageItemProgressUpdateEvent>(extraBufferCapacity = 1)

    /** 消息发送失败原因映射表，key=消息ID，value=失败原因，用于 UI 展示消息状态 */
    val messageFailedReasonMap = mutableMapOf<String, String>()

    /**
     * A LinkedHashSet keeps insertion order, so its first element is always the earliest one
     * added.
     */
    val readReceiptDecisionLogCache = LinkedHashSet<String>()

    /** 已记录过本地库全量探针的会话键（会话ID#聊天类型），最多保留 30 条 */
    val localDbProbeLoggedConversationSet = LinkedHashSet<String>()

    /** 当前会话历史消息缓存列表 */
    var historyMessages = emptyList<HxMessageCacheEntity>()

    /** 标记是否处于消息列表底部状态 */
    val _isBottom = MutableStateFlow(false)
    /**
     * Read-only view of _isBottom; it always has a value, starting at false, and collectors only
     * see changes between distinct values.
     */
    val isBottom: StateFlow<Boolean>
        get() {
            return _isBottom
        }

    /**
     * Starts from a default-constructed entity so historyOfflineReadMeta has a value before any
     * update.
     */
    val _historyOfflineReadMeta = MutableStateFlow(OfflineReadMetaEntity())
    /** 历史消息离线已读状态实体 */
    val historyOfflineReadMeta: StateFlow<OfflineReadMetaEntity>
        get() = _historyOfflineReadMeta

    /**
     * 群聊消息访问状态映射表，key=群ID，value=群消息访问状态实体。
     * 用于判断群聊消息是否可见（如已退出群后不可见退群后的消息等）。
     */
    private val groupMessageAccessStateMap = java.util.concurrent.ConcurrentHashMap<String, GroupMessageAccessStateEntity>()

    /**
     * 获取当前日期的 月日 字符串，如 "1115"（11月15日）
     */
    private fun getMonthDay(): String {
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // threads.
        return try {
            java.text.SimpleDateFormat("MMdd", java.util.Locale.getDefault()).format(System.currentTimeMillis())
        } catch (_: Exception) {
            "0101" // 异常时兜底1月1日
        }
    }

    /**
     * Volatile makes each write visible to other threads without a lock; a read followed by a
     * write is still two separate steps.
     */
    @Volatile
    var lastCallTime = 0L  // 上次请求的时间戳
    /**
     * Optional hook that maps a cache entity to another entity or to null; it stays null until
     * assigned.
     */
    var handleMessageItem: ((HxMessageCacheEntity) -> HxMessageCacheEntity?)? = null

    /**
     * Volatile so a job stored on one thread is seen by another that reads or cancels it.
     */
    @Volatile
    var delayTaskJob: Job? = null  // 延迟任务引用

    /**
     * 去重 + 排序（重复消息保留最后一条）
     *
     * - `msgMainId` 为空白的消息记录错误日志后丢弃，不进入 UI；
     * - 其余消息按 [MessageDisplayIdentityResolver.buildCacheDisplayKey] 去重。
     *
     * @param messages 原始消息列表
     * @return 去重且按时间戳升序排序后的消息列表
     */
    fun buildDistinctSortedMessages(
        messages: List<HxMessageCacheEntity>,
    ): List<HxMessageCacheEntity> {
        // Empty input returns a fresh empty list without touching the logger.
        if (messages.isEmpty()) return emptyList()

        val filtered = buildList {
            messages.forEach { msg ->
                val displayId = msg.msgMainId
                // A blank msgMainId is logged with its hxMessageId, conversation, chat type and
                // timestamp, then left out of the result.
                if (displayId.isBlank()) {
                    AppLogger.error(
                        TAG,
                        "Display去重前发现msgMainId为空，已中断进入UI hxMessageId=${msg.hxMessageId} conversationId=${msg.conversationId} chatType=${msg.chatType} timestamp=${msg.timestamp}",
                    )
                } else {
                    add(msg)
                }
            }
        }
        // associateBy overwrites on duplicate keys, so the entry that comes later in the input
        // wins, not the one with the newer timestamp. Example: A(key k, ts 5) then B(key k, ts 3)
        // keeps only B, which sorts at ts 3.
        return filtered
            .associateBy { msg ->
                MessageDisplayIdentityResolver.buildCacheDisplayKey(msg)
            }
            .values
            .sortedBy { it.timestamp }
    }

    /**
     * 构建消息列表“预期过滤”诊断信息：
     * - 当当前会话是群聊、已退群且存在退群时间，并且列表中存在会被访问状态隐藏的消息时，
     *   产出 [MessageListExpectedFilterEntity]。
     *
     * 该方法本身不输出日志。
     *
     * @param conversationId 当前会话ID（群聊时使用 groupId）
     * @param chatType 当前会话类型
     * @return 命中过滤状态时返回诊断实体，否则返回 null
     */
    fun buildMessageListExpectedFilter(
        all: List<HxMessageCacheEntity>,
        conversationId: String,
        chatType: HxChatType,
    ): MessageListExpectedFilterEntity? {
        val isGroupChat = chatType == HxChatType.GroupChat
        // Only a group chat with a non-blank id can produce a diagnostic.
        if (!isGroupChat || conversationId.isBlank()) {
            return null
        }
        val groupState = groupMessageAccessStateMap[conversationId] ?: return null
        // Any join state other than an explicit false, or an exit time of zero or less, means
        // nothing is expected to be hidden.
        if (groupState.isJoined != false ||
            groupState.lastExitTimeMillis <= 0L
        ) {
            return null
        }
        // Each message is checked against the state of its own conversationId, so a message from
        // another group counts by that group's state.
        val filteredCount = all.count(::shouldHideMessageByGroupAccess)
        if (filteredCount <= 0) return null
        return MessageListExpectedFilterEntity(
            groupAccessHiddenCount = filteredCount,
            groupAccessIsJoined = groupState.isJoined,
            groupAccessLastExitTimeMillis = groupState.lastExitTimeMillis,
            groupAccessIsFreshCache = groupState.isFreshCache,
        )
    }

    /**
     * 状态轨迹日志入口，当前不输出任何内容。
     *
     * @param traceName 轨迹名
     * @param details 轨迹详情
     */
    fun logHistoryTrace(traceName: String, details: String) {
    }

    /** 消息时间区间描述，人话友好格式 */
    fun buildMessageRangeDesc(messages: List<HxMessageCacheEntity>): String {
        // An empty list gives a fixed marker, so first() and last() below never see an empty list.
        if (messages.isEmpty()) {
            return "【empty】"
        }
        // Sorts a copy, so the caller's list order is unchanged and the input may be unsorted.
        val sortedMessages = messages.sortedBy { it.timestamp }
        val oldest = sortedMessages.first()
        val newest = sortedMessages.last()

        // 时间格式化：「年-月-日 时:分:秒」，24小时制
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val oldestTimeFormatted = formatter.format(Date(oldest.timestamp))
        val newestTimeFormatted = formatter.format(Date(newest.timestamp))

        // 计算最早消息时间距离现在的天数
        val now = System.currentTimeMillis()
        val oldestTime = oldest.timestamp
        // 计算时间差（毫秒），未来时间按 0 计
        val daysDiff = if (now < oldestTime) 0L else ((now - oldestTime) / (24 * 60 * 60 * 1000))

        return "【size】${messages.size}" +
            "，【最早hxMessageId】${oldest.hxMessageId}" +
            "，【最早时间】$oldestTimeFormatted" +
            "，【最早距今天数】$daysDiff" +
            "，【最新hxMessageId】${newest.hxMessageId}" +
            "，【最新时间】$newestTimeFormatted"
    }

    /**
     * 构建 setHistoryMessages 的调用链摘要（人话友好），用于排查“是谁把历史覆盖掉”。
     * 规则：
     * 1) 过滤线程、协程调度与本辅助方法栈，尽量保留业务入口帧；
     * 2) 仅保留前若干帧，降低日志体积与噪声；
     * 3) 每帧格式为“类名.方法名:行号”。
     */
    fun buildSetHistoryCallerChain(): String {
        // Frames run from innermost to outermost; getStackTrace's own Thread frame, coroutine
        // machinery and the two named methods are skipped, and the first six left are kept.
        val frames = Thread.currentThread().stackTrace
            .asSequence()
            .filterNot {
                it.className == Thread::class.java.name ||
                        it.className.startsWith("kotlinx.coroutines") ||
                        it.methodName == "buildSetHistoryCallerChain" ||
                        it.methodName == "setHistoryMessages"
            }
            .take(6)
            .map { frame ->
                "${frame.className.substringAfterLast('.')}.${frame.methodName}:${frame.lineNumber}"
            }
            .toList()
        // Example result: "Repo.load:42 <- Screen.init:10", or "unknown" when every frame was
        // filtered out.
        return frames.ifEmpty { listOf("unknown") }.joinToString(" <- ")
    }

    /** 语音消息指纹：本地路径（为空时用远程地址）|时长|发送者|目标ID */
    fun buildVoiceMessageFingerprint(message: HxMessageCacheEntity): String {
        // Example: blank local path, voiceUrl "u", duration 3000, sender "a", target "g" gives
        // "u|3000|a|g".
        val voiceUrlOrLocalPath = if (message.extVoice.localPath.isBlank()) {
            message.extVoice.voiceUrl
        } else {
            message.extVoice.localPath
        }
        val voiceDurationMs = message.extVoice.voiceDurationMs
        val fromUserId = message.from
        return "$voiceUrlOrLocalPath|$voiceDurationMs|$fromUserId|${message.sendTargetIdByNet}"
    }

    /** 本地全量库探针：同一会话只记录一次，force 为 true 时强制记录 */
    suspend fun logLocalDbFullSnapshotIfNeeded(
        conversationId: String,
        chatType: HxChatType,
        reason: String,
        force: Boolean = false,
    ) {
        val scopeKey = "$conversationId#${chatType.name}"
        // Without force a conversation already probed is skipped; force repeats the full load and
        // log.
        if (!force && localDbProbeLoggedConversationSet.contains(scopeKey)) {
            return
        }
        val allLocal = chatAction.getAllLocalMessagesFromConversation(
            conversationId,
            chatType,
        )
        logHistoryTrace(
            "localDbFullSnapshot",
            StringBuilder()
                .append("#完成【本地库全量探针】，参数#conversationId: ")
                .append(conversationId)
                .append("，参数#chatType: ")
                .append(chatType)
                .append("，参数#reason: ")
                .append(reason)
                .append("，结果#allLocalRange: ")
                .append(buildMessageRangeDesc(allLocal))
                .append("，参数#currentHistoryRange: ")
                .append(buildMessageRangeDesc(historyMessages))
                .toString(),
        )
        // The key is recorded only after the load and log finish, so a call that throws is retried
        // next time.
        localDbProbeLoggedConversationSet.add(scopeKey)
        // Removes the earliest inserted key to keep at most 30; a forced re-add of an existing key
        // does not move it, so it can be evicted first.
        if (localDbProbeLoggedConversationSet.size > 30) {
            localDbProbeLoggedConversationSet.remove(localDbProbeLoggedConversationSet.first())
        }
    }

    /** 单一发送点：禁止内部跳过 emit */
    suspend fun publishUiMessageList(state: MessageListWithScrollUIEntity) {
        // Because the flow drops its oldest buffered state when full, this emit does not suspend.
        _uiMessageList.emit(state)
    }

    /**
     * 统一解析历史链的聊天类型：优先取入参列表，其次取历史缓存，均无则为 UNKNOWN。
     */
    fun resolveHistoryChatType(historyList: List<HxMessageCacheEntity>): HxChatType {
        // Example: an empty argument with cached history of GroupChat entries yields GroupChat.
        return historyList.firstOrNull { it.chatType != HxChatType.UNKNOWN }?.chatType
            ?: historyMessages.firstOrNull { it.chatType != HxChatType.UNKNOWN }?.chatType
            ?: HxChatType.UNKNOWN
    }

    /**
     * 统一解析历史链会话 ID：优先取入参列表，其次取历史缓存，均无则为空串。
     */
    fun resolveHistoryConversationId(historyList: List<HxMessageCacheEntity>): String {
        // Same fallback order as resolveHistoryChatType, skipping blank ids instead of UNKNOWN
        // types.
        return historyList.firstOrNull { !it.conversationId.isBlank() }?.conversationId
            ?: historyMessages.firstOrNull { it.conversationId.isBlank().not() }?.conversationId
            ?: ""
    }

    /**
     * 判断当前会话是否需要阻止历史消息网络拉取（群聊且已退群时阻止）。
     */
    fun shouldBlockHistoryServerRequest(
        conversationId: String,
        chatType: HxChatType,
    ): Boolean {
        val isGroupChat = chatType == HxChatType.GroupChat
        if (!isGroupChat || conversationId.isBlank()) {
            return false
        }
        val groupState = groupMessageAccessStateMap[conversationId] ?: return false
        // Unlike the hide check, any explicit false blocks, even when no exit time was recorded.
        return groupState.isJoined == false
    }

    /**
     * 群聊消息在已退群且消息时间晚于退群时间时隐藏。
     */
    fun shouldHideMessageByGroupAccess(message: HxMessageCacheEntity): Boolean {
        val isGroupMessage = message.chatType == HxChatType.GroupChat
        if (!isGroupMessage || message.conversationId.isBlank()) {
            return false
        }
        val groupState = groupMessageAccessStateMap[message.conversationId] ?: return false
        val lastExitTime = groupState.lastExitTimeMillis
        // The comparison is strict: with an exit at 1000, a message at 1000 stays visible and one
        // at 1200 is hidden.
        val isBlockedByExit = groupState.isJoined == false &&
            lastExitTime > 0L &&
            message.timestamp > lastExitTime
        return isBlockedByExit
    }

    /** 记录群消息访问状态，群ID为空白时忽略 */
    fun updateGroupMessageAccessState(state: GroupMessageAccessStateEntity) {
        // A blank group id is ignored, because every lookup is keyed by conversationId.
        if (state.hxGroupId.isBlank()) {
            return
        }
        // A later state for the same group replaces the earlier one; ConcurrentHashMap lets other
        // threads read the map during the write.
        groupMessageAccessStateMap[state.hxGroupId] = state
    }
}

/*
 * Keeps a per-conversation in-memory display window of chat messages in step with the local
 * database, and serves as the entry point for first-page loads, paging, background refreshes,
 * send-result updates and overlay changes. Each path checks the conversation, reads messages
 * through one of the injected handlers, and sends them through publishDbMessagesToDisplayStore.
 * That method applies the sharp-drop guard and then picks snapshot, append or merge on the
 * repository. A background refresh goes through markRefreshRequest (merge), delayRefreshIfNeeded
 * (debounce), a per-conversation mutex, takeRefreshRequest, executeRefreshRequest, a visibility
 * retry, at most one pending re-run and finishRefreshRequest. refreshStateMap and refreshMutexMap
 * are shared state keyed by buildConversationKey.
 */
package com.valrera.petpal.core.domain.message.display

import android.content.Context

import com.valrera.petpal.core.domain.message.IChatAction
import com.valrera.petpal.core.domain.message.IChatDataMemoryRepository
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.DisplayRefreshRequestEntity
import com.valrera.petpal.core.entity.message.DisplayRefreshStateEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.MessageDisplayIdentityResolver
import com.valrera.petpal.core.entity.message.MessageDisplayOverlayEntity
import com.valrera.petpal.core.entity.message.MessageDisplayPublishModeEntity
import com.valrera.petpal.core.entity.message.MessageDisplayRefreshModeEntity

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.ConcurrentHashMap

import kotlin.math.min

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import unnamed.ChatMsgLogger

/**
 * 聊天消息展示协调器
 *
 * 职责：
 * - 作为上层与消息领域层之间的统一入口
 * - 暴露显示层快照、分页加载、本地刷新能力
 */
class ChatMessageDisplayCoordinator(
    /** 消息显示内存仓库：管理内存窗口快照和推送 */
    internal val chatDataMemoryRepository: IChatDataMemoryRepository,
    /** 聊天业务动作边界 */
    private val chatAction: IChatAction,
    /** 首屏加载处理器 */
    private val firstPageHandler: FirstPageDisplayHandler,
    /** 分页加载处理器 */
    private val pageLoadHandler: PageLoadDisplayHandler,
    /** 消息刷新处理器 */
    private val incomingHandler: IncomingDisplayHandler,
    /** 删除/撤回处理器 */
    private val deleteRecallHandler: DeleteRecallDisplayHandler,
    /** 已读回执处理器 */
    private val readReceiptHandler: ReadReceiptDisplayHandler,
    /** 发送结果处理器 */
    private val sendResultHandler: SendResultDisplayHandler,
    /** 叠加层处理器 */
    private val overlayHandler: OverlayDisplayHandler,
    /** Application 级别上下文，用于异常上报 */
    @ApplicationContext private val context: Context
) {

    /** 刷新合并互斥锁：key → Mutex（每个会话串行化刷新请求） */
    private val refreshMutexMap = ConcurrentHashMap<String, Mutex>()

    /** 刷新合并状态：key → 状态标记（是否在执行/是否有待刷新请求） */
    private val refreshStateMap = ConcurrentHashMap<String, DisplayRefreshStateEntity>()

    /** 构建会话唯一键 */
    private fun buildConversationKey(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType
    ): String = "$ownerUserId||$conversationId||${chatType.name}"

    /**
     * 提取消息身份标识候选值
     * 顺序：缓存显示键 > 稳定显示键 > 客户端追踪ID > 环信消息ID
     */
    private fun buildMessageIdentityCandidates(entity: HxMessageCacheEntity): List<String> {
        // Candidates are trimmed, blanks are dropped and duplicates are removed, with the first
        // occurrence kept. For example, if stableDisplayKey and hxMessageId are both "a" after
        // trimming, "a" appears only once, at the position of stableDisplayKey. An entity whose
        // four values are all blank yields an empty list.
        return listOf(
            MessageDisplayIdentityResolver.buildCacheDisplayKey(entity),
            entity.stableDisplayKey,
            entity.clientTraceId,
            entity.hxMessageId
        ).map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinct()
    }

    /** 判断窗口快照是否包含所有预期消息 */
    private fun containsExpectedMessages(
        windowMessages: List<HxMessageCacheEntity>,
        expectedMessages: List<HxMessageCacheEntity>
    ): Boolean {
        // Every candidate of every window message goes into one set. An expected message therefore
        // counts as present when any one of its keys matches, for example through clientTraceId
        // after its hxMessageId has changed.
        val windowIdentityKeys = windowMessages
            .flatMap { buildMessageIdentityCandidates(it) }
            .toSet()
        // all() returns true for an empty expected list. An expected entity with no candidates can
        // never match, because any() on an empty list is false.
        // retryRefreshUntilExpectedMessagesVisible filters such entities out before calling here.
        return expectedMessages.all { expected ->
            buildMessageIdentityCandidates(expected).any { it in windowIdentityKeys }
        }
    }

    /**
     * 后台刷新前等待防抖窗口
     * 在合并窗口内等待更多刷新请求到来，避免频繁触发
     */
    private suspend fun delayRefreshIfNeeded(
        key: String,
        refreshMode: MessageDisplayRefreshModeEntity
    ) {
        // Only modes that DisplayRefreshModeResolver marks for debouncing wait at all. Every other
        // mode goes straight on to the mutex.
        if (!DisplayRefreshModeResolver.needDebounce(refreshMode)) return
        // With no merge state for this key there is no first-request time to measure from, so
        // there is no wait.
        val state = refreshStateMap[key] ?: return
        // The wait is the 100 ms debounce, capped by the time left until 500 ms after the first
        // unserved request, and never negative. For example, with firstRequestAt = 1000 and now =
        // 1450, the deadline is 1500, 50 ms remain, and the wait is 50. At now = 1600 the wait is
        // 0. The state is read under its own lock because markRefreshRequest and
        // finishRefreshRequest write firstRequestAt.
        val waitMs = synchronized(state) {
            val hardDeadline = state.firstRequestAt + REFRESH_MAX_WAIT_MS
            min(REFRESH_DEBOUNCE_MS, (hardDeadline - System.currentTimeMillis()).coerceAtLeast(0))
        }
        // A zero result, meaning the hard deadline has passed, skips the delay so that a burst of
        // requests cannot postpone the refresh indefinitely.
        if (waitMs > 0) {
            delay(waitMs)
        }
    }

    /**
     * 执行正式刷新请求：读库 → 发布快照 → 日志记录 → 返回最新窗口
     */
    private suspend fun executeRefreshRequest(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        request: DisplayRefreshRequestEntity,
        streamGuard: ChatDisplayStreamTaskRegistry.StreamGuard
    ): List<HxMessageCacheEntity> {
        // The window before the refresh sets both the effective mode and visibleMessageCount for
        // the handler.
        val currentWindow = chatDataMemoryRepository.obtainMessageDisplayWindowSnapshot(
            ownerUserId = ownerUserId,
            conversationId = conversationId,
            chatType = chatType
        )
        // Clamped to at least 1 so that a zero or negative configured page size never reaches the
        // handler or the mode comparison.
        val pageSize = chatAction.getChatPageSize().coerceAtLeast(1)
        // A LATEST_TAIL request is turned into ACTIVE_WINDOW_REALIGN when more than one page is
        // already on screen. See resolveEffectiveRefreshMode.
        val effectiveMode = resolveEffectiveRefreshMode(
            refreshMode = request.refreshMode,
            currentWindowSize = currentWindow.size,
            pageSize = pageSize
        )
        // One publish mode is used for every streamed batch and for the optional final publish, so
        // the intermediate results and the final result are written the same way.
        val publishMode = DisplayRefreshModeResolver.toPublishMode(effectiveMode)
        // The handler reports partial results through the callback. Each one is checked against
        // the stream guard and then published with the same mode and the request's joined reasons.
        val refreshedDbMessages = incomingHandler.loadRefreshMessagesStream(
            hxConversationId = conversationId,
            hxChatType = chatType,
            refreshMode = effectiveMode,
            requestedMessageCount = pageSize,
            visibleMessageCount = currentWindow.size
        ) { streamMessages ->
            // 流式读取过程中按发布模式发布中间结果
            streamGuard.ensureCurrent()
            publishDbMessagesToDisplayStore(
                ownerUserId = ownerUserId,
                conversationId = conversationId,
                chatType = chatType,
                dbMessages = streamMessages,
                reason = request.reason,
                publishMode = publishMode
            )
        }
        // Checked again after streaming completes, so a superseded run stops before its final
        // publish.
        streamGuard.ensureCurrent()
        // Only DB_SNAPSHOT republishes the complete result, tagged "-final". In the other modes,
        // only the batches published from the streaming callback reach the repository.
        if (publishMode == MessageDisplayPublishModeEntity.DB_SNAPSHOT) {
            publishDbMessagesToDisplayStore(
                ownerUserId = ownerUserId,
                conversationId = conversationId,
                chatType = chatType,
                dbMessages = refreshedDbMessages,
                reason = "${request.reason}-final",
                publishMode = publishMode
            )
        }
        // Logs the requested mode and the effective mode side by side, so an automatic upgrade to
        // a realign shows up in the trace.
        ChatDisplayTraceLogger.log(
            request.reason,
            "完成#读取【刷新DB窗口】",
            conversationId,
            chatType,
            buildString {
                append("参数#requestMode: ").append(request.refreshMode)
                append("，参数#effectiveMode: ").append(effectiveMode)
                append("，参数#activeSize: ").append(currentWindow.size)
                append("，参数#pageSize: ").append(pageSize)
                append("，结果#dbRange: ")
                append(ChatDisplayTraceLogger.buildRangeDesc(refreshedDbMessages))
            }
        )
        // Returns the repository's window after publishing, not refreshedDbMessages. Callers and
        // the retry loop therefore see the merged display state, including anything the publish
        // guard rejected or kept.
        return chatDataMemoryRepository.obtainMessageDisplayWindowSnapshot(
            ownerUserId = ownerUserId,
            conversationId = conversationId,
            chatType = chatType
        )
    }

    /** 完成刷新请求处理，重置并发状态 */
    private fun finishRefreshRequest(key: String) {
        // If the state has already been removed or was never created, there is nothing to reset.
        val state = refreshStateMap[key] ?: return
        // running is always cleared. The timestamps and the mode are reset only when no new
        // request arrived during the run.
        synchronized(state) {
            state.running = false
            // When dirty is still true, firstRequestAt is left alone, so the 500 ms cap keeps
            // counting from the earliest unserved request rather than restarting.
            if (!state.dirty) {
                state.firstRequestAt = 0L
                state.lastRequestAt = 0L
                // LATEST_TAIL is the baseline that the next markRefreshRequest merges the incoming
                // mode into.
                state.refreshMode = MessageDisplayRefreshModeEntity.LATEST_TAIL
            }
        }
    }

    /** 校验会话参数是否有效 */
    private fun isInvalidConversation(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType
    ): Boolean {
        // A conversation is unusable when the owner or the conversation id is blank, or when the
        // chat type is UNKNOWN. Every public entry point checks this before touching the
        // repository.
        return ownerUserId.isBlank()
            || conversationId.isBlank()
            || chatType == HxChatType.UNKNOWN
    }

    /**
     * 首屏离线优先加载入口
     * 未登录且内存窗口非空时直接复用，否则从本地DB读取首屏并发布快照
     */
    suspend fun loadFirstPageOfflineFirst(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        pageSize: Int,
        onSnapshot: suspend (List<HxMessageCacheEntity>) -> Unit = {}
    ): List<HxMessageCacheEntity> {
        // An invalid conversation or a non-positive page size returns an empty list without
        // reading the window, the database or the registry.
        if (isInvalidConversation(ownerUserId, conversationId, chatType) || pageSize <= 0) {
            return emptyList()
        }
        // The current window is needed both for the logged-out reuse rule and for sizing the
        // database read.
        val currentWindow = chatDataMemoryRepository.obtainMessageDisplayWindowSnapshot(
            ownerUserId = ownerUserId,
            conversationId = conversationId,
            chatType = chatType
        )
        /**
         * 保留页规则：
         * 未登录 + 当前页有内存：复用Display内存窗口，不读DB。
         * 其他情况都走本地DB离线优先。
         */
        val keepCurrentRandomMessageWindow = !chatAction.isLoggedIn().value && currentWindow.isNotEmpty()
        // The reuse path returns immediately. It does not go through
        // ChatDisplayStreamTaskRegistry, and onSnapshot is never called on it.
        if (keepCurrentRandomMessageWindow) {
            ChatDisplayTraceLogger.log(
                "loadFirstPageOfflineFirst",
                "命中#复用【Display内存窗口】",
                conversationId,
                chatType,
                "参数#pageSize: $pageSize，结果#memoryRange: ${ChatDisplayTraceLogger.buildRangeDesc(currentWindow)}"
            )
            return currentWindow
        }
        // The database read covers at least as many messages as are already displayed. For
        // example, with pageSize 20 and 45 messages in the window, it reads 45. With an empty
        // window it reads 20.
        val dbReadCount = maxOf(pageSize, currentWindow.size)
        // The same key as refreshActiveConversationFromLocalDb, so first-page loads and background
        // refreshes for one conversation share a slot in the stream task registry.
        val key = buildConversationKey(ownerUserId, conversationId, chatType)
        // staleResult supplies the current repository window as a fallback result. block performs
        // the streamed database read and returns the window after the final publish.
        return ChatDisplayStreamTaskRegistry.runLatest(
            key = key,
            staleResult = {
                chatDataMemoryRepository.obtainMessageDisplayWindowSnapshot(
                    ownerUserId = ownerUserId,
                    conversationId = conversationId,
                    chatType = chatType
                )
            },
            block = { streamGuard: ChatDisplayStreamTaskRegistry.StreamGuard ->
                val localPageMessages = firstPageHandler.loadFirstPageStream(
                    conversationId = conversationId,
                    type = chatType,
                    limit = dbReadCount
                ) { streamMessages ->
                    // 流式读取过程中先发布本地快照并回调
                    streamGuard.ensureCurrent()
                    // Each streamed batch is published as a full DB_SNAPSHOT before the caller
                    // hears about it. The onSnapshot that follows therefore receives the
                    // repository window, not the raw batch.
                    publishDbMessagesToDisplayStore(
                        ownerUserId = ownerUserId,
                        conversationId = conversationId,
                        chatType = chatType,
                        dbMessages = streamMessages,
                        reason = "loadFirstPageOfflineFirst",
                        publishMode = MessageDisplayPublishModeEntity.DB_SNAPSHOT
                    )
                    // onSnapshot is suspending and runs inside the stream callback, so a slow
                    // observer delays the rest of the read.
                    onSnapshot(
                        chatDataMemoryRepository.obtainMessageDisplayWindowSnapshot(
                            ownerUserId = ownerUserId,
                            conversationId = conversationId,
                            chatType = chatType
                        )
                    )
                }
                streamGuard.ensureCurrent()
                publishDbMessagesToDisplayStore(
                    ownerUserId = ownerUserId,
                    conversationId = conversationId,
                    chatType = chatType,
                    dbMessages = localPageMessages,
                    reason = "loadFirstPageOfflineFirstFinal",
                    publishMode = MessageDisplayPublishModeEntity.DB_SNAPSHOT
                )
                ChatDisplayTraceLogger.log(
                    "loadFirstPageOfflineFirst",
                    "完成#读取【首屏DB窗口】",
                    conversationId,
                    chatType,
                    StringBuilder()
                        .append("参数#pageSize: ").append(pageSize)
                        .append("，参数#dbReadCount: ").append(dbReadCount)
                        .append("，结果#dbRange: ")
                        .append(ChatDisplayTraceLogger.buildRangeDesc(localPageMessages))
                        .toString()
                )
                /**
                 * 首屏只使用本地DB快照，不在这里请求网络。
                 */

                chatDataMemoryRepository.obtainMessageDisplayWindowSnapshot(
                    ownerUserId = ownerUserId,
                    conversationId = conversationId,
                    chatType = chatType
                )
            }
        )
    }

    /**
     * 加载下一页数据
     * 从DB游标分页读取，发布到Display内存窗口（PAGE_APPEND模式追加到尾部）
     */
    suspend fun loadNextPage(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        anchorMessageId: String,
        pageSize: Int
    ): List<HxMessageCacheEntity> {
        // The same validity and page-size checks as the first-page load. Here too an early exit
        // returns an empty list.
        if (isInvalidConversation(ownerUserId, conversationId, chatType) || pageSize <= 0) {
            return emptyList()
        }
        // anchorMessageId is passed to the handler unchecked, as the cursor for the page to read.
        val dbPageMessages = pageLoadHandler.loadNextPage(
            conversationId = conversationId,
            chatType = chatType,
            startMsgId = anchorMessageId,
            pageSize = pageSize
        )
        // PAGE_APPEND passes through the same sharp-drop guard as the other modes before the
        // repository appends the page.
        publishDbMessagesToDisplayStore(
            ownerUserId = ownerUserId,
            conversationId = conversationId,
            chatType = chatType,
            dbMessages = dbPageMessages,
            reason = "loadNextPage",
            publishMode = MessageDisplayPublishModeEntity.PAGE_APPEND
        )
        // Returns only the messages of the database page, not the updated window. This path does
        // not use the stream registry or the refresh mutex.
        return dbPageMessages
    }

    /** 记录消息会话异常（日志+异常上报） */
    private fun logMessageListCoordinatorAnomaly(message: String) {
        // Each anomaly is written to the warning log and also sent to the anomaly reporter with
        // the same text and stage.
        ChatMsgLogger.logWarn("ChatMsgDisplayCoord", message)
        // context is the application context that was injected, so reporting does not depend on
        // any screen being alive.
        MessageListFlowAnomalyReporter.reportDirectAnomaly(
            context = context,
            stage = "ChatMsgDisplayCoord",
            anomalyText = message
        )
    }

    /**
     * 标记刷新请求到待处理状态
     * 合并原因与刷新模式，并标记为dirty
     */
    private fun markRefreshRequest(
        key: String,
        reason: String,
        refreshMode: MessageDisplayRefreshModeEntity
    ) {
        // getOrPut creates the state on the first request for a key. Later requests reuse and
        // update the same object.
        val state = refreshStateMap.getOrPut(key) { DisplayRefreshStateEntity() }
        synchronized(state) {
            val now = System.currentTimeMillis()
            // firstRequestAt is set only when the key is idle and has no unserved request.
            // Requests that arrive during a burst or a run keep the earliest time, which is what
            // the debounce cap measures from.
            if (!state.running && !state.dirty) {
                state.firstRequestAt = now
            }
            state.lastRequestAt = now
            // reasonSet is a set, so repeated reasons collapse before takeRefreshRequest joins
            // them.
            state.reasonSet.add(reason)
            // The incoming mode is combined with any mode already pending, through
            // DisplayRefreshModeResolver.mergeRefreshMode, instead of replacing it.
            state.refreshMode = DisplayRefreshModeResolver.mergeRefreshMode(
                state.refreshMode,
                refreshMode
            )
            // dirty is what takeRefreshRequest consumes. Setting it while running is true is how a
            // request that arrives mid-run is picked up as the pending request.
            state.dirty = true
        }
    }

    /**
     * 环信消息ID变更时记录到Display内存
     */
    private fun recordHxMessageIdChangedIfNeeded(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        oldHxMessageId: String?,
        newHxMessageId: String
    ) {
        // A null old id means there is nothing to map from.
        oldHxMessageId ?: return
        // A blank old id, or one equal to the new id, is also skipped, so the repository only
        // records a real change.
        val normalizedOldHxMessageId = oldHxMessageId
            .takeIf { it.isNotBlank() && it != newHxMessageId }
        normalizedOldHxMessageId
            ?: return
        chatDataMemoryRepository.recordHxMessageIdChanged(
            ownerUserId = ownerUserId,
            conversationId = conversationId,
            chatType = chatType,
            oldHxMessageId = normalizedOldHxMessageId,
            newHxMessageId = newHxMessageId
        )
    }

    /**
     * 解析实际使用的刷新模式
     * 尾部刷新请求但当前窗口已超过一页时，自动升级为窗口重对齐模式
     */
    private fun resolveEffectiveRefreshMode(
        refreshMode: MessageDisplayRefreshModeEntity,
        currentWindowSize: Int,
        pageSize: Int
    ): MessageDisplayRefreshModeEntity {
        // Only LATEST_TAIL is ever upgraded. For example, with pageSize 20, a window of 35 becomes
        // ACTIVE_WINDOW_REALIGN while a window of 20 stays LATEST_TAIL. Every other mode is
        // returned unchanged.
        if (refreshMode == MessageDisplayRefreshModeEntity.LATEST_TAIL && currentWindowSize > pageSize) {
            return MessageDisplayRefreshModeEntity.ACTIVE_WINDOW_REALIGN
        }
        return refreshMode
    }

    /** 计算快照最大可显示数量（至少取pageSize，避免快照截断导致消息不显示） */
    private fun resolveSnapshotMaxCount(dbMessages: List<HxMessageCacheEntity>): Int {
        // Clamped to at least 1, like the page size in executeRefreshRequest.
        val normalizedPageSize = chatAction.getChatPageSize().coerceAtLeast(1)
        val safeMessageCount = dbMessages.size
        // Effectively max(pageSize, message count). With pageSize 20, 5 messages give 20 and 30
        // messages give 30. The value goes to publishDbSnapshot's playShowAnim argument.
        return if (safeMessageCount < normalizedPageSize) normalizedPageSize else safeMessageCount
    }

    /** 解析消息的版本稳定key（用于合并时识别同一条消息的不同版本） */
    internal fun resolveStableDisplayKeyForMerge(
        ownerUserId: String,
        message: HxMessageCacheEntity
    ): String {
        // Uses the message's own conversationId and chatType and skips the validity check, unlike
        // the public resolveStableDisplayKey.
        return chatDataMemoryRepository.resolveStableDisplayKey(
            ownerUserId = ownerUserId,
            conversationId = message.conversationId,
            chatType = message.chatType,
            source = message
        )
    }

    /**
     * DB可见性重试：当DB写入与Display发布存在时序差时，多次重试读取
     */
    private suspend fun retryRefreshUntilExpectedMessagesVisible(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        request: DisplayRefreshRequestEntity,
        expectedMessages: List<HxMessageCacheEntity>,
        initialWindow: List<HxMessageCacheEntity>,
        streamGuard: ChatDisplayStreamTaskRegistry.StreamGuard
    ): List<HxMessageCacheEntity> {
        // Only expected messages from this conversation and chat type, and with at least one
        // identity candidate, are waited for. All others are ignored.
        val relatedExpectedMessages = expectedMessages.filter { expected ->
            expected.conversationId == conversationId
                && expected.chatType == chatType
                && buildMessageIdentityCandidates(expected).isNotEmpty()
        }
        // With nothing relevant to wait for, the first window is returned without any delay.
        if (relatedExpectedMessages.isEmpty()) {
            return initialWindow
        }
        var latestWindow = initialWindow
        // If the first read already shows every expected message, no retry happens.
        if (containsExpectedMessages(latestWindow, relatedExpectedMessages)) {
            return latestWindow
        }
        // There are up to five attempts, after waits of 50, 100, 200, 300 and 350 ms, which is
        // 1000 ms in total. The stream guard is checked before and after each wait, so a
        // superseded run stops here.
        DB_VISIBLE_RETRY_DELAYS_MS.forEach { waitMs ->
            streamGuard.ensureCurrent()
            delay(waitMs)
            streamGuard.ensureCurrent()
            // Each retry is a full read-and-publish with "#dbVisibleRetry" appended to the reason,
            // so retries can be told apart in the trace.
            latestWindow = executeRefreshRequest(
                ownerUserId = ownerUserId,
                conversationId = conversationId,
                chatType = chatType,
                request = request.copy(reason = "${request.reason}#dbVisibleRetry"),
                streamGuard = streamGuard
            )
            // Stops as soon as every expected message can be found through any of its identity
            // candidates.
            if (containsExpectedMessages(latestWindow, relatedExpectedMessages)) {
                return latestWindow
            }
        }
        // After the last attempt, the final window is returned even if some expected messages are
        // still missing. No error is raised.
        return latestWindow
    }

    /** 取出刷新执行期间新到达的待处理刷新请求 */
    private fun takePendingRefreshRequest(key: String): DisplayRefreshRequestEntity? {
        // Same logic as takeRefreshRequest. It is called after the first run to collect requests
        // that set dirty while that run was executing.
        return takeRefreshRequest(key)
    }

    /**
     * 取出并消费刷新请求，标记为执行中。
     * 如果没有dirty标记，返回null表示无需刷新。
     */
    private fun takeRefreshRequest(key: String): DisplayRefreshRequestEntity? {
        // Returns null when there is no state, or when another caller has already consumed the
        // merged request.
        val state = refreshStateMap[key] ?: return null
        return synchronized(state) {
            if (!state.dirty) {
                return@synchronized null
            }
            // running is set to true, so any markRefreshRequest call that arrives now leaves
            // firstRequestAt unchanged.
            state.running = true
            state.dirty = false
            // The reasons are joined with commas into one request string. refreshMode is copied
            // but not reset here. Only finishRefreshRequest resets it, and only when nothing new
            // arrived.
            DisplayRefreshRequestEntity(
                reason = state.reasonSet.joinToString(","),
                refreshMode = state.refreshMode
            ).also {
                // The reasons are cleared after the request is built, so the next request carries
                // only reasons that arrive later.
                state.reasonSet.clear()
            }
        }
    }

    /** 清空某个会话的Display层本地展示状态 */
    fun clearConversationDisplayState(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType
    ) {
        // Removes only the repository's display state. refreshStateMap and refreshMutexMap entries
        // for the conversation stay in place.
        chatDataMemoryRepository.clearConversationDisplayState(
            ownerUserId = ownerUserId,
            conversationId = conversationId,
            chatType = chatType
        )
    }

    /** 清除消息的叠加层覆盖 */
    fun clearMessageOverlay(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        messageId: String,
        overlayType: String
    ) {
        // The repository is passed into the handler, so overlay changes land in the same window
        // that observers read.
        overlayHandler.clearOverlay(
            chatDataMemoryRepository,
            ownerUserId,
            conversationId,
            chatType,
            messageId,
            overlayType
        )
    }

    /** 清空所属用户的Display层本地展示状态 */
    fun clearOwnerDisplayState(ownerUserId: String) {
        // Delegates to the repository for one owner. The coordinator's own refresh and mutex maps
        // are not touched.
        chatDataMemoryRepository.clearOwnerState(ownerUserId)
    }

    /** 删除本地消息并刷新当前会话 */
    suspend fun deleteLocalMessageAndRefresh(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        messageId: String
    ): Boolean {
        // Only a result equal to true counts as deleted.
        val deleted = deleteRecallHandler.deleteLocalMessage(
            messageId,
            chatType,
            conversationId
        ) == true
        // After a successful delete, the conversation goes through the full debounced refresh with
        // DELETE_OR_RECALL_REFRESH.
        if (deleted) {
            refreshActiveConversationFromLocalDb(
                ownerUserId = ownerUserId,
                conversationId = conversationId,
                chatType = chatType,
                reason = "deleteLocalMessageAndRefresh",
                refreshMode = MessageDisplayRefreshModeEntity.DELETE_OR_RECALL_REFRESH
            )
        }
        // The delete result is returned whatever the refresh produced.
        return deleted
    }

    /** 观察会话的Display消息窗口 */
    fun observeDisplayMessages(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType
    ) = chatDataMemoryRepository.observeMessageDisplayWindow(
        ownerUserId,
        conversationId,
        chatType
    )

    /** 获取Display消息窗口快照 */
    fun obtainDisplayMessagesSnapshot(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType
    ): List<HxMessageCacheEntity> {
        // Unlike observeDisplayMessages, this getter rejects invalid conversations with an empty
        // list instead of calling the repository.
        if (isInvalidConversation(ownerUserId, conversationId, chatType)) {
            return emptyList()
        }
        return chatDataMemoryRepository.obtainMessageDisplayWindowSnapshot(
            ownerUserId = ownerUserId,
            conversationId = conversationId,
            chatType = chatType
        )
    }

    /** 发布DB消息到Display内存窗口：指定发布模式和原因 */
    fun publishDbMessagesToDisplayStore(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        dbMessages: List<HxMessageCacheEntity>,
        reason: String,
        publishMode: MessageDisplayPublishModeEntity
    ) {
        // Invalid conversations are dropped silently here. Callers that need a log entry write it
        // before calling.
        if (isInvalidConversation(ownerUserId, conversationId, chatType)) {
            return
        }
        // The window before publishing is used by the drop guard and by the before/after trace.
        val beforeWindow = chatDataMemoryRepository.obtainMessageDisplayWindowSnapshot(
            ownerUserId = ownerUserId,
            conversationId = conversationId,
            chatType = chatType
        )
        /** 防守：拒绝快照骤降的异常发布。 */
        if (MessageDisplayPublishGuard.shouldRejectSharpSnapshotDrop(
                beforeWindow,
                dbMessages,
                publishMode,
                reason
            )
        ) {
            // A publish rejected by the guard leaves the window unchanged and logs nothing in this
            // method.
            return
        }
        // The mode decides how the batch is applied. DB_SNAPSHOT sends it as a full snapshot,
        // PAGE_APPEND as an appended page, and DB_MERGE merges it into the existing window.
        when (publishMode) {
            MessageDisplayPublishModeEntity.DB_SNAPSHOT -> {
                // Only the snapshot call receives the resolveSnapshotMaxCount value.
                chatDataMemoryRepository.publishDbSnapshot(
                    ownerUserId = ownerUserId,
                    conversationId = conversationId,
                    chatType = chatType,
                    messages = dbMessages,
                    callLabel = reason,
                    playShowAnim = resolveSnapshotMaxCount(dbMessages)
                )
            }
            MessageDisplayPublishModeEntity.PAGE_APPEND -> {
                chatDataMemoryRepository.appendDbPageSnapshot(
                    ownerUserId = ownerUserId,
                    conversationId = conversationId,
                    chatType = chatType,
                    messages = dbMessages,
                    callLabel = reason
                )
            }
            MessageDisplayPublishModeEntity.DB_MERGE -> {
                chatDataMemoryRepository.mergeDbMessages(
                    ownerUserId = ownerUserId,
                    conversationId = conversationId,
                    chatType = chatType,
                    messages = dbMessages,
                    callLabel = reason
                )
            }
        }
        // The window is read again after publishing only so that the before and after ranges can
        // be logged.
        val afterWindow = chatDataMemoryRepository.obtainMessageDisplayWindowSnapshot(
            ownerUserId = ownerUserId,
            conversationId = conversationId,
            chatType = chatType
        )
        ChatDisplayTraceLogger.log(
            reason,
            "完成#发布【DB消息到Display窗口】",
            conversationId,
            chatType,
            buildString {
                append("参数#mode: ").append(publishMode)
                append("，结果#inputRange: ").append(ChatDisplayTraceLogger.buildRangeDesc(dbMessages))
                append("，结果#beforeRange: ").append(ChatDisplayTraceLogger.buildRangeDesc(beforeWindow))
                append("，结果#afterRange: ").append(ChatDisplayTraceLogger.buildRangeDesc(afterWindow))
            }
        )
    }

    /**
     * 从本地DB刷新当前活跃会话
     * 经过防抖窗口、串行化锁、DB可见性重试的完整流程
     */
    suspend fun refreshActiveConversationFromLocalDb(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        reason: String,
        refreshMode: MessageDisplayRefreshModeEntity,
        expectedMessages: List<HxMessageCacheEntity> = emptyList()
    ): List<HxMessageCacheEntity> {
        // An invalid conversation is reported as an anomaly, unlike most other entry points, and
        // then an empty list is returned.
        if (isInvalidConversation(ownerUserId, conversationId, chatType)) {
            logMessageListCoordinatorAnomaly(
                "#刷新【活跃会话DB消息】异常：会话参数无效，无法从DB刷新\n" +
                        "参数#ownerUserId: ${if (ownerUserId.isBlank()) "空" else "非空"}\n" +
                        "参数#conversationId: ${if (conversationId.isBlank()) "空" else "非空"}\n" +
                        "参数#chatType: $chatType\n" +
                        "参数#reason: $reason\n" +
                        "全流程诊断：SDK#收到消息=是→Activity#命中会话=是→refreshMessage#已触发→Coordinator#会话参数无效→DB#未读取→ViewModel#未发布→页面#不更新"
            )
            return emptyList()
        }
        // This key indexes the stream registry, the merge state and the mutex alike.
        val key = buildConversationKey(ownerUserId, conversationId, chatType)
        // The block first merges this request into the shared state and waits out the debounce. It
        // then checks the guard and takes the key's mutex, so only one refresh per conversation
        // reads and publishes at a time.
        return ChatDisplayStreamTaskRegistry.runLatest(
            key = key,
            staleResult = {
                chatDataMemoryRepository.obtainMessageDisplayWindowSnapshot(
                    ownerUserId = ownerUserId,
                    conversationId = conversationId,
                    chatType = chatType
                )
            },
            block = { streamGuard: ChatDisplayStreamTaskRegistry.StreamGuard ->
                markRefreshRequest(key, reason, refreshMode)
                delayRefreshIfNeeded(key, refreshMode)
                streamGuard.ensureCurrent()
                val mutex = refreshMutexMap.getOrPut(key) { Mutex() }
                mutex.withLock {
                    // Checked again after the lock is acquired, because waiting for the lock may
                    // have let a newer stream task take over.
                    streamGuard.ensureCurrent()
                    // null means an earlier holder of the lock already served this merged request.
                    // The current window is returned without reading the database.
                    val request = takeRefreshRequest(key)
                        ?: return@runLatest chatDataMemoryRepository.obtainMessageDisplayWindowSnapshot(
                            ownerUserId = ownerUserId,
                            conversationId = conversationId,
                            chatType = chatType
                        )
                    // The finally block clears running even when the guard or the read throws.
                    // Otherwise later requests would never reset the merge state.
                    try {
                        var windowMessages = executeRefreshRequest(
                            ownerUserId = ownerUserId,
                            conversationId = conversationId,
                            chatType = chatType,
                            request = request,
                            streamGuard = streamGuard
                        )
                        // expectedMessages from this call are checked against the merged request's
                        // window, with database re-reads until they appear or the retries run out.
                        windowMessages = retryRefreshUntilExpectedMessagesVisible(
                            ownerUserId = ownerUserId,
                            conversationId = conversationId,
                            chatType = chatType,
                            request = request,
                            expectedMessages = expectedMessages,
                            initialWindow = windowMessages,
                            streamGuard = streamGuard
                        )
                        // Picks up requests that were marked while the first round ran. Only one
                        // extra round runs here, and anything that arrives after it keeps dirty
                        // set for the next call.
                        val pendingRequest = takePendingRefreshRequest(key)
                        if (pendingRequest != null) {
                            // The pending request is executed like the first one and is followed
                            // by the same visibility retry against this call's expectedMessages.
                            windowMessages = executeRefreshRequest(
                                ownerUserId = ownerUserId,
                                conversationId = conversationId,
                                chatType = chatType,
                                request = pendingRequest,
                                streamGuard = streamGuard
                            )
                            windowMessages = retryRefreshUntilExpectedMessagesVisible(
                                ownerUserId = ownerUserId,
                                conversationId = conversationId,
                                chatType = chatType,
                                request = pendingRequest,
                                expectedMessages = expectedMessages,
                                initialWindow = windowMessages,
                                streamGuard = streamGuard
                            )
                        }
                        // The window from the last round executed is the result.
                        windowMessages
                    } finally {
                        // Runs while the mutex is still held, so the reset cannot interleave with
                        // another holder's takeRefreshRequest.
                        finishRefreshRequest(key)
                    }
                }
            }
        )
    }

    /**
     * 刷新环信消息ID变更（发送消息后的环信ID替换处理）
     * 流程：记录ID变更 → 删除本地旧消息 → DB_MERGE新发布
     */
    suspend fun refreshChangedHxMessageId(
        ownerUserId: String,
        oldHxMessageId: String,
        newHxMessageId: String
    ): HxMessageCacheEntity? {
        // Blank input returns null without logging, unlike a missing database record.
        if (ownerUserId.isBlank()
            || oldHxMessageId.isBlank()
            || newHxMessageId.isBlank()
        ) {
            return null
        }
        // Equal ids mean there is nothing to replace.
        if (oldHxMessageId == newHxMessageId) {
            return null
        }
        // The message is loaded by its new id. The conversation and chat type come from that
        // record, because the caller supplies neither.
        val dbMessage = sendResultHandler.loadMessageById(newHxMessageId)
            ?: run {
                logMessageListCoordinatorAnomaly(
                    "#刷新【发送消息环信ID变化】异常：本地DB中找不到服务端环信ID消息\n" +
                            "参数#localHxMessageId: 非空\n" +
                            "参数#serverHxMessageId: 非空\n" +
                            "全流程诊断：发送消息#成功=是→环信ID变化#服务端ID查DB=否→Display#未发布→ViewModel#未emit→页面#不更新"
                )
                return null
            }
        // The conversation is checked only after loading, because it is taken from the stored
        // message.
        if (isInvalidConversation(ownerUserId, dbMessage.conversationId, dbMessage.chatType)) {
            logMessageListCoordinatorAnomaly(
                "#刷新【发送消息ID替换】异常：新消息会话参数无效\n" +
                        "参数#ownerUserId: 非空\n" +
                        "参数#conversationId: ${dbMessage.conversationId}\n" +
                        "参数#chatType: ${dbMessage.chatType}\n" +
                        "全流程诊断：发送消息#成功=是→环信ID变化#服务端ID查DB=是→Coordinator#会话无效=是→Display#未发布→ViewModel#未emit→页面#不更新"
            )
            return null
        }
        // The id change is recorded before the old message is deleted and before the new one is
        // merged.
        recordHxMessageIdChangedIfNeeded(
            ownerUserId = ownerUserId,
            conversationId = dbMessage.conversationId,
            chatType = dbMessage.chatType,
            oldHxMessageId = oldHxMessageId,
            newHxMessageId = newHxMessageId
        )
        // The local message stored under the old id is removed from the database.
        sendResultHandler.deleteLocalMessage(dbMessage.conversationId, dbMessage.chatType, oldHxMessageId)
        // DB_MERGE publishes only this single message into the existing window, instead of a full
        // snapshot.
        publishDbMessagesToDisplayStore(
            ownerUserId = ownerUserId,
            conversationId = dbMessage.conversationId,
            chatType = dbMessage.chatType,
            dbMessages = listOf(dbMessage),
            reason = "refreshChangedHxMessageId",
            publishMode = MessageDisplayPublishModeEntity.DB_MERGE
        )
        // The returned entity is the one loaded from the database, not a window entry.
        return dbMessage
    }

    /**
     * 刷新刚创建的发送消息：从DB读取并合并到Display
     */
    suspend fun refreshCreatedSendMessage(
        ownerUserId: String,
        messageId: String
    ): HxMessageCacheEntity? {
        // Blank input returns null with no anomaly report.
        if (ownerUserId.isBlank() || messageId.isBlank()) {
            return null
        }
        // A message that cannot be found right after it was created is reported as an anomaly.
        val dbMessage = sendResultHandler.loadMessageById(messageId)
            ?: run {
                logMessageListCoordinatorAnomaly(
                    "#刷新【刚创建发送消息】异常：本地DB中找不到刚创建的消息\n" +
                            "参数#ownerUserId: ${if (ownerUserId.isBlank()) "空" else "非空"}\n" +
                            "参数#messageId: 非空\n" +
                            "全流程诊断：发送消息#已创建=是→Coordinator#查DB消息=否→Display#未发布→ViewModel#未emit→页面#不显示"
                )
                return null
            }
        // The conversation is taken from the stored message, so its validity is checked here.
        if (isInvalidConversation(ownerUserId, dbMessage.conversationId, dbMessage.chatType)) {
            logMessageListCoordinatorAnomaly(
                "#刷新【刚创建发送消息】异常：消息会话参数无效\n" +
                        "参数#ownerUserId: 非空\n" +
                        "参数#conversationId: ${dbMessage.conversationId}\n" +
                        "参数#chatType: ${dbMessage.chatType}\n" +
                        "全流程诊断：发送消息#已创建=是→Coordinator#查DB消息=是→Coordinator#会话无效=是→Display#未发布→ViewModel#未emit→页面#不显示"
            )
            return null
        }
        // Merges the single new message, with no debounce or mutex.
        publishDbMessagesToDisplayStore(
            ownerUserId = ownerUserId,
            conversationId = dbMessage.conversationId,
            chatType = dbMessage.chatType,
            dbMessages = listOf(dbMessage),
            reason = "refreshCreatedSendMessage",
            publishMode = MessageDisplayPublishModeEntity.DB_MERGE
        )
        // The loaded entity is returned to the caller.
        return dbMessage
    }

    /**
     * 从DB刷新已存在的Display消息
     * 仅当Display窗口已包含该消息时才刷新
     */
    suspend fun refreshExistingDisplayMessageFromLocalDb(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        messageId: String,
        reason: String
    ): List<HxMessageCacheEntity>? {
        // Every guard in this method returns null, as opposed to an empty list, to mean that
        // nothing was refreshed.
        if (isInvalidConversation(ownerUserId, conversationId, chatType) || messageId.isBlank()) {
            return null
        }
        // The window is read through the public getter, which applies the same validity check.
        val existingMessages = obtainDisplayMessagesSnapshot(ownerUserId, conversationId, chatType)
        // Only hxMessageId is compared here, not the other identity candidates. A message shown
        // under a different key is therefore skipped.
        if (!existingMessages.any { it.hxMessageId == messageId }) {
            return null
        }
        // A record missing from the database is skipped silently, unlike the send-result paths.
        val dbMessage = sendResultHandler.loadMessageById(messageId)
            ?: return null
        // The stored record must belong to the same conversation and chat type, or nothing is
        // published.
        if (dbMessage.conversationId != conversationId || dbMessage.chatType != chatType) {
            return null
        }
        // Merges only this message, using the caller's reason for the trace.
        publishDbMessagesToDisplayStore(
            ownerUserId = ownerUserId,
            conversationId = conversationId,
            chatType = chatType,
            dbMessages = listOf(dbMessage),
            reason = reason,
            publishMode = MessageDisplayPublishModeEntity.DB_MERGE
        )
        // Returns the whole window after the merge, not just the refreshed message.
        return obtainDisplayMessagesSnapshot(ownerUserId, conversationId, chatType)
    }

    /**
     * 已读回执刷新：委托给ReadReceiptDisplayHandler构建reason
     */
    suspend fun refreshReadReceiptFromLocalDb(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        messageId: String
    ): List<HxMessageCacheEntity> {
        // Goes through the full debounced and serialized refresh, with SINGLE_MESSAGE_REFRESH and
        // a reason built by the handler from messageId.
        return refreshActiveConversationFromLocalDb(
            ownerUserId = ownerUserId,
            conversationId = conversationId,
            chatType = chatType,
            reason = readReceiptHandler.buildRefreshReason(messageId),
            refreshMode = MessageDisplayRefreshModeEntity.SINGLE_MESSAGE_REFRESH
        )
    }

    /**
     * 刷新发送结果消息：从DB读取发送结果并发布
     * 校验消息会话与当前页面匹配后才刷新
     */
    suspend fun refreshSendResultMessage(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        messageId: String
    ): HxMessageCacheEntity? {
        // An invalid conversation or a blank id returns null without logging.
        if (isInvalidConversation(ownerUserId, conversationId, chatType) || messageId.isBlank()) {
            return null
        }
        // A missing database record is reported as an anomaly, with the expected conversation
        // included.
        val dbMessage = sendResultHandler.loadMessageById(messageId)
            ?: run {
                logMessageListCoordinatorAnomaly(
                    "#刷新【发送结果消息】异常：本地DB中找不到发送结果消息\n" +
                            "参数#conversationId: $conversationId\n" +
                            "参数#chatType: $chatType\n" +
                            "参数#messageId: 非空\n" +
                            "全流程诊断：发送消息#结果回调=是→Coordinator#查DB消息=否→Display#未发布→ViewModel#未emit→页面#不更新"
                )
                return null
            }
        // The message is published only when the stored conversation and chat type match what the
        // caller expects.
        if (dbMessage.conversationId == conversationId && dbMessage.chatType == chatType) {
            publishDbMessagesToDisplayStore(
                ownerUserId = ownerUserId,
                conversationId = conversationId,
                chatType = chatType,
                dbMessages = listOf(dbMessage),
                reason = "refreshSendResultMessage",
                publishMode = MessageDisplayPublishModeEntity.DB_MERGE
            )
            return dbMessage
        }
        // A mismatch is reported with both the expected and the actual values, and nothing is
        // published.
        logMessageListCoordinatorAnomaly(
            "#刷新【发送结果消息】异常：消息会话ID与预期不匹配\n" +
                    "参数#预期conversationId: $conversationId\n" +
                    "参数#预期chatType: $chatType\n" +
                    "参数#实际conversationId: ${dbMessage.conversationId}\n" +
                    "参数#实际chatType: ${dbMessage.chatType}\n" +
                    "全流程诊断：发送消息#结果回调=是→Coordinator#查DB消息=是→Coordinator#会话不匹配=是→Display#未发布→ViewModel#未emit→页面#不更新"
        )
        return null
    }

    /** 解析消息的版本稳定key（公开版本） */
    fun resolveStableDisplayKey(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        message: HxMessageCacheEntity
    ): String {
        // An invalid conversation yields an empty string instead of a repository call.
        if (isInvalidConversation(ownerUserId, conversationId, chatType)) {
            return ""
        }
        // Uses the conversation and chat type from the caller, not from the message.
        return chatDataMemoryRepository.resolveStableDisplayKey(
            ownerUserId = ownerUserId,
            conversationId = conversationId,
            chatType = chatType,
            source = message
        )
    }

    /** 更新消息的叠加层覆盖 */
    fun updateMessageOverlay(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        messageId: String,
        overlay: MessageDisplayOverlayEntity
    ) {
        // The repository is passed into the handler, as in clearMessageOverlay.
        overlayHandler.updateOverlay(
            chatDataMemoryRepository,
            ownerUserId,
            conversationId,
            chatType,
            messageId,
            overlay
        )
    }

    /**
     * The debounce waits 100 ms per request but never past 500 ms after the first unserved
     * request. The retry delays add up to 1000 ms over five re-reads.
     */
    private companion object {
        /** 后台刷新合并防抖窗口（ms） */
        const val REFRESH_DEBOUNCE_MS = 100L
        /** 后台刷新合并最大等待时间（ms） */
        const val REFRESH_MAX_WAIT_MS = 500L
        /** DB可见性重试延迟序列（ms）：用于DB写入与快照读取的时序补偿 */
        val DB_VISIBLE_RETRY_DELAYS_MS = longArrayOf(50L, 100L, 200L, 300L, 350L)
    }

}

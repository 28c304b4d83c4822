/*
 * Loads older history pages upward into the oldest-first history list, from the network or the
 * local store, and records which time spans are verified for each conversation. A network load
 * builds its cursor from the cached response cursor and the anchor, then requests a page. It works
 * out whether the server has no older data, stores the page's verified range, prepends the page,
 * and then follows with local pages that the verified ranges cover. Every prepend goes through
 * prependPageMessages, which filters, deduplicates by msgMainId, publishes and emits the page, and
 * may set _isBottom. Calls share cachedCursor, cachedCursorIndex, historyMessages and the
 * persisted continuity entity.
 */
package com.valrera.petpal.core.domain.message

import android.content.Context
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.error.MSG_FETCH_HISTORY_CONVERT_MESSAGES_EXCEPTION
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.ChatHistoryContinuityEntity
import com.valrera.petpal.core.entity.message.ChatHistoryVerifiedRangeEntity
import com.valrera.petpal.core.entity.message.HistoryMessagesServerFetchResponseCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import dagger.hilt.android.qualifiers.ApplicationContext
import unnamed.AppLogger

/**
 * 【聊天功能】 聊天-历史消息分页的动作
 *
 * 消息列表均为时间正序（最旧 index 0、最新 index 末尾）。点击「上拉刷新」=向列表**上方**拉取**更早**历史，继续写入
 * 各会话 `ChatHistoryContinuityEntity.verifiedRangeList`（[ChatHistoryVerifiedRangeEntity]）、驱动上拉分页与
 * 分页合并排序。
 */
open class Chat20HistMsgPageViewModel(
    configNet: IConfigNet,
    messageNet: IMessageNet,
    userNet: IUserNet,
    myAccountRepository: IMyAccountRepository,
    ossAction: IOssAction,
    chatAction: IChatAction,
    userInfoRepository: IUserInfoRepository,
    groupBasicInfoRepository: IGroupBasicInfoRepository,
    resolver: MsgDisplayResolver,
    coordinator: ChatMessageDisplayCoordinator,
    @ApplicationContext context: Context
) : Chat18HistMsgDisplayViewModel(
    configNet,
    messageNet,
    userNet,
    myAccountRepository,
    ossAction,
    chatAction,
    userInfoRepository,
    groupBasicInfoRepository,
    resolver,
    coordinator,
    context
) {

    /**
     * 网络上拉分页使用的 cursor：
     * - 优先使用最近一次上拉返回的响应游标；
     * - 若响应游标与锚点均为数字且响应游标更大，则改用锚点。
     */
    fun buildRequestCursorForLoadMoreNet(anchorHxMessageId: String): String {
        val cached = cachedCursor
        // With no usable cached cursor, the anchor id is used directly as the cursor.
        if (cached.isNullOrBlank()) {
            return anchorHxMessageId
        }
        val anchorSeq = anchorHxMessageId.toLongOrNull()
        val cachedSeq = cached.toLongOrNull()
        // Example: cached "120" with anchor "100" gives "100"; cached "90" with anchor "100" gives
        // "90"; if either is not a plain number, such as "abc", the cached cursor is returned
        // without any comparison.
        return if (anchorSeq != null && cachedSeq != null && cachedSeq > anchorSeq) {
            anchorHxMessageId
        } else {
            cached
        }
    }

    /**
     * True only when the failure carries the message-conversion exception code;
     * handleLoadMoreWithNetWhenLocalEmpty then returns false instead of falling back to local
     * history.
     */
    private fun shouldBlockLocalFallbackAfterNetFailure(
        entity: HistoryMessagesServerFetchResponseCacheEntity
    ): Boolean {
        return entity.result.code == MSG_FETCH_HISTORY_CONVERT_MESSAGES_EXCEPTION.code
    }

    /**
     * 读取当前会话已验证区间
     * - 用于各个场景判断是否要继续「本地兜底补齐」
     */
    suspend fun obtainVerifiedRangeList(conversationId: String, chatType: HxChatType) =
        chatAction.obtainChatHistoryContinuity(conversationId, chatType)?.verifiedRangeList ?: emptyList()

    /**
     * 从分页消息中筛出当前列表里尚不存在（按 msgMainId）的消息，并按时间正序返回。
     */
    fun buildNewPrependPage(
        currentMessages: List<HxMessageCacheEntity>,
        pageMessages: List<HxMessageCacheEntity>
    ): List<HxMessageCacheEntity> {
        // Only ids from the current list are collected, so two page messages that share a
        // msgMainId not yet shown both pass the filter; blank ids are left out so they can never
        // match.
        val currentMainIds = HashSet<String>()
        currentMessages
            .asSequence()
            .mapNotNull { entity ->
                entity.msgMainId.takeIf { !it.isBlank() }
            }
            .forEach { currentMainIds.add(it) }

        // 上拉补齐只吃“有 msgMainId 的消息”；
        // msgMainId 为空的消息记录日志后被过滤掉，不进入展示层。
        return pageMessages
            .asSequence()
            .filter { pageMessage ->
                if (pageMessage.msgMainId.isBlank()) {
                    AppLogger.error(
                        TAG,
                        "分页合并发现msgMainId为空，已中断进入UI hxMessageId=" +
                            "${pageMessage.hxMessageId} conversationId=${pageMessage.conversationId} " +
                            "chatType=${pageMessage.chatType} timestamp=${pageMessage.timestamp}"
                    )
                    return@filter false
                }
                // After filtering, the page is sorted by timestamp ascending whatever its incoming
                // order, so it fits before index 0 of the oldest-first list.
                !currentMainIds.contains(pageMessage.msgMainId)
            }
            .sortedBy { it.timestamp }
            .toList()
    }

    /**
     * 服务端已到底、且本页条数不足一页时，将列表标记为到底。
     */
    fun markBottomAfterPrepend(
        conversationId: String,
        isServerBottom: Boolean,
        requestedMessages: List<HxMessageCacheEntity>,
        requestedPageSize: Int,
        prependedMessages: List<HxMessageCacheEntity>
    ) {
        // Without the server bottom signal nothing changes, however short the page is.
        if (!isServerBottom) {
            return
        }
        // prependedMessages is oldest-first, so this takes its oldest entry; an empty list gives
        // null, which never equals conversationId, so no mark. Example: page size 20 with 12
        // requested messages from this conversation sets _isBottom to true; 20 requested leaves it
        // unchanged.
        val last = prependedMessages.firstOrNull()
        if (last?.conversationId == conversationId && requestedMessages.size < requestedPageSize) {
            _isBottom.value = true
        }
    }

    /**
     * Replaces entity's ranges with the merged ranges of currentEntity, dropping the new range,
     * then stamps and saves the entity; when currentEntity is null the list ends up empty.
     */
    suspend fun keepFirstPageOldVerifiedRanges(
        entity: ChatHistoryContinuityEntity,
        currentEntity: ChatHistoryContinuityEntity?
    ) {
        // FIRST_PAGE 的新范围已经被旧范围覆盖，这里不把新范围写入 verifiedRangeList
        val mergedRanges = mergeVerifiedRanges(currentEntity?.verifiedRangeList ?: emptyList())
        AppLogger.debug(
            TAG,
            "函数（updateChatHistoryContinuity），" +
                "FIRST_PAGE 新范围完全在旧范围内，保留旧范围，不添加新范围"
        )
        // The merge reads currentEntity's list before this clear runs; when called from
        // updateChatHistoryContinuity that list is entity's own, so clearing first would wipe the
        // source.
        entity.verifiedRangeList.clear()
        entity.verifiedRangeList.addAll(mergedRanges)
        entity.updateTime = System.currentTimeMillis()
        // 执行持久化
        chatAction.saveChatHistoryContinuity(entity)
    }

    /**
     * Used when a page is empty before or after the item handler; only the server bottom flag
     * decides here, and page size plays no part.
     */
    fun markBottomWhenEmptyPrepend(isServerBottom: Boolean) {
        if (isServerBottom) {
            _isBottom.value = true
        }
    }

    /**
     * Always returns true, so prependPageMessages reports an all-duplicate page as handled; the
     * page-size check keeps a full duplicate page from marking the bottom.
     */
    fun markBottomWhenDuplicatePrepend(
        isServerBottom: Boolean,
        requestedMessages: List<HxMessageCacheEntity>,
        requestedPageSize: Int
    ): Boolean {
        // 去重后当前页无新数据，并不代表前一页消息不存在；
        // 这里只在服务端明确“到底”时才把 isBottom 置为 true。
        if (isServerBottom && requestedMessages.size < requestedPageSize) {
            _isBottom.value = true
        }
        return true
    }

    /**
     * 持久化「已验证历史范围」
     * - verifiedRangeList：表示哪些时间段的历史消息对象已被认为在 DB 中连续可拼合；
     * - 依赖 [mergeVerifiedRanges] 做时间区间合并。
     */
    suspend fun saveChatHistoryContinuityWithNewRange(
        entity: ChatHistoryContinuityEntity,
        newRange: ChatHistoryVerifiedRangeEntity
    ) {
        // The new range is appended first so the merge sees it together with the stored ranges;
        // the merged result then replaces the whole list.
        entity.verifiedRangeList.add(newRange)
        val mergedRanges = mergeVerifiedRanges(entity.verifiedRangeList)
        entity.verifiedRangeList.clear()
        entity.verifiedRangeList.addAll(mergedRanges)
        entity.updateTime = System.currentTimeMillis()
        // 执行持久化
        chatAction.saveChatHistoryContinuity(entity)
    }

    /**
     * True only for FIRST_PAGE with stored ranges, when some merged stored range contains the new
     * one at both ends. Example: stored [100, 500] with new [200, 300] gives true; new [50, 300]
     * gives false. The calls in this class pass LOAD_MORE_UP, so for them it is false.
     */
    fun shouldKeepFirstPageOldVerifiedRanges(
        cacheKey: String,
        currentEntity: ChatHistoryContinuityEntity?,
        newRange: ChatHistoryVerifiedRangeEntity
    ): Boolean {
        // FIRST_PAGE（首屏请求）时，新范围已经被旧范围“覆盖”，保持旧范围即可，不做合并
        if (cacheKey != "FIRST_PAGE" || currentEntity == null || currentEntity.verifiedRangeList.isEmpty()) {
            return false
        }
        val currentRanges = mergeVerifiedRanges(currentEntity.verifiedRangeList)
        return currentRanges.any { oldRange ->
            oldRange.startTimestamp <= newRange.startTimestamp &&
                oldRange.endTimestamp >= newRange.endTimestamp
        }
    }

    suspend fun updateChatHistoryContinuity(
        conversationId: String,
        chatType: HxChatType,
        responseCacheEntity: HistoryMessagesServerFetchResponseCacheEntity,
        requestCursor: String,
        isControlViewUp: Boolean,
        cacheKey: String,
        requestedPageSize: Int
    ) {
        // Failed and empty responses leave the continuity entity untouched, so only pages that
        // returned messages add verified ranges.
        if (responseCacheEntity.result.isSuccess != true) {
            return // 请求失败不记录范围
        }
        val newMessages = responseCacheEntity.messages ?: emptyList()
        if (newMessages.isEmpty()) {
            return // 无数据不记录范围
        }
        // A null response cursor is passed on as an empty string.
        val newRange = createVerifiedRangeFromMessages(
            newMessages,
            requestedPageSize,
            requestCursor,
            responseCacheEntity.cursor ?: "",
            isControlViewUp,
            cacheKey
        )
        // A null range skips every read and write of the continuity entity.
        if (newRange != null) {
            val currentEntity = chatAction.obtainChatHistoryContinuity(conversationId, chatType)
            // With no stored entity a new one is created here, so the first recorded range creates
            // the conversation's continuity record.
            val entity = currentEntity ?: ChatHistoryContinuityEntity(conversationId, chatType.name, 6)
            if (shouldKeepFirstPageOldVerifiedRanges(cacheKey, currentEntity, newRange)) {
                keepFirstPageOldVerifiedRanges(entity, currentEntity)
            } else {
                saveChatHistoryContinuityWithNewRange(entity, newRange)
            }
        }
    }

    suspend fun updateChatHistoryReachedBottom(
        conversationId: String,
        chatType: HxChatType,
        isReachedBottom: Boolean
    ) {
        val currentEntity = chatAction.obtainChatHistoryContinuity(conversationId, chatType)
        val entity = currentEntity ?: ChatHistoryContinuityEntity(conversationId, chatType.name, 6)
        // Returns early when the flag already matches, so repeated calls neither change updateTime
        // nor save; a newly created entity is compared using whatever isReachedBottom it starts
        // with.
        if (entity.isReachedBottom == isReachedBottom) {
            return
        }
        entity.isReachedBottom = isReachedBottom
        entity.updateTime = System.currentTimeMillis()
        chatAction.saveChatHistoryContinuity(entity)
        logHistoryTrace(
            "updateChatHistoryReachedBottom",
            "#更新【底部标记】完成，参数#conversationId: $conversationId，参数#chatType: ${chatType.name}，" +
                "参数#isReachedBottom: $isReachedBottom，参数#verifiedRangeSize: ${entity.verifiedRangeList.size}"
        )
    }

    suspend fun prependLocalPageMessages(
        conversationId: String,
        chatType: HxChatType,
        anchorHxMessageId: String?,
        forceToBottom: Boolean,
        pageSize: Int
    ): Boolean {
        // A null anchor is passed to getHistory as an empty string; the fetched page then takes
        // the common prepend path, with forceToBottom acting as the server bottom flag.
        val localMessages = chatAction.getHistory(conversationId, chatType, anchorHxMessageId ?: "", pageSize)
        return prependPageMessages(conversationId, chatType, localMessages, forceToBottom, pageSize)
    }

    /**
     * Pages older local history for up to maxPages steps, each anchored at the current oldest
     * message and without checking verified ranges; it returns how many steps grew the list, and
     * maxPages of zero or less returns 0.
     */
    suspend fun tryPrependLocalPagesWithoutCoverage(
        conversationId: String,
        chatType: HxChatType,
        maxPages: Int,
        pageSize: Int
    ): Int {
        var prependedCount = 0
        for (index in 0 until maxPages) {
            val firstHxMessageId = historyMessages.firstOrNull()?.hxMessageId
            if (firstHxMessageId.isNullOrBlank()) {
                break
            }
            val beforeSize = historyMessages.size
            val localMessages = chatAction.getHistory(conversationId, chatType, firstHxMessageId, pageSize)
            if (localMessages.isEmpty()) {
                break
            }
            val prepended = prependPageMessages(conversationId, chatType, localMessages, false, pageSize)
            val nextHxMessageId = historyMessages.firstOrNull()?.hxMessageId
            // Stopping when the size or the oldest id has not changed keeps the loop from asking
            // again with the same anchor, which matters because an all-duplicate page still
            // returns true.
            if (!prepended || historyMessages.size == beforeSize || nextHxMessageId == firstHxMessageId) {
                break
            }
            prependedCount++
        }
        return prependedCount
    }

    /**
     * Like tryPrependLocalPagesWithoutCoverage, but each step also needs a full local page whose
     * messages the verified ranges cover; a step that fails either check ends the loop without
     * prepending that page.
     */
    suspend fun tryPrependCoveredLocalPages(
        conversationId: String,
        chatType: HxChatType,
        verifiedRangeList: List<ChatHistoryVerifiedRangeEntity>,
        maxPages: Int,
        pageSize: Int
    ): Int {
        var prependedCount = 0
        for (index in 0 until maxPages) {
            val firstHxMessageId = historyMessages.firstOrNull()?.hxMessageId
            if (firstHxMessageId.isNullOrBlank()) {
                break
            }
            val beforeSize = historyMessages.size
            val localMessages = chatAction.getHistory(
                conversationId,
                chatType,
                firstHxMessageId,
                pageSize
            )
            // Example: pageSize 20 with 15 local messages stops here, so a short local page is
            // never auto-prepended by this loop.
            if (localMessages.size < pageSize) {
                break
            }
            if (!isLocalMessagesCoveredByVerifiedRanges(localMessages, verifiedRangeList)) {
                break
            }
            val prepended = prependPageMessages(
                conversationId,
                chatType,
                localMessages,
                false,
                pageSize
            )
            val nextHxMessageId = historyMessages.firstOrNull()?.hxMessageId
            if (!prepended || historyMessages.size == beforeSize || nextHxMessageId == firstHxMessageId) {
                break
            }
            prependedCount++
        }
        return prependedCount
    }

    suspend fun prependCoveredLocalPagesAfterNet(
        conversationId: String,
        chatType: HxChatType,
        pageSize: Int
    ) {
        // Ranges are read at call time, so ranges saved earlier in the same load, such as by
        // updateChatHistoryContinuity, can count as coverage.
        val latestVerifiedRanges = obtainVerifiedRangeList(conversationId, chatType)
        tryPrependCoveredLocalPages(
            conversationId = conversationId,
            chatType = chatType,
            verifiedRangeList = latestVerifiedRanges,
            maxPages = chatAction.getMaxAutoLocalPagesPerLoad(),
            pageSize = pageSize
        )
    }

    /**
     * 分页消息进入展示层前的统一处理：消息处理回调、空结果识别、分页去重
     * （[buildNewPrependPage]）、统一展示入库、渲染列表与底部状态补齐。
     *
     * 仅用于「更旧的补页」（上拉刷新向列表顶侧加载）；随后由 [markBottomAfterPrepend] 结合
     * `isServerBottom` 设置 [_isBottom]。
     *
     * @return true 表示已写入展示层，或本页消息在界面上均已存在；false 表示空数据或展示层未产出消息。
     */
    suspend fun prependPageMessages(
        conversationId: String,
        chatType: HxChatType,
        requestedMessages: List<HxMessageCacheEntity>,
        forceToBottom: Boolean,
        requestedPageSize: Int
    ): Boolean {
        // An empty request sets the bottom flag only when forceToBottom is true, and returns
        // false.
        if (requestedMessages.isEmpty()) {
            markBottomWhenEmptyPrepend(forceToBottom)
            return false
        }
        // When handleMessageItem is set, it maps each message and drops those it returns null for;
        // without it the page passes through unchanged.
        val handledMessages = handleMessageItem?.let { handler ->
            requestedMessages.mapNotNull { handler(it) }
        } ?: requestedMessages
        if (handledMessages.isEmpty()) {
            markBottomWhenEmptyPrepend(forceToBottom)
            return false
        }
        // Deduplication runs against historyMessages, the list currently shown.
        val newMessages = buildNewPrependPage(historyMessages, handledMessages)
        if (newMessages.isEmpty()) {
            // Every message is already shown: the result is true, so callers treat the page as
            // handled even though nothing is emitted.
            return markBottomWhenDuplicatePrepend(forceToBottom, handledMessages, requestedPageSize)
        }

        val displayMessages = publishPageMessagesToDisplayStore(
            conversationId = conversationId,
            chatType = chatType,
            messages = newMessages,
            reason = "prependPageMessages"
        )
        // If publishing yields nothing, there is no emission and no bottom marking, and false is
        // returned.
        if (displayMessages.isEmpty()) {
            return false
        }

        // 分页补数属于历史补页主链路，只要已把当前页写入展示层，就需要更新界面。
        emitHistoryDisplayMessages(
            newMessages = displayMessages,
            conversationId = conversationId,
            chatType = chatType,
            moveToEnd = false,
            isProcess = false
        )
        // The size check uses handledMessages, counted after the handler. Example: 20 requested
        // with 3 dropped leaves 17, which is below a page size of 20 and can mark the bottom when
        // the server bottom flag is set.
        markBottomAfterPrepend(
            conversationId = conversationId,
            isServerBottom = forceToBottom,
            requestedMessages = handledMessages,
            requestedPageSize = requestedPageSize,
            prependedMessages = displayMessages
        )
        return true
    }

    /**
     * Local fallback after a failed network request: loads one local page at the given anchor and,
     * if it was prepended, continues with covered local pages. Its caller here passes the failure
     * branch's isServerBottom, which is false, so this path sets no bottom mark.
     */
    suspend fun handleLoadMoreLocalEmptyNetFailure(
        conversationId: String,
        chatType: HxChatType,
        anchorHxMessageId: String?,
        forceToBottom: Boolean,
        pageSize: Int
    ): Boolean {
        val prepended = prependLocalPageMessages(
            conversationId,
            chatType,
            anchorHxMessageId,
            forceToBottom,
            pageSize
        )
        logHistoryTrace(
            "handleLoadMoreWithNetWhenLocalEmpty",
            "#执行【网络失败本地兜底】，" +
                "参数#conversationId: $conversationId，参数#chatType: $chatType，" +
                "参数#anchorMsgId: $anchorHxMessageId，参数#prependResult: $prepended"
        )
        if (prepended) {
            prependCoveredLocalPagesAfterNet(conversationId, chatType, pageSize)
        }
        return prepended
    }

    suspend fun handleLoadMoreLocalEmptyNetSuccess(
        conversationId: String,
        chatType: HxChatType,
        requestedMessages: List<HxMessageCacheEntity>,
        isServerBottom: Boolean,
        requestedPageSize: Int
    ): Boolean {
        // An empty successful page counts as handled. The bottom flag is set and persisted only
        // with the server bottom signal, which the caller always derives as true for an empty
        // successful page.
        if (requestedMessages.isEmpty()) {
            if (isServerBottom) {
                _isBottom.value = true
                updateChatHistoryReachedBottom(conversationId, chatType, true)
            }
            return true
        }
        val prepended = prependPageMessages(
            conversationId,
            chatType,
            requestedMessages,
            isServerBottom,
            requestedPageSize
        )
        if (prepended) {
            prependCoveredLocalPagesAfterNet(conversationId, chatType, requestedPageSize)
        }
        // A page that was not prepended still counts as success when the server has no older data.
        return prepended || isServerBottom
    }

    /**
     * Prepends an already-loaded local page without a network call, then continues with covered
     * local pages.
     */
    suspend fun handleLoadMoreSkipNet(
        conversationId: String,
        chatType: HxChatType,
        localMessages: List<HxMessageCacheEntity>,
        verifiedRangeList: List<ChatHistoryVerifiedRangeEntity>,
        pageSize: Int
    ): Boolean {
        val prepended = prependPageMessages(
            conversationId,
            chatType,
            localMessages,
            false,
            pageSize
        )
        if (prepended) {
            // maxPages is one less because the page just prepended counts toward the per-load
            // limit; for example, a limit of 3 leaves 2 more steps and a limit of 1 leaves none.
            tryPrependCoveredLocalPages(
                conversationId = conversationId,
                chatType = chatType,
                verifiedRangeList = verifiedRangeList,
                maxPages = chatAction.getMaxAutoLocalPagesPerLoad() - 1,
                pageSize = pageSize
            )
        }
        return prepended
    }

    /**
     * 描述：上拉刷新（网络分支）。拉取**更早**一页并进入合并与 DB 预置，控制向上。
     *
     * @return 请求失败返回 false；本页为空返回 true；否则返回是否补页成功或服务端已到底。
     */
    suspend fun handleLoadMoreWithNet(
        conversationId: String,
        chatType: HxChatType,
        anchorHxMessageId: String
    ): Boolean {
        val size = chatAction.getChatPageSize()
        val requestCursor = buildRequestCursorForLoadMoreNet(anchorHxMessageId)
        val responseCacheEntity =
            chatAction.requestMessageListByNet(
                conversationId,
                chatType,
                size,
                requestCursor,
                true
            )
        val messages = if (responseCacheEntity.result.isSuccess == true) responseCacheEntity.messages ?: emptyList() else emptyList()
        // Example with size 20: 20 messages and a non-blank cursor means more pages may exist, so
        // not bottom. 20 messages with a null or blank cursor, or only 15 messages, means bottom.
        // Success with 0 messages means bottom, while failure gives false, so a failed request
        // never marks the bottom. cachedCursor and cachedCursorIndex advance only on a successful
        // non-empty page.
        val isServerBottom: Boolean = if (responseCacheEntity.result.isSuccess == true) {
            if (messages.isNotEmpty()) {
                cachedCursor = responseCacheEntity.cursor
                cachedCursorIndex += messages.size
                val cursor = responseCacheEntity.cursor
                val hasNext = cursor != null && !cursor.isBlank() && messages.size >= size
                !hasNext
            } else {
                true // 【补充】本页为空，必然是末尾，无需再拉、不继续分页
            }
        } else {
            false
        }
        // Runs before prepending so that this page's range is already stored when
        // tryPrependCoveredLocalPages below reads the ranges; the call itself ignores failed and
        // empty responses.
        updateChatHistoryContinuity(
            conversationId,
            chatType,
            responseCacheEntity,
            requestCursor,
            true,
            "LOAD_MORE_UP",
            size
        )

        logHistoryTrace(
            "handleLoadMoreWithNet",
            "#完成【网络补页请求】，" +
                "参数#conversationId: $conversationId，参数#chatType: $chatType，" +
                "参数#anchorMsgId: $anchorHxMessageId，参数#requestCursor: $requestCursor，" +
                "参数#isSuccess: ${responseCacheEntity.result.isSuccess}，" +
                "结果#serverRange: ${buildMessageRangeDesc(messages)}，" +
                "参数#responseCursor: ${responseCacheEntity.cursor}，" +
                "参数#isServerBottom: $isServerBottom"
        )

        if (responseCacheEntity.result.isSuccess != true) {
            return false
        }
        if (messages.isEmpty()) {
            if (isServerBottom) {
                _isBottom.value = true
                updateChatHistoryReachedBottom(conversationId, chatType, true)
            }
            return true
        }
        val prepended = prependPageMessages(
            conversationId,
            chatType,
            messages,
            isServerBottom,
            size
        )
        // When the page was not prepended, success is reported only if the server has no older
        // data.
        if (!prepended) {
            return isServerBottom
        }
        // The load continues into local pages covered by verified ranges only after a successful
        // prepend, up to chatAction.getMaxAutoLocalPagesPerLoad() steps.
        tryPrependCoveredLocalPages(
            conversationId = conversationId,
            chatType = chatType,
            verifiedRangeList = obtainVerifiedRangeList(conversationId, chatType),
            maxPages = chatAction.getMaxAutoLocalPagesPerLoad(),
            pageSize = size
        )
        return true
    }

    /**
     * 描述：主时间线在本地无消息时的上拉分页：与 [handleLoadMoreWithNet] 结构对齐，以网络为主。
     *
     * - 请求成功：交由 [handleLoadMoreLocalEmptyNetSuccess] 处理（0 条且服务端已到底时进入到底状态）。
     * - 请求失败：消息转换异常时直接返回 false，否则走 [handleLoadMoreLocalEmptyNetFailure] 本地兜底。
     */
    suspend fun handleLoadMoreWithNetWhenLocalEmpty(
        conversationId: String,
        chatType: HxChatType,
        anchorHxMessageId: String
    ): Boolean {
        // The cursor, request, bottom derivation and range recording repeat handleLoadMoreWithNet;
        // only the handling after the log differs.
        val size = chatAction.getChatPageSize()
        val requestCursor = buildRequestCursorForLoadMoreNet(anchorHxMessageId)
        val responseCacheEntity =
            chatAction.requestMessageListByNet(
                conversationId,
                chatType,
                size,
                requestCursor,
                true
            )
        val messages =
            if (responseCacheEntity.result.isSuccess == true) responseCacheEntity.messages ?: emptyList()
            else emptyList()
        val isServerBottom: Boolean = if (responseCacheEntity.result.isSuccess == true) {
            if (messages.isNotEmpty()) {
                cachedCursor = responseCacheEntity.cursor
                cachedCursorIndex += messages.size
                val cursor = responseCacheEntity.cursor
                val hasNext = cursor != null && !cursor.isBlank() && messages.size >= size
                !hasNext
            } else {
                true
            }
        } else {
            false
        }
        updateChatHistoryContinuity(
            conversationId,
            chatType,
            responseCacheEntity,
            requestCursor,
            true,
            "LOAD_MORE_UP",
            size
        )

        logHistoryTrace(
            "handleLoadMoreWithNetWhenLocalEmpty",
            "#完成【网络补页请求】，" +
                "参数#conversationId: $conversationId，参数#chatType: $chatType，" +
                "参数#anchorMsgId: $anchorHxMessageId，参数#requestCursor: $requestCursor，" +
                "参数#isSuccess: ${responseCacheEntity.result.isSuccess}，" +
                "结果#serverRange: ${buildMessageRangeDesc(messages)}，" +
                "参数#responseCursor: ${responseCacheEntity.cursor}，" +
                "参数#isServerBottom: $isServerBottom"
        )
        // On failure, the conversion-exception code returns false at once; any other failure falls
        // back to the local store at the same anchor.
        if (responseCacheEntity.result.isSuccess != true) {
            return if (shouldBlockLocalFallbackAfterNetFailure(responseCacheEntity)) {
                false
            } else {
                handleLoadMoreLocalEmptyNetFailure(
                    conversationId,
                    chatType,
                    anchorHxMessageId,
                    isServerBottom,
                    size
                )
            }
        }
        // Any successful response, empty or not, is handed on, and its result is returned
        // unchanged.
        return handleLoadMoreLocalEmptyNetSuccess(
            conversationId,
            chatType,
            messages,
            isServerBottom,
            size
        )
    }

}

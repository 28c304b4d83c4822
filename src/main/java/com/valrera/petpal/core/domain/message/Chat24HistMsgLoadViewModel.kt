/*
 * Loads and refreshes one conversation's displayed message list from the local store: the latest
 * messages, every message, the next older page on pull-up, incoming messages, clearing, and
 * history gap ranges. Older-page loading reads a local page anchored at the first entry of
 * historyMessages. It then either uses that page without the network (full and covered by verified
 * ranges), asks the server, or prepends it offline. Latest and incoming refreshes choose between
 * LATEST_TAIL and ACTIVE_WINDOW_REALIGN by comparing a count with the chat page size. Methods
 * share historyMessages, the _isBottom flag and the throttle fields delayTaskJob and lastCallTime.
 */
package com.valrera.petpal.core.domain.message

import android.content.Context
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator
import com.valrera.petpal.core.domain.message.display.MessageListFullFlowTracer
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.ChatHistoryContinuityEntity
import com.valrera.petpal.core.entity.message.ChatHistoryGapRangeEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.MessageDisplayRefreshModeEntity
import com.valrera.petpal.core.entity.message.MessageListWithScrollUIEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hands every dependency straight to Chat23GroupMsgAccessViewModel and adds no constructor state
 * of its own; it is open, so subclasses can build on it.
 */
open class Chat24HistMsgLoadViewModel(
    configNet: IConfigNet,
    messageNet: IMessageNet,
    userNet: IUserNet,
    userRepository: IMyAccountRepository,
    ossAction: IOssAction,
    chatAction: IChatAction,
    userRepository2: IUserInfoRepository,
    groupBasicRepository: IGroupBasicInfoRepository,
    msgDisplayResolver: MsgDisplayResolver,
    chatMessageDisplayCoordinator: ChatMessageDisplayCoordinator,
    @ApplicationContext context: Context
) : Chat23GroupMsgAccessViewModel(
    configNet,
    messageNet,
    userNet,
    userRepository,
    ossAction,
    chatAction,
    userRepository2,
    groupBasicRepository,
    msgDisplayResolver,
    chatMessageDisplayCoordinator,
    context
) {
    /**
     * Refreshes the display from the local database in a mode chosen from override and count, then
     * rechecks the result for duplicated outgoing voice messages; keepScroll is passed on as
     * moveToEnd and silent as isProcess.
     */
    private suspend fun coreGetLatestNMessage(
        conversationId: String,
        chatType: HxChatType,
        override: Boolean,
        /* 获取条数 */
        count: Int = 10,
        keepScroll: Boolean = false,
        silent: Boolean = false
    ): List<HxMessageCacheEntity> {
        // For example, override false and count 20 give the reason
        // "coreGetLatestNMessage-merge-20", which tags this refresh.
        val reason: String = buildLatestMessageRefreshReason(override, count)
        val refreshModeEntity: MessageDisplayRefreshModeEntity = resolveLatestMessageRefreshMode(override, count)
        val messages = refreshConversationDisplayFromLocalDb(
            conversationId = conversationId,
            chatType = chatType,
            reason = reason,
            moveToEnd = keepScroll,
            isProcess = silent,
            mode = refreshModeEntity
        )
        return normalizeLatestDisplayMessagesAfterRefresh(
            conversationId = conversationId,
            chatType = chatType,
            messages = messages,
            keepScroll = keepScroll,
            silent = silent
        )
    }

    private fun buildLatestMessageRefreshReason(override: Boolean, count: Int): String {
        return "coreGetLatestNMessage-" + (if (override) "replace" else "merge") + "-" + count
    }

    /**
     * Example with a page size of 20: override false and count 30 gives ACTIVE_WINDOW_REALIGN,
     * while count 20 gives LATEST_TAIL; override true gives LATEST_TAIL whatever the count.
     */
    private fun resolveLatestMessageRefreshMode(override: Boolean, count: Int): MessageDisplayRefreshModeEntity {
        if (override) {
            return MessageDisplayRefreshModeEntity.LATEST_TAIL
        }
        // maxOf(1, ...) keeps the threshold at 1 or more, so a page size of zero or below is
        // compared as 1.
        if (count > maxOf(1, this.chatAction.getChatPageSize())) {
            return MessageDisplayRefreshModeEntity.ACTIVE_WINDOW_REALIGN
        }
        return MessageDisplayRefreshModeEntity.LATEST_TAIL
    }

    /**
     * Filters on the IO dispatcher and publishes the filtered list on Main, but returns the
     * unfiltered local list, so callers also receive messages the filter hid. With the default
     * filter, a message is kept only when handleMessageItem is set and returns non-null for it; if
     * handleMessageItem is null, nothing is displayed.
     */
    suspend fun getAllMessage(
        conversationId: String,
        chatType: HxChatType,
        chatFilter: (HxMessageCacheEntity) -> Boolean = { handleMessageItem?.invoke(it) != null },
    ): List<HxMessageCacheEntity> {
        val allLocalMessages = this.chatAction.getAllLocalMessagesFromConversation(conversationId, chatType)
        val filteredMessages = withContext(Dispatchers.IO) {
            allLocalMessages.filter(chatFilter)
        }
        withContext(Dispatchers.Main) {
            setHistoryMessagesByDisplayConversation(
                messages = filteredMessages,
                conversationId = conversationId,
                chatType = chatType,
                isNewMsg = false,
                onUserStopped = false,
                entryReason = "getAllMessage"
            )
        }
        return allLocalMessages
    }

    /**
     * When normalization removes nothing (same size), the first refresh result is returned
     * unchanged; otherwise the display is refreshed a second time from the local database with
     * ACTIVE_WINDOW_REALIGN, and that second result is returned.
     */
    private suspend fun normalizeLatestDisplayMessagesAfterRefresh(
        conversationId: String,
        chatType: HxChatType,
        messages: List<HxMessageCacheEntity>,
        keepScroll: Boolean,
        silent: Boolean
    ): List<HxMessageCacheEntity> {
        val normalizedMessages =
            normalizeOutgoingVoiceMessageDuplicates(conversationId, chatType, messages)
        if (normalizedMessages.size == messages.size) return messages
        return refreshConversationDisplayFromLocalDb(
            conversationId = conversationId,
            chatType = chatType,
            reason = "coreGetLatestNMessage-voiceDuplicateNormalize",
            moveToEnd = keepScroll,
            isProcess = silent,
            mode = MessageDisplayRefreshModeEntity.ACTIVE_WINDOW_REALIGN
        )
    }

    /**
     * Throttles refreshes. While a delay job is active, the call returns the current
     * historyMessages on Main without refreshing. If the last call was under 1000 ms ago, the call
     * first waits 1000 ms. Example: calls at 0 and 400 ms; the second waits until about 1400 ms
     * and then refreshes, and a third call made during that wait returns historyMessages at once.
     */
    suspend fun getLatestNMessage(
        conversationId: String,
        chatType: HxChatType,
        override: Boolean = false,
        /* 获取条数 */
        count: Int = 10,
        keepScroll: Boolean = false,
        silent: Boolean = false
    ): List<HxMessageCacheEntity> {
        val now: Long = System.currentTimeMillis()
        if (delayTaskJob?.isActive == true) {
            // 直接放弃本次调用
            return withContext(Dispatchers.Main) { historyMessages }
        }
        if ((now - lastCallTime) < 1000) {
            delayTaskJob = CoroutineScope(Dispatchers.Default).launch {
                delay(1000L)
            }
            delayTaskJob?.join() // 等待延迟任务完成
            // Taking the time again after the wait makes the next call measure its 1000 ms gap
            // from the end of the delay, not from when this call started.
            lastCallTime = System.currentTimeMillis()
            delayTaskJob = null
        } else {
            lastCallTime = now
        }
        return coreGetLatestNMessage(conversationId, chatType, override, count, keepScroll, silent)
    }

    /**
     * Serves the next older page from the local store without the network. It returns true when
     * continuity reports the bottom reached or when handleLoadMoreSkipNet succeeds; false tells
     * the caller to take another path.
     */
    suspend fun loadNextPageFromLocalIfCovered(
        conversationId: String,
        chatType: HxChatType = HxChatType.Chat
    ): Boolean {
        val chatPageSize = this.chatAction.getChatPageSize()
        val verifiedRangePayload: ChatHistoryContinuityEntity? =
            this.chatAction.obtainChatHistoryContinuity(conversationId, chatType)
        // Checked before the anchor, so a conversation with nothing displayed can still report the
        // bottom as reached.
        if (verifiedRangePayload?.isReachedBottom == true) {
            _isBottom.value = true
            return true
        }
        val firstMessageId: String? = historyMessages.firstOrNull()?.hxMessageId
        // The first displayed message is the anchor for the older page, so a missing or blank id
        // stops here.
        if (firstMessageId == null || firstMessageId.isBlank()) {
            return false
        }
        val localMessages = this.chatAction.getHistory(
            conversationId = conversationId,
            type = chatType,
            startId = firstMessageId,
            limit = chatPageSize
        )
        if (localMessages.isEmpty()) {
            return false
        }
        // Only a full page qualifies: with a page size of 20, 20 local messages continue while 15
        // return false.
        if (localMessages.size < chatPageSize) {
            return false
        }
        val verifiedRanges =
            obtainVerifiedRangeList(conversationId = conversationId, chatType = chatType)
        if (!isLocalMessagesCoveredByVerifiedRanges(localMessages, verifiedRanges)) {
            return false
        }
        return handleLoadMoreSkipNet(
            conversationId = conversationId,
            chatType = chatType,
            localMessages = localMessages,
            verifiedRangeList = verifiedRanges,
            pageSize = chatPageSize
        )
    }

    /**
     * Despite its name, this first reads a local page anchored at the first displayed message and
     * lets routeLoadMoreHistoryPage decide whether the server is asked. With no usable anchor it
     * logs the stop and returns false.
     */
    suspend fun loadNextPageFromServer(conversationId: String, chatType: HxChatType = HxChatType.Chat): Boolean {
        val chatPageSize = this.chatAction.getChatPageSize()
        val anchorMsgId: String? = historyMessages.firstOrNull()?.hxMessageId
        if (anchorMsgId == null || anchorMsgId.isBlank()) {
            logHistoryTrace(
                "loadNextPageFromServer",
                "#中断【历史上拉】，原因【缺少锚点】，【会话】$conversationId，【聊天类型】$chatType"
            )
            return false
        }
        val messages = this.chatAction.getHistory(conversationId, chatType, anchorMsgId, chatPageSize)

        val routeLoadMoreHistoryPage =
            routeLoadMoreHistoryPage(
                conversationId = conversationId,
                chatType = chatType,
                anchorMsgId = anchorMsgId,
                localMessages = messages,
                chatPageSize = chatPageSize
            )
        return routeLoadMoreHistoryPage
    }

    private suspend fun routeLoadMoreHistoryPage(
        conversationId: String,
        chatType: HxChatType,
        anchorMsgId: String,
        localMessages: List<HxMessageCacheEntity>,
        chatPageSize: Int
    ): Boolean {
        // The server may be asked only when the user is logged in, the chat action reports online,
        // and shouldBlockHistoryServerRequest does not block this conversation.
        val canRequestServer = this.chatAction.isLoggedIn().value == true
                && this.chatAction.isOnLine().value == true
                && !shouldBlockHistoryServerRequest(conversationId, chatType)
        // An empty local page can only be filled from the network; offline, the load reports
        // false.
        if (localMessages.isEmpty()) {
            if (!canRequestServer) {
                return false
            }
            return handleLoadMoreWithNetWhenLocalEmpty(conversationId, chatType, anchorMsgId)
        }
        // A partial or unverified page goes to the network when allowed and is prepended as is
        // when offline; only a full, verified page skips the network.
        if (!shouldUseVerifiedLocalPage(conversationId, chatType, localMessages, chatPageSize)) {
            if (!canRequestServer) {
                return prependOfflineLocalPage(
                    conversationId = conversationId,
                    chatType = chatType,
                    localMessages = localMessages,
                    chatPageSize = chatPageSize
                )
            }
            return handleLoadMoreWithNet(conversationId, chatType, anchorMsgId)
        }
        val verifiedRanges = obtainVerifiedRangeList(conversationId, chatType)
        return handleLoadMoreSkipNet(
            conversationId = conversationId,
            chatType = chatType,
            localMessages = localMessages,
            verifiedRangeList = verifiedRanges,
            pageSize = chatPageSize
        )
    }

    /**
     * True only when the page is full-size and isLocalMessagesCoveredByVerifiedRanges accepts it
     * against the conversation's verified ranges.
     */
    private suspend fun shouldUseVerifiedLocalPage(
        conversationId: String,
        chatType: HxChatType,
        localMessages: List<HxMessageCacheEntity>,
        chatPageSize: Int
    ): Boolean {
        if (localMessages.size < chatPageSize) {
            return false
        }
        val verifiedRanges = obtainVerifiedRangeList(conversationId, chatType)
        return isLocalMessagesCoveredByVerifiedRanges(localMessages, verifiedRanges)
    }

    /**
     * Prepends the local page without a coverage check. If it produced visible messages and was
     * full, up to maxPages minus one further pages follow; for example, a limit of 3 adds at most
     * 2 more. Returns whether the first prepend made anything visible.
     */
    private suspend fun prependOfflineLocalPage(
        conversationId: String,
        chatType: HxChatType,
        localMessages: List<HxMessageCacheEntity>,
        chatPageSize: Int
    ): Boolean {
        val prependedVisible = prependPageMessages(
            conversationId = conversationId,
            chatType = chatType,
            requestedMessages = localMessages,
            forceToBottom = false,
            requestedPageSize = chatPageSize
        )
        if (prependedVisible && localMessages.size >= chatPageSize) {
            val maxLocalPages = this.chatAction.getMaxAutoLocalPagesPerLoad()
            tryPrependLocalPagesWithoutCoverage(
                conversationId = conversationId,
                chatType = chatType,
                maxPages = maxLocalPages - 1,
                pageSize = chatPageSize
            )
        }
        // Cleared whether or not anything was prepended.
        _isBottom.value = false
        return prependedVisible
    }

    /**
     * Removes the conversation and its coordinator display state first. The in-memory list is
     * emptied, traced and published as an empty list only when it holds a message of this
     * conversation and chat type, so a list showing another conversation is left untouched.
     */
    suspend fun clearHistory(conversationId: String, chatType: HxChatType) {
        chatAction.removeConversation(conversationId, chatType, true)
        chatMessageDisplayCoordinator.clearConversationDisplayState(
            ownerUserId = userRepository.obtainUserId(),
            conversationId = conversationId,
            chatType = chatType
        )
        if (historyMessages.none { it.conversationId == conversationId && it.chatType == chatType }) {
            return
        }
        val clearHistoryMessages = emptyList<HxMessageCacheEntity>()
        historyMessages = clearHistoryMessages
        val clearHistoryFlowTraceId = MessageListFullFlowTracer.createFlowTraceId("clearHistory")
        MessageListFullFlowTracer.recordDisplayFlow(
            context = context,
            spanId = clearHistoryFlowTraceId,
            from = "clearHistory",
            ownerUserId = userRepository.obtainUserId(),
            conversationId = conversationId,
            chatType = chatType,
            historyPageMessages = clearHistoryMessages,
            displayPageMessages = clearHistoryMessages,
            uiMessageList = emptyList(),
            alignedFlowChain = "入口#clearHistory->清空本地会话->发射空列表",
            null
        )
        publishUiMessageList(
            state = MessageListWithScrollUIEntity(
                messageList = emptyList(),
                needScrollBottom = false,
                needScrollBottomWithAnimation = false,
                conversationId = conversationId,
                chatType = chatType,
                flowTraceId = clearHistoryFlowTraceId
            )
        )
    }

    /**
     * Logs voice duplicates on the raw input, keeps only this conversation's messages that
     * removeMessage does not reject, sorted by timestamp, clears any reached-bottom flag and then
     * refreshes the display. An empty input, or one filtered down to nothing, changes nothing.
     */
    suspend fun appendIncomingMessages(conversationId: String, incomingMessages: List<HxMessageCacheEntity>) {
        logAppendIncomingVoiceDuplicate(conversationId, incomingMessages)
        if (incomingMessages.isEmpty()) return
        val filterIncomingMessages =
            filterIncomingMessages(conversationId, incomingMessages)
        if (filterIncomingMessages.isEmpty()) {
            return
        }
        clearReachedBottomFlagByIncomingMessages(conversationId, filterIncomingMessages)
        emitAppendedIncomingMessages(conversationId, filterIncomingMessages)
    }

    private fun filterIncomingMessages(
        conversationId: String,
        incomingMessages: List<HxMessageCacheEntity>
    ): List<HxMessageCacheEntity> {
        return incomingMessages
            .filter { it.conversationId == conversationId }
            .filterNot(::removeMessage)
            .sortedBy { it.timestamp }
    }

    private fun logAppendIncomingVoiceDuplicate(
        conversationId: String,
        incomingMessages: List<HxMessageCacheEntity>
    ) {
        if (incomingMessages.isEmpty()) return
        logVoiceDuplicateByFingerprint(
            stage = "appendIncomingMessages-原始输入",
            conversationId = conversationId,
            messages = incomingMessages
        )
    }

    private suspend fun clearReachedBottomFlagByIncomingMessages(
        conversationId: String,
        incomingMessages: List<HxMessageCacheEntity>
    ) {
        // UNKNOWN types are dropped; if no known type remains, both Chat and GroupChat are
        // checked. Each type whose continuity says the bottom was reached has that flag stored as
        // false, and _isBottom is cleared as well.
        incomingMessages.map { it.chatType }
            .filter { it != HxChatType.UNKNOWN }
            .distinct()
            .ifEmpty { listOf(HxChatType.Chat, HxChatType.GroupChat) }
            .forEach {
                val obtainChatHistoryContinuity = chatAction.obtainChatHistoryContinuity(conversationId, it)
                if (obtainChatHistoryContinuity?.isReachedBottom == true) {
                    updateChatHistoryReachedBottom(conversationId, it, false)
                    _isBottom.value = false
                }
            }
    }

    private suspend fun emitAppendedIncomingMessages(
        conversationId: String,
        incomingMessages: List<HxMessageCacheEntity>
    ) {
        // Uses the chat type of the first message with a known type, so a mixed batch refreshes
        // only that type. If every type is UNKNOWN nothing is refreshed, though
        // clearReachedBottomFlagByIncomingMessages has already run.
        val incomingChatType = incomingMessages.firstOrNull { it.chatType != HxChatType.UNKNOWN }?.chatType
            ?: HxChatType.UNKNOWN
        if (incomingChatType == HxChatType.UNKNOWN) return
        refreshIncomingMessagesByCoordinator(conversationId, incomingChatType)
    }

    private suspend fun refreshIncomingMessagesByCoordinator(
        conversationId: String,
        incomingChatType: HxChatType
    ) {
        val userId = userRepository.obtainUserId()
        val refreshModeEntity = resolveIncomingRefreshMode(conversationId, incomingChatType)
        val displayMessages = chatMessageDisplayCoordinator.refreshActiveConversationFromLocalDb(
            userId,
            conversationId,
            incomingChatType,
            "appendIncomingMessages",
            refreshModeEntity
        )
        emitHistoryDisplayMessages(displayMessages, conversationId, incomingChatType, false, false)
    }

    /**
     * Counts the messages currently displayed for this conversation and type. With a page size of
     * 20, 35 displayed gives ACTIVE_WINDOW_REALIGN and 20 gives LATEST_TAIL.
     */
    private fun resolveIncomingRefreshMode(
        conversationId: String,
        incomingChatType: HxChatType
    ): MessageDisplayRefreshModeEntity {
        val existingDisplayCount = chatMessageDisplayCoordinator.obtainDisplayMessagesSnapshot(
            ownerUserId = userRepository.obtainUserId(),
            conversationId = conversationId,
            chatType = incomingChatType
        ).size
        val chatPageSize = this.chatAction.getChatPageSize()
        return if (existingDisplayCount > maxOf(1, chatPageSize)) {
            MessageDisplayRefreshModeEntity.ACTIVE_WINDOW_REALIGN
        } else {
            MessageDisplayRefreshModeEntity.LATEST_TAIL
        }
    }

    /**
     * A blank id or an absent continuity record gives an empty list; otherwise gaps are derived
     * from the stored verified ranges by buildGapRangeListByVerifiedRanges.
     */
    suspend fun obtainChatHistoryGapRangeList(
        conversationId: String,
        chatType: HxChatType = HxChatType.Chat
    ): List<ChatHistoryGapRangeEntity> {
        if (conversationId.isBlank()) {
            return emptyList<ChatHistoryGapRangeEntity>()
        }
        val verifiedRangePayload: ChatHistoryContinuityEntity? = this.chatAction.obtainChatHistoryContinuity(conversationId, chatType)
        return verifiedRangePayload?.let { buildGapRangeListByVerifiedRanges(it.verifiedRangeList) } ?: emptyList<ChatHistoryGapRangeEntity>()
    }
}

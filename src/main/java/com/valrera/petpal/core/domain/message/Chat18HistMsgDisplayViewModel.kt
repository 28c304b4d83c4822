/*
 * Routes chat-history messages through a display coordinator before they reach the UI. Database or
 * page messages go through buildDistinctSortedMessages and are published to the coordinator's
 * display store. Only the snapshot read back from the store is converted to UI items and emitted.
 * Most public entry points follow the same order: resolve the conversation and chat type, tell the
 * coordinator what changed, read its snapshot, then call emitHistoryDisplayMessages. That method
 * may merge the current window back in to guard against a sharp drop, and it reports duplicate
 * voice messages. The shared state is the inherited historyMessages list, replaced on the main
 * dispatcher in the same block that publishes the UI list.
 */
package com.valrera.petpal.core.domain.message

import android.content.Context

import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator
import com.valrera.petpal.core.domain.message.display.MessageListFlowAnomalyReporter
import com.valrera.petpal.core.domain.message.display.MessageListFullFlowTracer
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg13LinkPreviewUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.VoiceTextStatus
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxMessageContentType
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageDisplayOverlayEntity
import com.valrera.petpal.core.entity.message.MessageDisplayPublishModeEntity
import com.valrera.petpal.core.entity.message.MessageDisplayRefreshModeEntity
import com.valrera.petpal.core.entity.message.MessageListExpectedFilterEntity
import com.valrera.petpal.core.entity.message.MessageListWithScrollUIEntity

import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.AppLogger
import unnamed.ChatMsgLogger
import unnamed.ContextLogger

/**
 * Forwards every constructor dependency to Chat16HistMsgUiViewModel except
 * chatMessageDisplayCoordinator. That one is kept as a public property and is the only source of
 * display snapshots used in this class. The class is open so subclasses can override
 * onHistoryDisplayMessagesChanged.
 */
open class Chat18HistMsgDisplayViewModel(
    configNet: IConfigNet,
    messageNet: IMessageNet,
    userNet: IUserNet,
    userRepository: IMyAccountRepository,
    ossAction: IOssAction,
    chatAction: IChatAction,
    userInfoRepository: IUserInfoRepository,
    groupBasicRepository: IGroupBasicInfoRepository,
    msgDisplayResolver: MsgDisplayResolver,
    val chatMessageDisplayCoordinator: ChatMessageDisplayCoordinator,
    @ApplicationContext context: Context,
) : Chat16HistMsgUiViewModel(
    configNet,
    messageNet,
    userNet,
    userRepository,
    ossAction,
    chatAction,
    userInfoRepository,
    groupBasicRepository,
    msgDisplayResolver,
    context,
) {

    /**
     * 消息列表编排日志
     */
    private fun buildMessageListFlowChain(
        apiTraceId: String,
        displaySourceSize: Int,
        sortedUniqueSize: Int,
        uiSize: Int,
        expectedFilter: MessageListExpectedFilterEntity?
    ): String {
        // Joins the entry trace id and the three counts in pipeline order. For example, with
        // displaySourceSize 20, sortedUniqueSize 18 and uiSize 18, the chain reads entry, 20, 18,
        // 18.
        val chain = "入口#$apiTraceId->送显源#$displaySourceSize->去重排序#$sortedUniqueSize->UI转换#$uiSize"
        // When an expected filter exists, its groupAccessHiddenCount is inserted as an extra step
        // before the final emit step. Without one, the chain goes straight from the UI conversion
        // count to the emit step.
        if (expectedFilter != null) {
            return "$chain->预期离群过滤#${expectedFilter.groupAccessHiddenCount}->发射#_uiMessageList"
        }
        return "$chain->发射#_uiMessageList"
    }

    /**
     * 设置本地数据库中所有会话消息：设置到界面上的消息列表中
     */
    override suspend fun setHistoryMessages(
        messages: List<HxMessageCacheEntity>,
        isNewMsg: Boolean,
        onUserStopped: Boolean
    ) {
        // Conversation id and chat type are taken from the messages themselves. If they resolve to
        // blank or UNKNOWN, the downstream method can only emit an empty snapshot or do nothing.
        val conversationId = resolveHistoryConversationId(messages)
        val chatType = resolveHistoryChatType(messages)
        setHistoryMessagesByDisplayConversation(
            messages = messages,
            conversationId = conversationId,
            chatType = chatType,
            isNewMsg = isNewMsg,
            onUserStopped = onUserStopped,
            entryReason = buildSetHistoryCallerChain(),
        )
    }

    /**
     * 按展示会话设置历史消息：有效会话先发布到 Display Store，再从展示快照下发 UI
     */
    suspend fun setHistoryMessagesByDisplayConversation(
        messages: List<HxMessageCacheEntity>,
        conversationId: String,
        chatType: HxChatType,
        isNewMsg: Boolean,
        onUserStopped: Boolean,
        entryReason: String,
    ) {
        // The returned list is always the input list. The call only checks the messages against
        // the database for a valid conversation and reports mismatches.
        val displaySourceMessages = resolveDisplaySourceMessages(conversationId, chatType, messages, entryReason)
        // Sorting happens before the validity check so the invalid-conversation branch can test
        // whether anything is left to show.
        val sortedMessages = buildDistinctSortedMessages(displaySourceMessages)
        // With an invalid conversation, a non-empty result returns without emitting, so the list
        // on screen stays as it was. Only an empty result is emitted, which clears historyMessages
        // and the UI. For example, a blank id with 3 messages changes nothing, while a blank id
        // with 0 messages shows an empty list.
        if (conversationId.isBlank() || chatType == HxChatType.UNKNOWN) {
            // 会话无效时只在结果为空时下发空快照
            if (sortedMessages.isNotEmpty()) {
                return
            }
            // Calls the snapshot emitter directly instead of emitHistoryDisplayMessages. The empty
            // snapshot therefore skips the sharp-drop guard and the voice duplicate check.
            emitHistoryMessageSnapshot(
                newMessages = displaySourceMessages,
                mergedStoredMessages = sortedMessages,
                conversationId = conversationId,
                chatType = chatType,
                moveToEnd = isNewMsg,
                isProcess = onUserStopped,
                from = "setHistoryMessagesByDisplayConversation#空会话#$entryReason",
                historyPageSize = displaySourceMessages.size,
            )
            return
        }
        // Publishes in DB_SNAPSHOT mode and reads the store back. What is emitted is whatever the
        // coordinator returns for this owner and conversation, which can differ from
        // sortedMessages.
        val displayMessages = publishDisplaySnapshot(
            conversationId = conversationId,
            chatType = chatType,
            messages = sortedMessages,
            reason = entryReason,
            mode = MessageDisplayPublishModeEntity.DB_SNAPSHOT,
        )
        // pageMessages carries the raw source list. Tracing and the page-size count therefore
        // reflect the input before sorting, while the display list comes from the store.
        emitHistoryDisplayMessages(
            newMessages = displayMessages,
            conversationId = conversationId,
            chatType = chatType,
            moveToEnd = isNewMsg,
            isProcess = onUserStopped,
            from = "setHistoryMessagesByDisplayConversation#DB_SNAPSHOT#$entryReason",
            pageMessages = displaySourceMessages,
        )
    }

    /**
     * 构建显示覆盖更新目标
     */
    private fun HxMessageCacheEntity.buildDisplayOverlayTarget(): DisplayOverlayTarget? {
        // Returns null for a blank conversation id or an UNKNOWN chat type, and later for a blank
        // msgMainId. A target therefore always carries all four keys the coordinator's overlay
        // calls need.
        val displayConversationId = conversationId
        val displayChatType = chatType
        if (displayConversationId.isBlank() ||
            displayChatType == HxChatType.UNKNOWN
        ) {
            return null
        }
        // The owner id is read from the account repository each time a target is built, not
        // cached.
        val ownerUserId = userRepository.obtainUserId()
        val displayMsgMainId = msgMainId
        if (displayMsgMainId.isBlank()) {
            return null
        }
        return DisplayOverlayTarget(
            ownerUserId = ownerUserId,
            conversationId = displayConversationId,
            chatType = displayChatType,
            msgMainId = displayMsgMainId,
        )
    }

    /**
     * 按hx消息ID解析显示目标
     */
    private suspend fun resolveDisplayOverlayTargetByHxMessageId(
        hxMessageId: String
    ): DisplayOverlayTarget? {
        if (hxMessageId.isBlank()) return null
        // Looks in the in-memory window first. If the message is found there, its target, even a
        // null one, is returned at once, and the database fallback below is not tried.
        historyMessages.firstOrNull { it.hxMessageId == hxMessageId }
            ?.let { return it.buildDisplayOverlayTarget() }
        // Only messages missing from historyMessages are looked up through chatAction.
        return chatAction.getMessageByHxMessageId(hxMessageId)?.buildDisplayOverlayTarget()
    }

    /**
     * 按消息主键解析显示目标
     */
    private fun resolveDisplayOverlayTargetByMsgMainId(
        msgMainId: String
    ): DisplayOverlayTarget? {
        // Looks only in the in-memory window, with no database fallback. A message outside the
        // current window therefore yields null, and updateLinkPreviewOverlay returns false.
        if (msgMainId.isBlank()) return null
        return historyMessages.firstOrNull { it.msgMainId == msgMainId }
            ?.buildDisplayOverlayTarget()
    }

    /**
     * 解析展示源消息
     */
    private suspend fun resolveDisplaySourceMessages(
        conversationId: String,
        chatType: HxChatType,
        messages: List<HxMessageCacheEntity>,
        logTag: String,
    ): List<HxMessageCacheEntity> {
        // Verification runs only for a valid conversation. The reporter is handed a lambda that
        // loads every local message of that conversation, rather than a preloaded list.
        if (!conversationId.isBlank() && chatType != HxChatType.UNKNOWN) {
            ChatMsgAnomalyLogger.verifyAndReportDisplayMessages(
                context = context,
                tag = TAG,
                expectedConversationId = conversationId,
                expectedChatType = chatType,
                sourceMessages = messages,
                callerChain = logTag,
            ) {
                chatAction.getAllLocalMessagesFromConversation(conversationId, chatType)
            }
        }
        // The verification result never changes what is returned.
        return messages
    }

    /**
     * Builds the key that mergeDisplayMessages uses to treat two entries as the same message. The
     * first non-blank value among msgMainId, stableDisplayKey, clientTraceId and hxMessageId wins.
     * For example, a blank msgMainId with stableDisplayKey "k1" gives "k1".
     */
    private fun HxMessageCacheEntity.displayMergeKey(): String {
        msgMainId.takeUnless { it.isBlank() }?.let { return it }
        stableDisplayKey.takeUnless { it.isBlank() }?.let { return it }
        clientTraceId.takeUnless { it.isBlank() }?.let { return it }
        hxMessageId.takeUnless { it.isBlank() }?.let { return it }
        // The fallback joins conversation, chat type, timestamp, content type and sender. Two
        // id-less messages that match on all five fields collapse into one entry.
        return "${conversationId}_${chatType}_${timestamp}_${type}_$from"
    }

    /**
     * 判断显示层是否发生骤减：当前窗口至少 80 条，新快照非空且不超过当前窗口的一半
     */
    private fun isSharpDisplayDrop(
        currentMessages: List<HxMessageCacheEntity>,
        incomingMessages: List<HxMessageCacheEntity>,
    ): Boolean = currentMessages.size >= 80 &&
        incomingMessages.isNotEmpty() &&
        incomingMessages.size * 2 <= currentMessages.size

    /**
     * 入口不含 delete/recall/clear（非主动删除/撤回/清空）时，才允许做骤减保护。
     */
    private fun shouldProtectSharpDisplayDrop(stage: String): Boolean = stage.lowercase()
        .let {
            // The match ignores case and looks anywhere in the stage string. Because callers
            // append reasons and modes to from, a from such as one ending in
            // DELETE_OR_RECALL_REFRESH also turns protection off.
            !it.contains("delete") &&
                !it.contains("recall") &&
                !it.contains("clear")
        }

    /**
     * 合并当前显示窗口和新快照：按展示合并键去重（后出现的覆盖先出现的），再排序。
     */
    private fun mergeDisplayMessages(
        currentMessages: List<HxMessageCacheEntity>,
        incomingMessages: List<HxMessageCacheEntity>,
    ): List<HxMessageCacheEntity> {
        // Current messages go first and incoming ones second. associateBy keeps the last value for
        // each key, so an incoming copy replaces the current one.
        val merged = buildList {
            addAll(currentMessages)
            addAll(incomingMessages)
        }
        // sortedBy is stable. Entries with equal timestamps keep the order in which each key first
        // appeared.
        return merged
            .associateBy { it.displayMergeKey() }
            .values
            .sortedBy { it.timestamp }
    }

    /**
     * 在真正下发 UI 之前，对异常骤减做一次“冻结回退”：
     *
     * 1. 仅在普通刷新阶段且会话一致时，若新快照比当前显示窗口骤减一半及以上，则优先采用旧窗口 + 新数据合并结果
     * 2. 如果合并结果仍比旧窗口少，就直接保留旧窗口
     */
    private fun protectDisplayMessagesFromSharpDrop(
        incomingMessages: List<HxMessageCacheEntity>,
        conversationId: String,
        chatType: HxChatType,
        from: String,
    ): List<HxMessageCacheEntity> {
        // Reads the window that was last emitted, which is the list the UI is currently showing.
        val currentMessages = historyMessages
        // Protection applies only when all four conditions hold: the entry is not a delete, recall
        // or clear, the drop is sharp, and the window's conversation id and chat type match the
        // target. Otherwise the incoming list is used unchanged.
        if (!shouldProtectSharpDisplayDrop(from) ||
            !isSharpDisplayDrop(currentMessages, incomingMessages) ||
            resolveHistoryConversationId(currentMessages) != conversationId ||
            resolveHistoryChatType(currentMessages) != chatType
        ) {
            return incomingMessages
        }

        // Every key from the current window survives the merge. Messages missing from the incoming
        // snapshot therefore stay visible, and incoming copies update the rest. For example, 100
        // current messages plus 50 incoming messages, of which 40 match and 10 are new, give 110.
        val frozenMessages = mergeDisplayMessages(currentMessages, incomingMessages)
        // The merged list holds at least as many entries as the current window has distinct keys.
        // It can be shorter than the window only when the window itself holds entries with the
        // same merge key. In that case the window is kept as it is.
        val protectedMessages = if (frozenMessages.size >= currentMessages.size) {
            frozenMessages
        } else {
            currentMessages
        }
        return protectedMessages
    }

    /**
     * 检测 Display 窗口里语音指纹重复的不同消息，命中后同时写日志并上报异常。
     */
    private fun logVoiceDuplicateAfterDisplay(
        stage: String,
        conversationId: String,
        chatType: HxChatType,
        messages: List<HxMessageCacheEntity>,
    ) {
        // Only reports duplicates; the list passed in is never changed.
        val voiceMessages = messages
            .filter { it.type == HxMessageContentType.VOICE }
        // Fewer than two voice messages cannot contain a duplicate, so the fingerprint work is
        // skipped.
        if (voiceMessages.size < 2) return

        // Messages are grouped by the inherited voice fingerprint. Only groups with more than one
        // message count as duplicates.
        val duplicateGroups = voiceMessages
            .groupBy {
                buildVoiceMessageFingerprint(it)
            }
            .filterValues { it.size > 1 }
        if (duplicateGroups.isEmpty()) return

        // At most five duplicate groups are sampled, each listing hxMessageId and timestamp pairs.
        // This keeps the log and report text bounded.
        val duplicateKeys = duplicateGroups.entries
            .take(5)
            .joinToString("；") { entry ->
                val samples = entry.value.joinToString("|") { "${it.hxMessageId}/${it.timestamp}" }
                "【${entry.key}】数量=${entry.value.size}，消息=$samples"
            }
        AppLogger.log(
            TAG,
            "发现Display语音重复: stage=$stage, conversationId=$conversationId, chatType=$chatType"
        )
        MessageListFlowAnomalyReporter.reportDirectAnomaly(
            context,
            TAG,
            "#发现【Display语音重复】异常，链路#ChatMessageDisplayCoordinator→Chat18HistMsgDisplayViewModel→UI快照，阶段#" +
                stage +
                "，参数#conversationId: " + conversationId +
                "，参数#chatType: " + chatType +
                "，参数#voiceCount: " + voiceMessages.size +
                "，参数#duplicateGroupCount: " + duplicateGroups.size +
                "，样本#" + duplicateKeys,
            "displayVoiceDuplicate#$stage#$conversationId#$chatType#$duplicateKeys",
        )
    }

    /**
     * 记录并上报消息列表展示异常
     */
    private fun logMessageListDisplayAnomaly(flowErr: String) {
        // Uses a fixed tag string instead of TAG, for both the warning log and the direct anomaly
        // report.
        ChatMsgLogger.logWarn("Chat18HistMsgDisplayVM", flowErr)
        MessageListFlowAnomalyReporter.reportDirectAnomaly(context, "Chat18HistMsgDisplayVM", flowErr)
    }

    /**
     * 统一发布“数据库快照 -> Display Store -> 当前展示快照”。
     */
    private fun publishDisplaySnapshot(
        conversationId: String,
        chatType: HxChatType,
        messages: List<HxMessageCacheEntity>,
        reason: String,
        mode: MessageDisplayPublishModeEntity,
    ): List<HxMessageCacheEntity> {
        // The same owner id is used to publish and to read back, so the snapshot returned belongs
        // to the store that was just written.
        val ownerUserId = userRepository.obtainUserId()
        chatMessageDisplayCoordinator.publishDbMessagesToDisplayStore(
            ownerUserId = ownerUserId,
            conversationId = conversationId,
            chatType = chatType,
            dbMessages = messages,
            reason = reason,
            publishMode = mode,
        )
        // The read must follow the publish. Reading first would return the store as it was before
        // these messages arrived.
        return chatMessageDisplayCoordinator.obtainDisplayMessagesSnapshot(ownerUserId, conversationId, chatType)
    }

    /**
     * 把分页消息按追加方式发布到 Display Store，并返回当前展示快照
     */
    fun publishPageMessagesToDisplayStore(
        conversationId: String,
        chatType: HxChatType,
        messages: List<HxMessageCacheEntity>,
        reason: String,
    ): List<HxMessageCacheEntity> =
        publishDisplaySnapshot(conversationId, chatType, messages, reason, MessageDisplayPublishModeEntity.PAGE_APPEND)

    /**
     * 统一按目标会话窗口刷新展示快照
     */
    private suspend fun refreshDisplayWindow(
        conversationId: String,
        chatType: HxChatType,
        reason: String,
        mode: MessageDisplayRefreshModeEntity,
        messages: List<HxMessageCacheEntity> = emptyList(),
    ): List<HxMessageCacheEntity> = chatMessageDisplayCoordinator.refreshActiveConversationFromLocalDb(
        userRepository.obtainUserId(),
        conversationId,
        chatType,
        reason,
        mode,
        messages,
    )

    /**
     * 仅刷新发送结果。
     */
    private suspend fun refreshSendResultSnapshot(
        conversationId: String,
        chatType: HxChatType,
        reason: String,
    ): List<HxMessageCacheEntity> {
        // The coordinator receives reason as the messageId argument. The snapshot is then read
        // back separately, because the refresh call's return value is not used.
        val ownerUserId = userRepository.obtainUserId()
        chatMessageDisplayCoordinator.refreshSendResultMessage(
            ownerUserId = ownerUserId,
            conversationId = conversationId,
            chatType = chatType,
            messageId = reason
        )
        return chatMessageDisplayCoordinator.obtainDisplayMessagesSnapshot(
            userRepository.obtainUserId(),
            conversationId,
            chatType
        )
    }

    /**
     * 在后台线程为整页消息批量构建UI快照，返回UI列表及其内容版本（列表哈希，非零）。
     */
    private suspend fun buildUiSnapshotForMessages(
        messages: List<HxMessageCacheEntity>,
    ): Pair<List<MessageChatItemUiEntity>, Int> {
        // Runs the UI conversion on the Default dispatcher so a whole page is not converted on the
        // main thread.
        return withContext(Dispatchers.Default) {
            val converted = updateUiMessageList(messages)
            // A hash of 0 is mapped to 1, so the content version is never 0. An empty list already
            // hashes to 1 under the List contract.
            val convertedHash = converted.hashCode().takeIf { it != 0 } ?: 1
            converted to convertedHash
        }
    }

    /**
     * 会话展示消息变化后的回调，子类可覆写
     */
    open fun onHistoryDisplayMessagesChanged(
        conversationId: String,
        chatType: HxChatType,
        messages: List<HxMessageCacheEntity>,
    ) {
    }

    /**
     * 统一刷新会话展示窗口，并同步写入整页历史/UI历史。
     */
    suspend fun emitHistoryDisplayMessages(
        newMessages: List<HxMessageCacheEntity>,
        conversationId: String,
        chatType: HxChatType,
        moveToEnd: Boolean,
        isProcess: Boolean,
        from: String = "emitHistoryDisplayMessages",
        pageMessages: List<HxMessageCacheEntity> = newMessages,
    ) {
        // The page size is taken from pageMessages, which defaults to newMessages, before any
        // sorting or merging. Tracing can therefore compare the raw page count with the display
        // count.
        val historyPageSize = pageMessages.size
        // Order matters here. The list is sorted first, then guarded against a sharp drop, then
        // checked for voice duplicates. Only the guarded list is emitted and stored.
        val mergedNewMessages = protectDisplayMessagesFromSharpDrop(
            incomingMessages = buildDistinctSortedMessages(newMessages),
            conversationId = conversationId,
            chatType = chatType,
            from = from,
        )
        logVoiceDuplicateAfterDisplay(
            stage = from,
            conversationId = conversationId,
            chatType = chatType,
            messages = mergedNewMessages,
        )
        // pageMessages is passed as newMessages but is used only for tracing. The UI is built from
        // mergedNewMessages alone.
        emitHistoryMessageSnapshot(
            newMessages = pageMessages,
            mergedStoredMessages = mergedNewMessages,
            conversationId = conversationId,
            chatType = chatType,
            moveToEnd = moveToEnd,
            isProcess = isProcess,
            from = from,
            historyPageSize = historyPageSize,
        )
    }

    /**
     * 把“合并后的展示快照 + 当前页消息”统一转成 UI 发射。
     *
     * 这样可以把“DB -> Display -> UI”收口到同一条发射入口，
     * 避免 emit 前后还存在多份消息集合，导致条数和调试链路对不上
     */
    private suspend fun emitHistoryMessageSnapshot(
        newMessages: List<HxMessageCacheEntity>,
        mergedStoredMessages: List<HxMessageCacheEntity>,
        conversationId: String,
        chatType: HxChatType,
        moveToEnd: Boolean,
        isProcess: Boolean,
        from: String,
        historyPageSize: Int,
    ) {
        // 创建spanId追踪发射链路
        val flowTraceId = MessageListFullFlowTracer.createFlowTraceId(from)

        // 将发射统一收口到“展示快照”，避免入口快照与发射快照不一致
        val (uiSnapshot, uiSnapshotHash) = buildUiSnapshotForMessages(mergedStoredMessages)
        // The expected filter is derived from the same list that becomes the UI. Its hidden count
        // and the UI size can then be compared in the anomaly report.
        val expectedMessageListFilter = buildMessageListExpectedFilter(
            all = mergedStoredMessages,
            conversationId = conversationId,
            chatType = chatType,
        )
        val messageListFlowChain = buildMessageListFlowChain(
            apiTraceId = from,
            displaySourceSize = historyPageSize,
            sortedUniqueSize = mergedStoredMessages.size,
            uiSize = uiSnapshot.size,
            expectedFilter = expectedMessageListFilter
        )

        // The reporter receives both the source list and the UI list, so it can compare their
        // counts against the expected filter.
        MessageListFlowAnomalyReporter.reportIfNeeded(
            context = context,
            stage = from,
            chain = messageListFlowChain,
            ownerId = userRepository.obtainUserId(),
            conversationId = conversationId,
            type = chatType,
            sourceList = mergedStoredMessages,
            uiList = uiSnapshot,
            expectedFilterEntity = expectedMessageListFilter,
        )

        // 记录展示链路
        MessageListFullFlowTracer.recordDisplayFlow(
            context = context,
            spanId = flowTraceId,
            from = from,
            ownerUserId = userRepository.obtainUserId(),
            conversationId = conversationId,
            chatType = chatType,
            historyPageMessages = newMessages,
            displayPageMessages = mergedStoredMessages,
            uiMessageList = uiSnapshot,
            alignedFlowChain = messageListFlowChain,
            expectedFilter = expectedMessageListFilter,
        )

        // The window and the UI list change together on the main thread. Lookups by message id and
        // conversation resolution therefore always read what was last shown.
        withContext(Dispatchers.Main) {
            historyMessages = mergedStoredMessages
            onHistoryDisplayMessagesChanged(conversationId, chatType, mergedStoredMessages)
            publishUiMessageList(
                MessageListWithScrollUIEntity(
                    uiSnapshot,
                    moveToEnd,
                    isProcess,
                    conversationId,
                    chatType,
                    uiSnapshotHash,
                    flowTraceId,
                )
            )
        }
    }

    /**
     * 按当前历史会话，从 Display 快照重新刷新 UI。
     */
    suspend fun refreshHistoryUiFromDisplay(
        moveToEnd: Boolean = false,
        isProcess: Boolean = false,
    ) {
        // The conversation is taken from the current window. If the window resolves to a blank id
        // or UNKNOWN, nothing is refreshed.
        val conversationId = resolveHistoryConversationId(historyMessages)
        val chatType = resolveHistoryChatType(historyMessages)
        if (conversationId.isBlank() || chatType == HxChatType.UNKNOWN) {
            return
        }
        // Reads the store without publishing anything first. The UI is simply rebuilt from what
        // the coordinator already holds.
        val chatCacheMessages = chatMessageDisplayCoordinator.obtainDisplayMessagesSnapshot(
            ownerUserId = userRepository.obtainUserId(),
            conversationId = conversationId,
            chatType = chatType
        )
        emitHistoryDisplayMessages(
            newMessages = chatCacheMessages,
            conversationId = conversationId,
            chatType = chatType,
            moveToEnd = moveToEnd,
            isProcess = isProcess,
            from = "refreshHistoryUiFromDisplay",
        )
    }

    /**
     * 从本地DB刷新会话展示窗口并下发 UI
     */
    suspend fun refreshConversationDisplayFromLocalDb(
        conversationId: String,
        chatType: HxChatType,
        reason: String,
        moveToEnd: Boolean = false,
        isProcess: Boolean = false,
        mode: MessageDisplayRefreshModeEntity = MessageDisplayRefreshModeEntity.LATEST_TAIL,
        messages: List<HxMessageCacheEntity> = emptyList(),
    ): List<HxMessageCacheEntity> {
        // An invalid conversation is logged as an anomaly and yields an empty list. No coordinator
        // call or emission happens.
        if (conversationId.isBlank() || chatType == HxChatType.UNKNOWN) {
            logMessageListDisplayAnomaly(
                "#刷新【会话消息显示】异常：会话参数无效，无法从DB刷新\n参数#conversationId: " +
                    (if (conversationId.isBlank()) "空" else "非空") +
                    "，参数#chatType: " + chatType +
                    "，参数#reason: " + reason +
                    "\n全流程诊断：SDK#收到消息=是→Activity#命中会话=是→refreshMessage#已触发→ViewModel#会话参数无效→Coordinator#未刷新→页面#不更新"
            )
            return emptyList()
        }
        // The returned list is the coordinator's refreshed window, not the guarded list that is
        // actually emitted.
        val refreshedMessages = refreshDisplayWindow(conversationId, chatType, reason, mode, messages)
        emitHistoryDisplayMessages(
            newMessages = refreshedMessages,
            conversationId = conversationId,
            chatType = chatType,
            moveToEnd = moveToEnd,
            isProcess = isProcess,
            from = "refreshConversationDisplayFromLocalDb#$reason#$mode",
        )
        return refreshedMessages
    }

    /**
     * 删除消息单元格局部复刷
     */
    suspend fun deleteDisplayMessage(
        conversationId: String,
        chatType: HxChatType,
        msgMainId: String
    ) {
        // msgMainId is checked for blank but not passed on. The coordinator refreshes the whole
        // window in delete-or-recall mode.
        if (conversationId.isBlank() || chatType == HxChatType.UNKNOWN || msgMainId.isBlank()) {
            return
        }
        val messages = refreshDisplayWindow(
            conversationId = conversationId,
            chatType = chatType,
            reason = "deleteDisplayMessage",
            mode = MessageDisplayRefreshModeEntity.DELETE_OR_RECALL_REFRESH,
        )
        // from contains "delete", so the sharp-drop guard never holds back a shrink caused by this
        // call.
        emitHistoryDisplayMessages(
            newMessages = messages,
            conversationId = conversationId,
            chatType = chatType,
            moveToEnd = false,
            isProcess = false,
            from = "deleteDisplayMessage",
        )
    }

    /**
     * 按环信消息ID删除消息单元格局部复刷
     */
    suspend fun deleteDisplayMessage(hxMessageId: String) {
        // Looks in the in-memory window first, then in the database. If the message is in neither,
        // it returns silently.
        val cachedMessage = historyMessages.firstOrNull {
            it.hxMessageId == hxMessageId
        } ?: chatAction.getMessageByHxMessageId(hxMessageId) ?: return
        deleteDisplayMessage(cachedMessage.conversationId, cachedMessage.chatType, hxMessageId)
    }

    /**
     * 批量删除消息单元格局部复刷
     */
    suspend fun deleteDisplayMessages(msgMainIds: Collection<String>) {
        // all on an empty collection is true, so an empty list of ids returns without doing
        // anything.
        if (msgMainIds.all { it.isBlank() }) return
        // The ids only gate the call. The conversation refreshed is always the one shown in the
        // current window.
        val conversationId = resolveHistoryConversationId(historyMessages)
        val chatType = resolveHistoryChatType(historyMessages)
        if (conversationId.isBlank() || chatType == HxChatType.UNKNOWN) {
            return
        }
        val messages = refreshDisplayWindow(
            conversationId = conversationId,
            chatType = chatType,
            reason = "deleteDisplayMessages",
            mode = MessageDisplayRefreshModeEntity.DELETE_OR_RECALL_REFRESH,
        )
        emitHistoryDisplayMessages(
            newMessages = messages,
            conversationId = conversationId,
            chatType = chatType,
            moveToEnd = false,
            isProcess = false,
            from = "deleteDisplayMessages",
        )
    }

    /**
     * 局部刷新单条消息
     */
    suspend fun refreshSingleMessageDisplay(
        hxMessageId: String,
        apiTraceId: String
    ): Boolean {
        // Returns false when the message cannot be resolved to a valid conversation with a
        // msgMainId. Otherwise the whole window is refreshed in SINGLE_MESSAGE_REFRESH mode.
        val displayOverlayTarget = resolveDisplayOverlayTargetByHxMessageId(hxMessageId) ?: return false
        val messages = refreshDisplayWindow(
            conversationId = displayOverlayTarget.conversationId,
            chatType = displayOverlayTarget.chatType,
            reason = apiTraceId,
            mode = MessageDisplayRefreshModeEntity.SINGLE_MESSAGE_REFRESH,
        )
        emitHistoryDisplayMessages(
            newMessages = messages,
            conversationId = displayOverlayTarget.conversationId,
            chatType = displayOverlayTarget.chatType,
            moveToEnd = false,
            isProcess = false,
            from = "refreshSingleMessageDisplay#$apiTraceId",
        )
        return true
    }

    /**
     * 清理消息显示增强状态
     */
    suspend fun clearMessageDisplayOverlay(
        hxMessageId: String,
        apiTraceId: String
    ): Boolean {
        // The target must be resolved before the clear, because the coordinator keys overlays by
        // owner, conversation, chat type and msgMainId.
        val displayOverlayTarget = resolveDisplayOverlayTargetByHxMessageId(hxMessageId) ?: return false
        chatMessageDisplayCoordinator.clearMessageOverlay(
            ownerUserId = displayOverlayTarget.ownerUserId,
            conversationId = displayOverlayTarget.conversationId,
            chatType = displayOverlayTarget.chatType,
            messageId = displayOverlayTarget.msgMainId,
            overlayType = apiTraceId,
        )
        // The snapshot is read after the clear so the emitted list reflects the removed overlay.
        val chatCacheMessages = chatMessageDisplayCoordinator.obtainDisplayMessagesSnapshot(
            ownerUserId = displayOverlayTarget.ownerUserId,
            conversationId = displayOverlayTarget.conversationId,
            chatType = displayOverlayTarget.chatType
        )
        emitHistoryDisplayMessages(
            newMessages = chatCacheMessages,
            conversationId = displayOverlayTarget.conversationId,
            chatType = displayOverlayTarget.chatType,
            moveToEnd = false,
            isProcess = false,
            from = "clearMessageDisplayOverlay#$apiTraceId",
        )
        return true
    }

    /**
     * 更新消息显示增强状态
     */
    private suspend fun updateDisplayOverlay(
        displayOverlayTarget: DisplayOverlayTarget,
        overlay: MessageDisplayOverlayEntity,
        moveToEnd: Boolean,
        isProcess: Boolean,
        from: String,
    ) {
        // The overlay is written first and the snapshot is read after it. The order matters, so
        // the emission shows the new overlay.
        chatMessageDisplayCoordinator.updateMessageOverlay(
            ownerUserId = displayOverlayTarget.ownerUserId,
            conversationId = displayOverlayTarget.conversationId,
            chatType = displayOverlayTarget.chatType,
            messageId = displayOverlayTarget.msgMainId,
            overlay = overlay,
        )
        val chatCacheMessages = chatMessageDisplayCoordinator.obtainDisplayMessagesSnapshot(
            ownerUserId = displayOverlayTarget.ownerUserId,
            conversationId = displayOverlayTarget.conversationId,
            chatType = displayOverlayTarget.chatType
        )
        emitHistoryDisplayMessages(
            newMessages = chatCacheMessages,
            conversationId = displayOverlayTarget.conversationId,
            chatType = displayOverlayTarget.chatType,
            moveToEnd = moveToEnd,
            isProcess = isProcess,
            from = from,
        )
    }

    /**
     * 更新语音转文字显示增强
     */
    suspend fun updateVoiceTextDisplayOverlay(
        hxMessageId: String,
        voiceText: String,
        voiceTextShow: Boolean,
        status: VoiceTextStatus
    ): Boolean {
        val displayOverlayTarget = resolveDisplayOverlayTargetByHxMessageId(hxMessageId) ?: return false
        // overlayStatus stores the enum name of status. updatedAt is stamped with the current
        // wall-clock time on each call.
        val overlay = MessageDisplayOverlayEntity(
            msgMainId = displayOverlayTarget.msgMainId,
            overlayType = "voice_text",
            overlayStatus = status.name,
            voiceText = voiceText,
            isVoiceTextVisible = voiceTextShow,
            voiceTextStatus = status,
            updatedAt = System.currentTimeMillis(),
        )
        // Never moves to the end and never marks processing, so the list position stays where the
        // user left it.
        updateDisplayOverlay(displayOverlayTarget, overlay, false, false, "updateVoiceTextDisplayOverlay")
        return true
    }

    /**
     * 更新链接预览显示增强
     */
    suspend fun updateLinkPreviewOverlay(
        msgId: String,
        ui: Msg13LinkPreviewUIEntity,
        moveToEnd: Boolean = false,
        isProcess: Boolean = false
    ): Boolean {
        // msgId is looked up as a msgMainId in the current window only. It returns false when the
        // message has scrolled out of historyMessages.
        val displayOverlayTarget = resolveDisplayOverlayTargetByMsgMainId(msgId) ?: return false
        updateDisplayOverlay(
            displayOverlayTarget = displayOverlayTarget,
            overlay = MessageDisplayOverlayEntity(
                msgMainId = displayOverlayTarget.msgMainId,
                overlayType = "link_preview",
                overlayStatus = "success",
                linkPreview = ui,
                updatedAt = System.currentTimeMillis(),
            ),
            moveToEnd = moveToEnd,
            isProcess = isProcess,
            from = "updateLinkPreviewOverlay",
        )
        return true
    }

    /**
     * 刷新新创建的发送消息
     */
    suspend fun refreshCreatedSendMessage(
        messageId: String
    ): Boolean {
        // A blank id returns false before the coordinator is called.
        if (messageId.isBlank()) return false
        val ownerUserId = userRepository.obtainUserId()
        val cachedMessage =
            chatMessageDisplayCoordinator.refreshCreatedSendMessage(
                ownerUserId = ownerUserId,
                messageId = messageId
            ) ?: return false
        val messages = chatMessageDisplayCoordinator.obtainDisplayMessagesSnapshot(
            ownerUserId = ownerUserId,
            conversationId = cachedMessage.conversationId,
            chatType = cachedMessage.chatType
        )
        emitHistoryDisplayMessages(
            newMessages = messages,
            conversationId = cachedMessage.conversationId,
            chatType = cachedMessage.chatType,
            moveToEnd = true,
            isProcess = false,
            from = "refreshCreatedSendMessage",
        )
        return true
    }

    /**
     * 刷新发送失败消息
     */
    suspend fun refreshSendFailedMessage(
        messageId: String,
        failedReason: String?
    ) {
        if (messageId.isBlank()) return
        // 按失败原因策略决定是否记录异常日志
        val shouldLogFailReason = SendMsgFailReasonPolicy.shouldRecordFailureLog(failedReason)
        // Looks in the in-memory window first, then in the database by hxMessageId.
        val cachedMessage = historyMessages.firstOrNull {
            it.hxMessageId == messageId
        } ?: chatAction.getMessageByHxMessageId(messageId)
        if (cachedMessage == null) {
            if (shouldLogFailReason) {
                val flowErr = "#刷新【发送失败消息显示】异常：本地DB和内存中均找不到发送失败消息\n参数#messageId: 非空\n参数#failedReason: " +
                    (failedReason ?: "空") +
                    "\n全流程诊断：发送消息#失败=是→ViewModel#查DB消息=否→Coordinator#未调用→Display#未发布→页面#不显示失败状态"
                logMessageListDisplayAnomaly(flowErr)
                ContextLogger.log(
                    context,
                    TAG,
                    "#刷新【发送失败消息显示】异常：本地DB和内存中均找不到发送失败消息，红色感叹号不会显示" +
                            "\n参数#messageId: 非空" +
                            "\n参数#failedReason: ${failedReason ?: "空"}" +
                            "\n诊断#发送失败写回=是→UI刷新=否(消息不存在)→红色感叹号=不显示"
                )
            }
            return
        }
        val conversationId = cachedMessage.conversationId
        val chatType = cachedMessage.chatType
        if (conversationId.isBlank() ||
            chatType == HxChatType.UNKNOWN
        ) {
            if (shouldLogFailReason) {
                val flowErr = "#刷新【发送失败消息显示】异常：消息的会话参数无效\n参数#messageId: 非空\n参数#conversationId: " +
                    (if (conversationId.isBlank()) "空" else conversationId) +
                    "\n参数#chatType: " + chatType +
                    "\n参数#failedReason: " + (failedReason ?: "空") +
                    "\n全流程诊断：发送消息#失败=是→ViewModel#查DB消息=是→ViewModel#会话无效=是→Coordinator#未调用→Display#未发布→页面#不显示失败状态"
                logMessageListDisplayAnomaly(flowErr)
                ContextLogger.log(
                    context,
                    TAG,
                    "#刷新【发送失败消息显示】异常：消息的会话参数无效，红色感叹号不会显示" +
                            "\n参数#messageId: 非空" +
                            "\n参数#conversationId: ${if (conversationId.isBlank()) "空" else conversationId}" +
                            "\n参数#chatType: $chatType" +
                            "\n参数#failedReason: ${failedReason ?: "空"}" +
                            "\n诊断#发送失败写回=是→UI刷新=否(会话参数无效)→红色感叹号=不显示"
                )
            }
            return
        }
        // Refreshes the send result before the failure reason is stored. The reason is still
        // stored before the emission below builds the UI snapshot.
        val chatCacheMessages = refreshSendResultSnapshot(
            conversationId = conversationId,
            chatType = chatType,
            reason = messageId
        )
        // A null or blank reason leaves messageFailedReasonMap unchanged. A reason on a message
        // with a blank msgMainId is only warned about, because the map is keyed by msgMainId.
        if (!failedReason.isNullOrBlank()) {
            val msgMainId = cachedMessage.msgMainId
            if (msgMainId.isBlank()) {
                AppLogger.warn(
                    TAG,
                    "发送失败原因缓存失败：msgMainId为空 hxMessageId=${cachedMessage.hxMessageId}"
                )
            } else {
                messageFailedReasonMap[msgMainId] = failedReason
            }
        }
        emitHistoryDisplayMessages(
            newMessages = chatCacheMessages,
            conversationId = conversationId,
            chatType = chatType,
            moveToEnd = false,
            isProcess = false,
            from = "refreshSendFailedMessage",
        )
    }

    /**
     * 更新hx消息ID
     */
    suspend fun updateHxMessageId(
        localHxMessageId: String,
        serverHxMessageId: String
    ) {
        // Returns early when either id is blank or the two ids are equal, because there is nothing
        // to remap.
        if (localHxMessageId.isBlank() ||
            serverHxMessageId.isBlank() ||
            localHxMessageId == serverHxMessageId
        ) {
            return
        }
        val ownerUserId = userRepository.obtainUserId()
        // The coordinator returns the message under its new id. Its conversation and chat type
        // choose which snapshot to emit.
        val updatedMessage = chatMessageDisplayCoordinator.refreshChangedHxMessageId(
            ownerUserId = ownerUserId,
            oldHxMessageId = localHxMessageId,
            newHxMessageId = serverHxMessageId,
        )
        // A null result is logged as an anomaly and nothing is emitted. The list on screen keeps
        // the entry under the old id.
        if (updatedMessage == null) {
            logMessageListDisplayAnomaly(
                "#刷新【环信消息ID变化显示】异常：Coordinator返回null，环信ID变化后无法更新页面\n参数#localHxMessageId: 非空\n参数#serverHxMessageId: 非空\n全流程诊断：发送消息#成功=是→环信ID变化#调用=是→Coordinator#返回null=是→Display#未更新→ViewModel#未emit→页面#旧消息不消失"
            )
            return
        }
        val chatCacheMessages = chatMessageDisplayCoordinator.obtainDisplayMessagesSnapshot(
            ownerUserId = ownerUserId,
            conversationId = updatedMessage.conversationId,
            chatType = updatedMessage.chatType
        )
        emitHistoryDisplayMessages(
            newMessages = chatCacheMessages,
            conversationId = updatedMessage.conversationId,
            chatType = updatedMessage.chatType,
            moveToEnd = false,
            isProcess = false,
            from = "updateHxMessageId",
        )
    }

    /**
     * Bundles the four keys every coordinator overlay call takes. Instances come only from
     * buildDisplayOverlayTarget, so none of the string fields is blank and chatType is never
     * UNKNOWN.
     */
    data class DisplayOverlayTarget(
        val ownerUserId: String,
        val conversationId: String,
        val chatType: HxChatType,
        val msgMainId: String,
    )
}

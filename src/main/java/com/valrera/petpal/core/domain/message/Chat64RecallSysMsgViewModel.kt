/*
 * Turns recall notices into stored recall flags and chat-display changes for a chat-screen view
 * model. Incoming recall system messages go through handleRecallSystemMessageForDatabase, which
 * flags every recalled id and keeps private-chat copies. They also go through
 * handleRecallSystemMessageForUI, which filters by conversation, sets aside ids protected by a
 * recent group quote record and passes the rest to updateRecalledMessagesInHistory. That method
 * resolves local copies, then either refreshes private rows in place or records quoting group
 * messages in a bounded, time-limited map before deleting the recalled messages from storage and
 * display. History loading uses the normalize overrides to show recalled private messages as
 * recall notices.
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
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageDirection
import com.valrera.petpal.core.entity.huanxinmsg.Msg17SystemCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxMessageContentType
import com.valrera.petpal.core.entity.message.MessageDisplayRefreshModeEntity
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Adds recall handling on top of Chat62MsgStateViewModel and passes every constructor dependency
 * through to it unchanged.
 */
open class Chat64RecallSysMsgViewModel(
    config: IConfigNet,
    messageNet: IMessageNet,
    messageRepository: IMessageRepository,
    userNet: IUserNet,
    ossAction: IOssAction,
    chatAction: IChatAction,
    myAccountRepository: IMyAccountRepository,
    userInfoRepository: IUserInfoRepository,
    groupBasicInfoRepository: IGroupBasicInfoRepository,
    itemForwardRepository: IItemForwardRepository,
    resolver: MsgDisplayResolver,
    chatDataMemoryRepository: IChatDataMemoryRepository,
    coordinator: ChatMessageDisplayCoordinator,
    @ApplicationContext context: Context,
) : Chat62MsgStateViewModel(
    config,
    messageNet,
    messageRepository,
    userNet,
    ossAction,
    chatAction,
    myAccountRepository,
    userInfoRepository,
    groupBasicInfoRepository,
    itemForwardRepository,
    resolver,
    chatDataMemoryRepository,
    coordinator,
    context,
) {
    companion object {
        private const val RECALL_SYSTEM_ACTION = "recallMessage"
        private const val PRIVATE_RECALL_SELF_TEXT = "你撤回一条消息"
        private const val PRIVATE_RECALL_OTHER_TEXT = "对方撤回一条消息"
        /**
         * Upper bound on entries kept in recentGroupQuoteRecallTargets;
         * trimRecentGroupQuoteRecallTargets drops the oldest insertions beyond it.
         */
        private const val MAX_GROUP_QUOTE_RECALL_TARGETS = 80
        /**
         * Each recorded quote target stays valid for this many milliseconds after it is recorded.
         */
        private const val GROUP_QUOTE_RECALL_PROTECT_MS = 10_000L
    }

    /**
     * A quoting message's source id plus the wall-clock time after which
     * pruneRecentGroupQuoteRecallTargets discards the entry.
     */
    data class GroupQuoteRecallTarget(
        val quoteSourceMessageId: String,
        val expireAtMs: Long,
    )

    // Group messages quoting a recalled message, keyed by "conversationId#holderMessageId".
    private val recentGroupQuoteRecallTargets = linkedMapOf<String, GroupQuoteRecallTarget>()

    /**
     * Converts a single history message without dropping anything, so a private recall system
     * message passes through unchanged here, unlike in the list version below.
     */
    override fun normalizeHistoryMessageForDisplay(message: HxMessageCacheEntity): HxMessageCacheEntity {
        return if (isPrivateRecalledSourceMessage(message)) {
            toPrivateRecallSystemMessage(message)
        } else {
            message
        }
    }

    override fun normalizeHistoryMessagesForDisplay(
        messages: List<HxMessageCacheEntity>,
    ): List<HxMessageCacheEntity> {
        // The list version also removes existing private recall system messages, so the only
        // private recall notices left are the copies converted from flagged source messages.
        return messages.mapNotNull { message ->
            when {
                isPrivateRecalledSourceMessage(message) -> toPrivateRecallSystemMessage(message)
                isPrivateRecallSystemMessage(message) -> null
                else -> message
            }
        }
    }

    /**
     * Builds a map of recalled id to best local copy, flagging each id and persisting private
     * copies along the way; ids with no copy anywhere are left out of the result.
     */
    private suspend fun collectRecalledLocalMessageMap(
        recalledMsgIDCollection: Set<String>,
        historyMessagesMap: Map<String, HxMessageCacheEntity>,
    ): Map<String, HxMessageCacheEntity> {
        val recalledMessages = linkedMapOf<String, HxMessageCacheEntity>()
        recalledMsgIDCollection.forEach { hxMessageId ->
            saveRecallFlagAndLog(hxMessageId)
            val messageFromDb = chatAction.getMessageByHxMessageId(hxMessageId)
            // Lookup order is the caller's map, then the database, then in-memory history, then
            // the current display snapshot; the first non-null wins.
            val messageFromCache = historyMessagesMap[hxMessageId]
                ?: messageFromDb
                ?: historyMessages.firstOrNull { it.hxMessageId == hxMessageId }
                ?: findCurrentDisplayMessage(hxMessageId)
            ensurePrivateRecalledMessagePersisted(
                localMessage = messageFromCache,
                recalledHxMessageId = hxMessageId,
            )
            // The database is read again after persisting, so the map holds the stored row when
            // one now exists and falls back to the earlier copy otherwise.
            val refreshedMessage = chatAction.getMessageByHxMessageId(hxMessageId)
                ?: messageFromCache
            refreshedMessage?.let { recalledMessages[it.hxMessageId] = it }
        }
        return recalledMessages
    }

    /**
     * Re-renders private-chat recalled messages in place instead of deleting them, pulling the
     * updated row from the local database through the display coordinator.
     */
    private suspend fun refreshVisiblePrivateRecalledMessages(
        recalledMsgIDCollection: Set<String>,
        recalledMessagesMap: Map<String, HxMessageCacheEntity>,
    ) {
        val useId = userRepository.obtainUserId()
        recalledMsgIDCollection.filter { it.isNotBlank() }.forEach { hxMessageId ->
            val localMessage = recalledMessagesMap[hxMessageId]
                ?: historyMessages.firstOrNull { it.hxMessageId == hxMessageId }
            // A missing or blank conversation id falls back to the open conversation, and an
            // unknown chat type falls back to the current type.
            val conversationID = localMessage?.conversationId?.takeIf { it.isNotBlank() }
                ?: currentConversationID
            val chatType = localMessage?.chatType?.takeIf { it != HxChatType.UNKNOWN }
                ?: currentChatType
            // Only private chats are refreshed here; group ids and ids that still have no
            // conversation are skipped.
            if (conversationID.isBlank() || chatType != HxChatType.Chat) {
                return@forEach
            }

            val refreshedMessages = chatMessageDisplayCoordinator.refreshExistingDisplayMessageFromLocalDb(
                ownerUserId = useId,
                conversationId = conversationID,
                chatType = chatType,
                messageId = hxMessageId,
                reason = "refreshVisiblePrivateRecalledMessages",
            )
            // A null result means nothing was refreshed, and in that case no display update is
            // emitted for this id.
            if (refreshedMessages != null) {
                emitHistoryDisplayMessages(
                    newMessages = refreshedMessages,
                    conversationId = conversationID,
                    chatType = chatType,
                    moveToEnd = false,
                    isProcess = false,
                )
            }
        }
    }

    /**
     * Removes recalled group messages from local storage, but only for ids whose local copy gives
     * both a conversation id and a known chat type.
     */
    private suspend fun deleteRecalledLocalMessages(
        recalledMsgIDCollection: Set<String>,
        recalledMessagesMap: Map<String, HxMessageCacheEntity>,
    ) {
        recalledMsgIDCollection.filter { it.isNotBlank() }.forEach { hxMessageId ->
            val localMessage = recalledMessagesMap[hxMessageId]
                ?: historyMessages.firstOrNull { it.hxMessageId == hxMessageId }
            // Unlike the private refresh path, there is no fallback to the current conversation,
            // so an unresolved id is silently skipped.
            val conversationId = localMessage?.conversationId?.takeIf { it.isNotBlank() } ?: return@forEach
            val chatType = localMessage.chatType.takeIf { it != HxChatType.UNKNOWN } ?: return@forEach
            chatAction.deleteLocalMessage(
                conversationId = conversationId,
                type = chatType,
                messageId = hxMessageId,
            )
        }
    }

    /**
     * Drops entries whose expiry time is strictly before now; an entry expiring in this exact
     * millisecond survives one more pass.
     */
    private fun pruneRecentGroupQuoteRecallTargets() {
        val now = System.currentTimeMillis()
        val iterator = recentGroupQuoteRecallTargets.entries.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().value.expireAtMs < now) {
                iterator.remove()
            }
        }
    }

    /**
     * The linked map keeps insertion order, so the first key is the oldest insertion. With 85
     * entries, the five earliest are removed to get back to 80. Re-assigning an existing key does
     * not move it to the end.
     */
    private fun trimRecentGroupQuoteRecallTargets() {
        while (recentGroupQuoteRecallTargets.size > MAX_GROUP_QUOTE_RECALL_TARGETS) {
            val firstKey = recentGroupQuoteRecallTargets.keys.firstOrNull() ?: return
            recentGroupQuoteRecallTargets.remove(firstKey)
        }
    }

    /**
     * For example, conversation "g1" and message "m9" give the key "g1#m9".
     */
    private fun buildGroupQuoteRecallTargetKey(
        conversationId: String,
        hxMessageId: String,
    ): String = "$conversationId#$hxMessageId"

    /**
     * Only runs while a group chat is open. Before the recalled messages are deleted, it records
     * each visible group message that quotes one of them, so a later recall of that quoting
     * message can be told apart.
     */
    private fun recordRecentGroupQuoteRecallTargets(recalledMsgIDCollection: Set<String>) {
        if (currentChatType != HxChatType.GroupChat || recalledMsgIDCollection.isEmpty()) {
            return
        }
        pruneRecentGroupQuoteRecallTargets()
        // All entries recorded in one call share the same expiry, ten seconds from now.
        val expireAtMs = System.currentTimeMillis() + GROUP_QUOTE_RECALL_PROTECT_MS
        val sourceHolderMessages = collectCurrentGroupQuoteHolderMessages(recalledMsgIDCollection)
        sourceHolderMessages.forEach { message ->
            val quoteSourceMessageId = message.extQuote?.message?.hxMessageId ?: return@forEach
            // The key uses the quoting message's own conversation and id, and the value stores the
            // id of the message it quotes.
            recentGroupQuoteRecallTargets[
                buildGroupQuoteRecallTargetKey(
                    conversationId = message.conversationId,
                    hxMessageId = message.hxMessageId,
                ),
            ] = GroupQuoteRecallTarget(
                quoteSourceMessageId = quoteSourceMessageId,
                expireAtMs = expireAtMs,
            )
        }
        trimRecentGroupQuoteRecallTargets()
    }

    /**
     * Returns the recalled ids that must not be deleted. These are ids whose local message is in
     * the same conversation as the recall notice, still has an unexpired record under its
     * conversation and recalled id, and still quotes the recorded source.
     */
    private suspend fun resolveProtectedGroupQuoteHolderIds(
        recalledMsgIDCollection: Set<String>,
        recalledMessagesMap: Map<String, String>,
    ): Set<String> {
        if (currentChatType != HxChatType.GroupChat || recalledMsgIDCollection.isEmpty()) {
            return emptySet()
        }
        pruneRecentGroupQuoteRecallTargets()
        return recalledMsgIDCollection.mapNotNull { recalledHxMessageId ->
            val holderMessage = findGroupQuoteHolderMessage(recalledHxMessageId) ?: return@mapNotNull null
            // An id absent from the map yields an empty string, which only matches a holder with
            // an empty conversation id.
            val recalledConversationId = recalledMessagesMap[recalledHxMessageId].orEmpty()
            val holderConversationId = holderMessage.conversationId
            if (recalledConversationId != holderConversationId) {
                return@mapNotNull null
            }
            val protectTarget = recentGroupQuoteRecallTargets[
                buildGroupQuoteRecallTargetKey(
                    conversationId = holderMessage.conversationId,
                    hxMessageId = recalledHxMessageId,
                ),
            ] ?: return@mapNotNull null
            val holderQuoteMessageId = holderMessage.extQuote?.message?.hxMessageId ?: return@mapNotNull null
            if (holderQuoteMessageId != protectTarget.quoteSourceMessageId) {
                return@mapNotNull null
            }
            recalledHxMessageId
        }.toSet()
    }

    /**
     * For protected ids, the message stays on screen and is refreshed from the local database
     * instead of being removed.
     */
    private suspend fun refreshProtectedGroupQuoteHolderMessages(
        recalledMsgIDCollection: Set<String>,
    ) {
        val useId = userRepository.obtainUserId()
        recalledMsgIDCollection.filter { it.isNotBlank() }.forEach { hxMessageId ->
            val holderMessage = findGroupQuoteHolderMessage(hxMessageId) ?: return@forEach
            val conversationId = holderMessage.conversationId
            if (holderMessage.chatType != HxChatType.GroupChat || conversationId.isBlank()) {
                return@forEach
            }
            // The recall flag is saved only when the message's quote is not already marked as
            // recalled.
            if (holderMessage.extQuote?.isRecall != true) {
                saveRecallFlagAndLog(hxMessageId)
            }
            val refreshedMessages = chatMessageDisplayCoordinator.refreshExistingDisplayMessageFromLocalDb(
                ownerUserId = useId,
                conversationId = conversationId,
                chatType = holderMessage.chatType,
                messageId = hxMessageId,
                reason = "refreshProtectedGroupQuoteHolderMessages",
            )
            if (refreshedMessages != null) {
                emitHistoryDisplayMessages(
                    newMessages = refreshedMessages,
                    conversationId = conversationId,
                    chatType = holderMessage.chatType,
                    moveToEnd = false,
                    isProcess = false,
                )
            } else {
                // When the single-message refresh yields nothing, a single-message refresh of the
                // whole conversation's display is requested instead.
                refreshConversationDisplayFromLocalDb(
                    conversationId = conversationId,
                    chatType = holderMessage.chatType,
                    reason = "refreshProtectedGroupQuoteHolderMessages",
                    mode = MessageDisplayRefreshModeEntity.SINGLE_MESSAGE_REFRESH,
                )
            }
        }
    }

    /**
     * Storage-side handling for a batch: every id named by a recall system message is flagged, and
     * private-chat ids are also persisted under the notice's conversation. Returns true when any
     * recall id was found, whatever the individual saves returned.
     */
    suspend fun handleRecallSystemMessageForDatabase(messages: List<HxMessageCacheEntity>): Boolean {
        val systemRecallMessages = messages.filter { message ->
            isRecallSystemMessage(message)
        }
        val allRecalledMsgIDs = systemRecallMessages.flatMap { message ->
            message.extSystem.recallMsgIds
        }
        systemRecallMessages.forEach { message ->
            message.extSystem.recallMsgIds.forEach { hxMessageId ->
                saveRecallFlagAndLog(hxMessageId)
                if (message.chatType == HxChatType.Chat) {
                    ensurePrivateRecalledMessagePersisted(
                        sourceConversationId = message.conversationId,
                        recalledHxMessageId = hxMessageId,
                    )
                }
            }
        }
        return allRecalledMsgIDs.isNotEmpty()
    }

    /**
     * UI-side handling, limited to recall notices for the given conversation. It returns false
     * only when those notices name no ids. Otherwise it returns true, even when every id turned
     * out to be protected.
     */
    suspend fun handleRecallSystemMessageForUI(
        messages: List<HxMessageCacheEntity>,
        chatUserOrGroupId: String,
    ): Boolean {
        val systemRecallMessages = messages.filter { message ->
            isRecallSystemMessage(message) && message.conversationId == chatUserOrGroupId
        }
        val allRecalledIDs = systemRecallMessages.flatMap { message ->
            message.extSystem.recallMsgIds
        }.toSet()
        if (allRecalledIDs.isEmpty()) {
            return false
        }
        // If the same id appears in two notices, toMap keeps the conversation of the later one.
        val hxMessageIdToConversation = systemRecallMessages.flatMap { message ->
            message.extSystem.recallMsgIds.map { it to message.conversationId }
        }.toMap()
        val groupQuoteHolderIds = resolveProtectedGroupQuoteHolderIds(
            allRecalledIDs,
            hxMessageIdToConversation,
        )
        if (groupQuoteHolderIds.isNotEmpty()) {
            refreshProtectedGroupQuoteHolderMessages(groupQuoteHolderIds)
        }
        // For example, recalled {a, b} with b protected leaves {a} for removal, while b was
        // already refreshed above.
        val recalledMsgIDCollection = allRecalledIDs - groupQuoteHolderIds
        if (recalledMsgIDCollection.isNotEmpty()) {
            updateRecalledMessagesInHistory(
                recalledMsgIDCollection = recalledMsgIDCollection,
            )
        }
        return true
    }

    /**
     * Entry point for applying recalls to the open chat. Private chats keep their messages and
     * refresh them as notices. Group chats record quoting messages first, then delete from storage
     * and display, and that order matters because recording reads messages that deletion removes.
     */
    suspend fun updateRecalledMessagesInHistory(
        recalledMsgIDCollection: Set<String>,
        historyMessagesMap: Map<String, HxMessageCacheEntity> = emptyMap(),
    ) {
        if (recalledMsgIDCollection.isEmpty()) {
            return
        }

        val recalledMessagesMap = collectRecalledLocalMessageMap(
            recalledMsgIDCollection = recalledMsgIDCollection,
            historyMessagesMap = historyMessagesMap,
        )

        // Any one private signal (open chat type, a matching history message or a resolved copy)
        // sends the whole batch down the private path.
        if (isPrivateRecallContext(recalledMsgIDCollection, recalledMessagesMap)) {
            refreshVisiblePrivateRecalledMessages(
                recalledMsgIDCollection = recalledMsgIDCollection,
                recalledMessagesMap = recalledMessagesMap,
            )
            return
        }

        recordRecentGroupQuoteRecallTargets(recalledMsgIDCollection)
        deleteRecalledLocalMessages(recalledMsgIDCollection, recalledMessagesMap)
        deleteDisplayMessages(recalledMsgIDCollection)
    }

    /**
     * Marks the stored message as recalled and returns whatever saveMessageIsRecall reports.
     */
    private fun saveRecallFlagAndLog(hxMessageId: String): Boolean {
        val updated = chatAction.saveMessageIsRecall(hxMessageId, true)
        return updated
    }

    /**
     * Rejects blank conversation or message ids with false before asking chatAction to keep the
     * recalled message; the local copy, when given, is passed as the body.
     */
    private fun ensurePrivateRecalledMessagePersisted(
        sourceConversationId: String,
        recalledHxMessageId: String,
        localMessage: HxMessageCacheEntity? = null,
    ): Boolean {
        if (sourceConversationId.isBlank() || recalledHxMessageId.isBlank()) {
            return false
        }
        return chatAction.ensurePrivateRecalledMessagePersisted(
            conversationId = sourceConversationId,
            messageId = recalledHxMessageId,
            messageBody = localMessage,
        )
    }

    /**
     * Preserves only in a private context, either the open chat or the message itself. The
     * conversation comes from the message when it has a non-blank one and from the open
     * conversation otherwise.
     */
    private fun ensurePrivateRecalledMessagePersisted(
        localMessage: HxMessageCacheEntity?,
        recalledHxMessageId: String,
    ): Boolean {
        val shouldPreserve = currentChatType == HxChatType.Chat ||
            localMessage?.chatType == HxChatType.Chat
        if (!shouldPreserve) {
            return false
        }
        return ensurePrivateRecalledMessagePersisted(
            sourceConversationId = localMessage?.conversationId?.takeIf { it.isNotBlank() } ?: currentConversationID,
            recalledHxMessageId = recalledHxMessageId,
            localMessage = localMessage,
        )
    }

    /**
     * Searches the coordinator's current display snapshot for the open conversation; returns null
     * when the id, conversation or chat type is not usable.
     */
    private fun findCurrentDisplayMessage(hxMessageId: String): HxMessageCacheEntity? {
        if (hxMessageId.isBlank() || currentConversationID.isBlank() || currentChatType == HxChatType.UNKNOWN) {
            return null
        }
        return chatMessageDisplayCoordinator.obtainDisplayMessagesSnapshot(
            ownerUserId = userRepository.obtainUserId(),
            conversationId = currentConversationID,
            chatType = currentChatType,
        ).firstOrNull { it.hxMessageId == hxMessageId }
    }

    /**
     * Tries in-memory history first, then the display snapshot, and only then the database read.
     */
    private suspend fun findGroupQuoteHolderMessage(hxMessageId: String): HxMessageCacheEntity? {
        if (hxMessageId.isBlank()) {
            return null
        }
        return historyMessages.firstOrNull { it.hxMessageId == hxMessageId }
            ?: findCurrentDisplayMessage(hxMessageId)
            ?: chatAction.getMessageByHxMessageId(hxMessageId)
    }

    /**
     * Gathers group messages from history and the group display snapshot whose quoted message id
     * is among the recalled ids.
     */
    private fun collectCurrentGroupQuoteHolderMessages(
        recalledMsgIDCollection: Set<String>,
    ): List<HxMessageCacheEntity> {
        if (currentConversationID.isBlank() || recalledMsgIDCollection.isEmpty()) {
            return emptyList()
        }
        val sourceCandidates = mutableListOf<HxMessageCacheEntity>()
        sourceCandidates += historyMessages
        sourceCandidates += chatMessageDisplayCoordinator.obtainDisplayMessagesSnapshot(
            ownerUserId = userRepository.obtainUserId(),
            conversationId = currentConversationID,
            chatType = HxChatType.GroupChat,
        )
        // distinctBy keeps the first occurrence, so a history copy wins over the snapshot copy
        // with the same id; messages without a quote never match because a null id is not in the
        // set.
        return sourceCandidates
            .asSequence()
            .filter { message -> message.hxMessageId.isNotBlank() && message.chatType == HxChatType.GroupChat }
            .filter { message -> message.extQuote?.message?.hxMessageId in recalledMsgIDCollection }
            .distinctBy { message -> message.hxMessageId }
            .toList()
    }

    /**
     * Checks are ordered from cheapest to broadest, and the first true result short-circuits the
     * rest.
     */
    private fun isPrivateRecallContext(
        recalledMsgIDCollection: Set<String>,
        recalledMessagesMap: Map<String, HxMessageCacheEntity>,
    ): Boolean {
        if (currentChatType == HxChatType.Chat) return true
        if (historyMessages.any { message ->
                message.hxMessageId in recalledMsgIDCollection && message.chatType == HxChatType.Chat
            }
        ) return true
        if (recalledMessagesMap.values.any { it.chatType == HxChatType.Chat }) return true
        return false
    }

    private fun isPrivateRecallSystemMessage(message: HxMessageCacheEntity): Boolean {
        return message.chatType == HxChatType.Chat && isRecallSystemMessage(message)
    }

    /**
     * A private, non-system message whose quote data is flagged as recalled is treated as the
     * recalled original.
     */
    private fun isPrivateRecalledSourceMessage(message: HxMessageCacheEntity): Boolean {
        return message.chatType == HxChatType.Chat &&
            message.type != HxMessageContentType.SYSTEM &&
            message.extQuote?.isRecall == true
    }

    /**
     * Rewrites the message as a recall system notice and keeps its other fields through copy. For
     * example, an incoming message from "u2" with self "u1" gets the other-party text and actor
     * "u2". An OUT message gets the self text and actor "u1".
     */
    private fun toPrivateRecallSystemMessage(message: HxMessageCacheEntity): HxMessageCacheEntity {
        val selfId = userRepository.obtainUserId()
        // A blank self id counts as recalled by the other party unless the direction is OUT.
        val isOtherRecalled = message.direction != HxMessageDirection.OUT &&
            (selfId.isBlank() || message.from != selfId)
        return message.copy(
            type = HxMessageContentType.SYSTEM,
            extSystem = Msg17SystemCacheEntity(
                systemAction = RECALL_SYSTEM_ACTION,
                systemActUserId = if (isOtherRecalled) message.from else selfId,
                systemText = if (isOtherRecalled) PRIVATE_RECALL_OTHER_TEXT else PRIVATE_RECALL_SELF_TEXT,
                recallMsgIds = listOf(message.hxMessageId),
            ),
        )
    }
}

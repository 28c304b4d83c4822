package com.valrera.petpal.core.domain.message

import android.content.Context
import com.valrera.petpal.core.domain.alinui.IVoiceUrlToTextAction
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.huanxinmsg.HxConversationCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageDirection
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.isSupportMessageReadReceipt
import com.valrera.petpal.core.resource.EnableConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds read-receipt handling for the current conversation on top of Chat70ConvListHideViewModel.
 */
open class Chat72ReadRcptViewModel(
    configNet: IConfigNet,
    messageNet: IMessageNet,
    messageRepository: IMessageRepository,
    userNet: IUserNet,
    ossAction: IOssAction,
    voiceUrlToTextAction: IVoiceUrlToTextAction,
    chatAction: IChatAction,
    myAccountRepository: IMyAccountRepository,
    userInfoRepository: IUserInfoRepository,
    groupBasicInfoRepository: IGroupBasicInfoRepository,
    itemForwardRepository: IItemForwardRepository,
    msgDisplayResolver: MsgDisplayResolver,
    chatDataMemoryRepository: IChatDataMemoryRepository,
    chatMessageDisplayCoordinator: ChatMessageDisplayCoordinator,
    @ApplicationContext context: Context
) : Chat70ConvListHideViewModel(
    configNet,
    messageNet,
    messageRepository,
    userNet,
    ossAction,
    voiceUrlToTextAction,
    chatAction,
    myAccountRepository,
    userInfoRepository,
    groupBasicInfoRepository,
    itemForwardRepository,
    msgDisplayResolver,
    chatDataMemoryRepository,
    chatMessageDisplayCoordinator,
    context,
) {
    @Suppress("unused")
    private fun isPrivateUnreadConversation(entity: HxConversationCacheEntity): Boolean {
        return entity.type == HxChatType.Chat && !entity.conversationId.isBlank()
    }

    @Suppress("unused")
    private fun toUnreadCountPair(entity: HxConversationCacheEntity): Pair<String, Int> {
        return entity.conversationId to entity.unreadCount.coerceAtLeast(0)
    }

    @Suppress("unused")
    private fun hasPositiveUnreadCount(pair: Pair<String, Int>): Boolean {
        return pair.second > 0
    }

    @Suppress("unused")
    private fun formatUnreadEntry(entry: Map.Entry<String, Int>): CharSequence {
        return "${entry.key}:${entry.value}"
    }

    @Suppress("unused")
    private suspend fun ackConversationReadInIo(conversationId: String): Boolean {
        return withContext(Dispatchers.IO) {
            chatAction.ackConversationRead(conversationId)
        }
    }

    /**
     * Private chats ack the whole conversation and then each collected message, and return null.
     * Group chats return only the conversation ack result, and other types do nothing.
     */
    @Suppress("unused")
    private suspend fun ackCurrentConversation(messages: List<HxMessageCacheEntity>): Boolean? = when (currentChatType) {
        HxChatType.Chat -> {
            ackConversationReadInIo(currentConversationID)
            ackIncomingMessages(messages)
            null
        }

        HxChatType.GroupChat -> ackConversationReadInIo(currentConversationID)
        else -> null
    }

    @Suppress("unused")
    private fun buildChangedPrivateUnreadText(
        conversationId: String,
        unreadBefore: Map<String, Int>,
        unreadAfter: Map<String, Int>
    ): List<String> {
        // The current conversation is left out because its change is logged on its own. An id
        // missing from unreadAfter counts as 0, so with current "c", before {a:3, b:1} and after
        // {a:3} give only "会话=b,before=1,after=0". At most five lines are kept.
        return unreadBefore.filterKeys { key -> key != conversationId }
            .mapNotNull { entry ->
                val key = entry.key
                val beforeCount = entry.value
                val afterCount = unreadAfter[key] ?: 0
                if (beforeCount != afterCount) {
                    buildString {
                        append("会话=")
                        append(key)
                        append(",before=")
                        append(beforeCount)
                        append(",after=")
                        append(afterCount)
                    }
                } else {
                    null
                }
            }
            .take(5)
    }

    /**
     * Uses the same conditions as logPrivateReadConversionIfNeeded, so a before-snapshot is taken
     * only when it will be compared.
     */
    @Suppress("unused")
    private suspend fun buildPrivateUnreadBefore(unreadCount: Int): Map<String, Int> {
        if (currentChatType == HxChatType.Chat) {
            if (unreadCount > 0) {
                return snapshotPrivateUnreadConversationMap()
            }
        }
        return emptyMap()
    }

    @Suppress("unused")
    private fun buildUnreadSnapshotText(unreadMap: Map<String, Int>): String {
        // Keeps the five largest counts, joined with ";", for example "a:3;b:1".
        return unreadMap.entries
            .sortedByDescending(Map.Entry<String, Int>::value)
            .take(5)
            .joinToString(
                separator = ";",
                transform = ::formatUnreadEntry
            )
    }

    @Suppress("unused")
    private fun collectUnreadIncomingMessagesForAck(messages: List<HxMessageCacheEntity>): List<HxMessageCacheEntity> {
        // Only unread incoming messages of the open conversation whose type supports read receipts
        // are acked.
        return messages.filter { message ->
            message.conversationId == currentConversationID &&
                    message.direction == HxMessageDirection.IN &&
                    message.isUnreadMessage &&
                    message.type.isSupportMessageReadReceipt()
        }
    }

    @Suppress("unused")
    private suspend fun logPrivateReadConversionIfNeeded(
        beforeUnread: Int,
        unreadBefore: Map<String, Int>,
        readMarked: Boolean
    ) {
        if (currentChatType == HxChatType.Chat) {
            if (beforeUnread > 0) {
                // Read after marking, so the count is compared with the value captured before
                // marking.
                val afterUnread = chatAction.getLocalConversationUnreadCount(
                    currentConversationID,
                    currentChatType
                )
                val unreadAfter = snapshotPrivateUnreadConversationMap()
                logPrivateReadConversionTrace(
                    currentConversationID,
                    beforeUnread,
                    afterUnread,
                    unreadBefore,
                    unreadAfter,
                    readMarked
                )
            }
        }
    }

    @Suppress("unused")
    private fun logPrivateReadConversionTrace(
        conversationId: String,
        beforeUnread: Int,
        afterUnread: Int,
        unreadBefore: Map<String, Int>,
        unreadAfter: Map<String, Int>,
        readMarked: Boolean
    ) {
    }

    @Suppress("unused")
    private suspend fun markAllMessagesAsReadInIo(conversationId: String, type: HxChatType) {
        withContext(Dispatchers.IO) {
            chatAction.markAllMessagesAsRead(conversationId, type)
        }
    }

    @Suppress("unused")
    private suspend fun markConversationMessagesAsReadInIo(
        conversationId: String,
        chatType: HxChatType
    ): Boolean {
        // Private chats mark only the loaded history and return the marker's result. Other types
        // mark everything, and the result is always true.
        if (chatType == HxChatType.Chat) {
            return ChatPrivateReadMarker(chatAction, TAG).markMessagesAsRead(
                conversationId,
                historyMessages
            )
        }
        markAllMessagesAsReadInIo(conversationId, chatType)
        return true
    }

    @Suppress("unused")
    private suspend fun snapshotPrivateUnreadConversationMap(): Map<String, Int> {
        // Negative counts become 0, and zero counts are dropped. Only the first 20 matching
        // conversations in local order are kept, and for a repeated id the later entry wins.
        return chatAction.getAllConversationsFromLocal(null).orEmpty()
            .asSequence()
            .filter(::isPrivateUnreadConversation)
            .map(::toUnreadCountPair)
            .filter(::hasPositiveUnreadCount)
            .take(20)
            .associate { entry -> entry.first to entry.second }
    }

    suspend fun ackIncomingMessages(messages: List<HxMessageCacheEntity>) {
        // Per-message acks are sent only when read receipts are enabled and the chat is private.
        if (EnableConfig.INSTANCE.isMessageReadReceiptEnabled(context)) {
            if (currentChatType == HxChatType.Chat) {
                withContext(Dispatchers.IO) {
                    messages.forEach { message ->
                        chatAction.ackMessageRead(message.hxMessageId)
                    }
                }
            }
        }
    }

    /**
     * Does nothing without a conversation id or with an UNKNOWN chat type.
     */
    suspend fun readConversion() {
        if (currentConversationID.isBlank()) {
            return
        }
        if (currentChatType == HxChatType.UNKNOWN) {
            return
        }

        val unreadCount = chatAction.getLocalConversationUnreadCount(
            currentConversationID,
            currentChatType
        )
        val unreadMessagesForAck = collectUnreadIncomingMessagesForAck(historyMessages)
        val shouldReadConversion = when (currentChatType) {
            // A private chat can still hold unacked incoming messages when the local unread count
            // is already 0, so either condition triggers the read.
            HxChatType.Chat -> unreadCount > 0 || unreadMessagesForAck.isNotEmpty()
            HxChatType.GroupChat -> unreadCount > 0
            else -> false
        }
        if (shouldReadConversion) {
            // Must run before marking so the snapshot still holds the old unread counts.
            val unreadBefore = buildPrivateUnreadBefore(unreadCount)
            val readMarked = markConversationMessagesAsReadInIo(currentConversationID, currentChatType)
            ackCurrentConversation(unreadMessagesForAck)
            logPrivateReadConversionIfNeeded(unreadCount, unreadBefore, readMarked)
        }
    }
}

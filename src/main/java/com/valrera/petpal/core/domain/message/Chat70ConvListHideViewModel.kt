/*
 * Keeps a per-user record of IM conversations the user has hidden, and keeps them out of the
 * conversation list until a newer message arrives. hideConversationFromList turns a list item into
 * a hidden record, saves it through messageRepository, then removes matching items from the
 * in-memory list, publishes that list and caches it. filterVisibleImConversations reads the saved
 * records and drops conversations that are not newer than their record. It also deletes records
 * that newer messages have outdated, and removeHiddenImConversationsByMessages does the same
 * cleanup from incoming message cache entries. Records match items by conversation id plus chat
 * type, and repository calls run on Dispatchers.IO.
 */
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
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.ConversationListHiddenEntity
import com.valrera.petpal.core.entity.message.ConversationListItemType
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.ImConversationExtraData
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds conversation hiding on top of Chat68CurConvCorrectViewModel and passes every constructor
 * argument straight to it.
 */
open class Chat70ConvListHideViewModel(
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
) : Chat68CurConvCorrectViewModel(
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
    context
) {

    /**
     * Returns null, so that hiding does nothing, for non-IM items, items without extra data, a
     * blank resolved id or an UNKNOWN chat type. Otherwise it stores the item's timestamp and the
     * current time.
     */
    private fun buildHiddenRecord(item: ConversationListItemUiEntity): ConversationListHiddenEntity? {
        if (item.type != ConversationListItemType.IM_CONVERSATION) return null
        val extraData: ImConversationExtraData = item.imConversationExtraData ?: return null
        // A blank chatConversationId falls back to the list item's id, so an item with
        // chatConversationId "" and id "abc" is recorded under "abc".
        val conversationId = extraData.chatConversationId.takeIf { it.isNotBlank() } ?: item.id
        if (conversationId.isBlank() || extraData.chatType == HxChatType.UNKNOWN) return null
        return ConversationListHiddenEntity(
            conversationId,
            extraData.chatType,
            item.timestamp,
            System.currentTimeMillis()
        )
    }

    /**
     * Resolves the id exactly as buildHiddenRecord does; if the two resolutions diverge, saved
     * records stop matching their items. The item type is not checked here, only the presence of
     * extra data.
     */
    private fun isSameConversationItem(
        hiddenItem: ConversationListHiddenEntity,
        conversationItem: ConversationListItemUiEntity
    ): Boolean {
        val extraData = conversationItem.imConversationExtraData ?: return false
        val conversationId = extraData.chatConversationId.takeIf { it.isNotBlank() } ?: conversationItem.id
        return hiddenItem.conversationId == conversationId && hiddenItem.chatType == extraData.chatType
    }

    /**
     * Keeps the largest timestamp per (conversation id, chat type). For example, two messages for
     * ("a", T) at 100 and 250 give ("a", T) -> 250. Messages with a blank id or UNKNOWN type are
     * skipped.
     */
    private fun buildLatestHiddenMessageTimestampMap(
        messages: List<HxMessageCacheEntity>
    ): Map<Pair<String, HxChatType>, Long> {
        return buildMap {
            messages.forEach { message ->
                if (message.conversationId.isBlank() || message.chatType == HxChatType.UNKNOWN) return@forEach
                val key = Pair(message.conversationId, message.chatType)
                // Long.MIN_VALUE as the default ensures the first message seen for a key is always
                // stored.
                val existingTimestamp = this[key] ?: Long.MIN_VALUE
                if (message.timestamp > existingTimestamp) {
                    this[key] = message.timestamp
                }
            }
        }
    }

    /**
     * Makes one pass over the conversations and searches the hidden list linearly for each one,
     * using the first matching record.
     */
    private suspend fun filterVisibleAndRemoveExpired(
        userId: String,
        conversations: List<ConversationListItemUiEntity>,
        hiddenList: List<ConversationListHiddenEntity>
    ): List<ConversationListItemUiEntity> {
        val visibleItems = mutableListOf<ConversationListItemUiEntity>()
        val expiredHiddenList = mutableListOf<ConversationListHiddenEntity>()
        conversations.forEach { conversationItem ->
            val hiddenItem = hiddenList.firstOrNull { hiddenItem ->
                isSameConversationItem(hiddenItem, conversationItem)
            }
            val shouldShow = when {
                hiddenItem == null -> true
                // A newer message than the hidden one makes the conversation visible again
                conversationItem.timestamp > hiddenItem.hiddenMessageTimestamp -> {
                    // For a record with a timestamp of 500, an item at 600 is shown and its record
                    // is queued for deletion. An item at exactly 500 stays hidden, because the
                    // comparison is strict.
                    expiredHiddenList += hiddenItem
                    true
                }

                else -> false
            }
            if (shouldShow) {
                visibleItems += conversationItem
            }
        }
        // Deletes the outdated records in one repository call, and only when there are any.
        if (expiredHiddenList.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                messageRepository.deleteHiddenImConversationList(userId, expiredHiddenList)
            }
        }
        return visibleItems
    }

    /**
     * Returns the input list unchanged when there is no user id, the list is empty or no records
     * are saved, which avoids the filtering work.
     */
    suspend fun filterVisibleImConversations(
        conversations: List<ConversationListItemUiEntity>
    ): List<ConversationListItemUiEntity> {
        val userId = userRepository.obtainUserId()
        if (userId.isBlank() || conversations.isEmpty()) {
            return conversations
        }
        val hiddenList = withContext(Dispatchers.IO) {
            messageRepository.obtainHiddenImConversationList(userId)
        }
        if (hiddenList.isEmpty()) {
            return conversations
        }
        return filterVisibleAndRemoveExpired(userId, conversations, hiddenList)
    }

    /**
     * Saves the record before updating the list, so a later filterVisibleImConversations call also
     * excludes the item.
     */
    suspend fun hideConversationFromList(item: ConversationListItemUiEntity) {
        val userId = userRepository.obtainUserId()
        val hiddenRecord = buildHiddenRecord(item)
        if (hiddenRecord == null || userId.isBlank()) {
            return
        }
        withContext(Dispatchers.IO) {
            messageRepository.saveHiddenImConversation(userId, hiddenRecord)
        }
        // A null current list is treated as empty, and every item matching the new record is
        // removed, not just the first.
        val updatedList = (_chatConversationsList.value ?: emptyList())
            .filterNot { conversationItem ->
                isSameConversationItem(hiddenRecord, conversationItem)
            }
        // Publishes on the main dispatcher with forceUpdate, then writes the same list to the
        // cache on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            publishConversationListMemory(updatedList, forceUpdate = true)
        }
        saveImConversationListCache(updatedList)
    }

    /**
     * Only deletes outdated records; it does not republish the conversation list.
     */
    suspend fun removeHiddenImConversationsByMessages(messages: List<HxMessageCacheEntity>) {
        val userId = userRepository.obtainUserId()
        if (userId.isBlank() || messages.isEmpty()) return
        val latestTimestampMap = buildLatestHiddenMessageTimestampMap(messages)
        if (latestTimestampMap.isEmpty()) return
        val hiddenList = withContext(Dispatchers.IO) {
            messageRepository.obtainHiddenImConversationList(userId)
        }
        val expiredHiddenList = hiddenList.filter { hiddenItem ->
            val latestTimestamp = latestTimestampMap[
                Pair(
                    hiddenItem.conversationId,
                    hiddenItem.chatType
                )
            ]
            // A record expires only when some message in this batch for the same id and type is
            // strictly newer than the record's timestamp.
            latestTimestamp != null && latestTimestamp > hiddenItem.hiddenMessageTimestamp
        }
        if (expiredHiddenList.isEmpty()) {
            return
        }
        withContext(Dispatchers.IO) {
            messageRepository.deleteHiddenImConversationList(
                userId,
                expiredHiddenList
            )
        }
    }
}

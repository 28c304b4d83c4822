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
import com.valrera.petpal.core.entity.map.MessageMapKt
import com.valrera.petpal.core.entity.map.toMessageCacheEntity
import com.valrera.petpal.core.entity.map.toMessageParentItemUiEntity
import com.valrera.petpal.core.entity.message.ConversationListItemType
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.MessageParentUiListResult
import com.valrera.petpal.core.entity.message.RequestMessageReportNetEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import unnamed.PplogHelper

/**
 * View model of the PetAi message tab (Main103TabMessageActivity / Main106HuanxinActivity): the chat view model plus the
 * message-parent list, i.e. the message-centre rows from the network (system, comment, ... as in the old
 * MainActivity2.refreshMessageFromNet: content + unread count -> MessageCacheEntity -> rows) merged with the IM
 * conversations (paged from the IM SDK, completed by the Chat54/Chat56/Chat58/Chat70 links), published through the
 * conversation-list state of Chat52. Its constructor is the one PetAiChatViewModel_Factory calls.
 */
open class PetAiChatViewModel(
    configNet: IConfigNet,
    messageNet: IMessageNet,
    private val messageTrackNet: IMessageTrackNet,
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
) : ChatViewModel(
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

    override var TAG: String = "PetAiChatViewModel"

    /** Cursor of the next IM conversation page (null = first page). */
    private var imConversationCursor: String? = null

    /** IM conversation rows loaded so far (all pages since the last refresh). */
    private var loadedImConversations: List<ConversationListItemUiEntity> = emptyList()

    /** Message-centre rows of the last network request. */
    private var systemMessageRows: List<ConversationListItemUiEntity> = emptyList()

    /** The message-parent list shown by the message tab. */
    val messageParentUiList: StateFlow<List<ConversationListItemUiEntity>>
        get() = chatDataMemoryRepository.observeCurrentConversationList()

    /** Same list, as the decompiled ObserveMessageList reads it (conversations and system messages together). */
    val flowConversationAndSystemMessageListData: StateFlow<List<ConversationListItemUiEntity>>
        get() = chatDataMemoryRepository.observeCurrentConversationList()

    /**
     * Loads the message-parent list: message-centre rows and unread count from the network, plus one page of IM
     * conversations. [dataOnly] = true (refresh) starts again from the first IM page; false (load more) appends the next
     * page. With [collectList] the merged list is published as the current conversation list and cached.
     * Returns null when no user is logged in.
     */
    suspend fun obtainMessageParentUiWithIMAndUnread(
        dataOnly: Boolean,
        collectList: Boolean
    ): MessageParentUiListResult? {
        val userId = userRepository.obtainUserId()
        PplogHelper.debug(TAG, "函数（obtainMessageParentUiWithIMAndUnread），参数#dataOnly: $dataOnly，参数#collectList: $collectList")
        if (userId.isNullOrBlank()) return null

        // 消息中心：内容 + 未读数 NET => Cache => Ui
        val content = tryCatchError("requestMessageContent") { messageNet.requestMessageContent() }
        val unread = tryCatchError("requestMessageUnreadNum") { messageNet.requestMessageUnreadNum() }
        if (content != null) {
            val cacheEntity = content.toMessageCacheEntity()
            if (unread != null) {
                unread.toMessageCacheEntity(cacheEntity)
            }
            withContext(Dispatchers.IO) {
                messageRepository.saveSystemMessages(content, unread)
            }
            systemMessageRows = cacheEntity.messageParentList
                .map { MessageMapKt.toMessageParentItemUiEntity(it) }
                .filter { it.type != ConversationListItemType.UNKNOWN && it.type != ConversationListItemType.IM_CONVERSATION }
        }
        val totalUnread = unread?.totalUnreadNum?.toInt()
        if (totalUnread != null) {
            Chat52ConvListStateViewModel.updateTotalUnreadFromNet(totalUnread)
        }

        // IM 会话分页
        if (dataOnly) {
            imConversationCursor = null
            loadedImConversations = emptyList()
        }
        val page = chatAction.getAllConversations(cursor = imConversationCursor, pageSize = IM_CONVERSATION_PAGE_SIZE)
        if (page.isSuccess) {
            imConversationCursor = page.cursor
            var conversations = filterErrorMessage(page.messages)
            conversations = filterDeletedUserConversations(conversations)
            conversations = filterEmptyMessageConversations(conversations)
            completeAvatarAndNickname(conversations)
            completeLatestMessage(conversations)
            var rows = conversations.map { toMessageParentItemUiEntity(it) }
            rows = syncConversationListDisplayInfoFromCache(rows)
            rows = enrichImConversationsWithGroupAuditInfo(rows)
            rows = filterVisibleImConversations(rows)
            val newIds = rows.map { it.id }.toSet()
            loadedImConversations = loadedImConversations.filterNot { it.id in newIds } + rows
        } else {
            PplogHelper.debug(TAG, "函数（obtainMessageParentUiWithIMAndUnread），获取IM会话失败，参数#error: ${page.error}")
        }

        val merged = sortConversationList(systemMessageRows + loadedImConversations)
        if (collectList) {
            publishConversationListMemory(merged)
            saveImConversationListCache(merged)
        }
        return MessageParentUiListResult(
            messageList = merged,
            totalUnread = totalUnread,
            hasMore = page.isSuccess && page.hasMore,
        )
    }

    /**
     * Applies newly received/sent IM messages to the current list: per conversation the latest message becomes the row's
     * subtitle/time/unread (Chat56.buildUpdatedConversationItem), hidden conversations with newer messages come back.
     */
    suspend fun updateImConversationListByMessages(messages: List<HxMessageCacheEntity>) {
        val imMessages = messages.filter {
            it.conversationId.isNotBlank() && (it.chatType == HxChatType.Chat || it.chatType == HxChatType.GroupChat)
        }
        if (imMessages.isEmpty()) return
        val currentList = currentConversationListSnapshot() ?: return
        removeHiddenImConversationsByMessages(imMessages)
        val latestByConversation = imMessages
            .groupBy { it.conversationId }
            .mapValues { (_, list) -> list.maxBy { it.timestamp } }
        val updatedList = currentList.toMutableList()
        for ((conversationId, latest) in latestByConversation) {
            val index = updatedList.indexOfFirst {
                it.type == ConversationListItemType.IM_CONVERSATION && it.id == conversationId
            }
            val previous = if (index >= 0) updatedList[index] else null
            val unreadCount = chatAction.getLocalConversationUnreadCount(conversationId, latest.chatType)
            val item = buildUpdatedConversationItem(previous, latest, unreadCount)
            if (index >= 0) updatedList[index] = item else updatedList.add(item)
        }
        val sorted = sortConversationList(updatedList)
        loadedImConversations = sorted.filter { it.type == ConversationListItemType.IM_CONVERSATION }
        withContext(Dispatchers.Main) {
            publishConversationListMemory(sorted)
        }
        saveImConversationListCache(sorted)
    }

    /**
     * Deletes a row: an IM conversation is hidden from the list (Chat70), a message-centre row is deleted on the
     * server and in the cache.
     */
    suspend fun deleteMessageFromNet(item: ConversationListItemUiEntity) {
        if (item.type == ConversationListItemType.IM_CONVERSATION) {
            hideConversationFromList(item)
            loadedImConversations = loadedImConversations.filterNot { it.id == item.id }
            return
        }
        val success = tryCatchError("requestDeleteMessage") { messageNet.requestDeleteMessage(item.type) } == true
        if (!success) return
        withContext(Dispatchers.IO) {
            messageRepository.deleteMessageFromCache(item.type)
        }
        systemMessageRows = systemMessageRows.filterNot { it.type == item.type }
        val updatedList = (currentConversationListSnapshot() ?: return).filterNot { it.type == item.type && it.id == item.id }
        publishConversationListMemory(updatedList, forceUpdate = true)
        saveImConversationListCache(updatedList)
    }

    /**
     * Pins/unpins a row: an IM conversation through the IM SDK (Chat4Pin), a message-centre row on the server and in
     * the cache. The list is re-sorted (pinned rows first).
     */
    suspend fun pinMessageFromNet(type: ConversationListItemType, id: String, isPin: Boolean) {
        if (type == ConversationListItemType.IM_CONVERSATION) {
            if (isPin) pinConversation(id) else unpinConversation(id)
        } else {
            val success = tryCatchError("requestPinMessage") { messageNet.requestPinMessage(type, isPin) } == true
            if (!success) return
            withContext(Dispatchers.IO) {
                messageRepository.pinMessageInCache(type)
            }
        }
        val currentList = currentConversationListSnapshot() ?: return
        val updatedList = sortConversationList(currentList.map {
            if (it.type == type && it.id == id) it.copy(isTop = isPin) else it
        })
        systemMessageRows = updatedList.filter { it.type != ConversationListItemType.IM_CONVERSATION }
        loadedImConversations = updatedList.filter { it.type == ConversationListItemType.IM_CONVERSATION }
        publishConversationListMemory(updatedList, forceUpdate = true)
        saveImConversationListCache(updatedList)
    }

    /** Reports the user's sent IM messages (Main106.reportSentMessages). */
    suspend fun requestMessageReport(requestEntity: RequestMessageReportNetEntity): Boolean {
        return tryCatchError("requestMessageReport") { messageTrackNet.requestMessageReport(requestEntity) } == true
    }

    /** Applies a group's new name/image (group-info change notification) to its conversation row. */
    suspend fun updateGroupInfoInList(hxGroupId: String, groupName: String?, groupImage: String?) {
        if (hxGroupId.isBlank()) return
        val currentList = currentConversationListSnapshot() ?: return
        var changed = false
        val updatedList = currentList.map { item ->
            val extra = item.imConversationExtraData
            val isTarget = item.type == ConversationListItemType.IM_CONVERSATION &&
                extra != null && extra.chatType == HxChatType.GroupChat &&
                (extra.chatConversationId == hxGroupId || extra.chatGroupId == hxGroupId || item.id == hxGroupId)
            if (!isTarget) return@map item
            val title = groupName?.takeIf { it.isNotBlank() } ?: item.title
            val icon = groupImage?.takeIf { it.isNotBlank() } ?: item.icon
            if (title == item.title && icon == item.icon) return@map item
            changed = true
            item.copy(title = title, icon = icon)
        }
        if (!changed) return
        loadedImConversations = updatedList.filter { it.type == ConversationListItemType.IM_CONVERSATION }
        withContext(Dispatchers.Main) {
            publishConversationListMemory(updatedList)
        }
        saveImConversationListCache(updatedList)
    }

    /** Pinned rows first, then newest first. */
    private fun sortConversationList(list: List<ConversationListItemUiEntity>): List<ConversationListItemUiEntity> =
        list.sortedWith(compareByDescending<ConversationListItemUiEntity> { it.isTop }.thenByDescending { it.timestamp })

    companion object {
        private const val IM_CONVERSATION_PAGE_SIZE = 20
    }
}

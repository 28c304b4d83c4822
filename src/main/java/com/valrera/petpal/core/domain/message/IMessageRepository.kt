package com.valrera.petpal.core.domain.message

import com.valrera.petpal.core.entity.message.ConversationListHiddenEntity
import com.valrera.petpal.core.entity.message.ConversationListItemType
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity
import com.valrera.petpal.core.entity.message.ConversationOfflineCacheReadEntity
import com.valrera.petpal.core.entity.message.MessageContentQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.MessageParentItemUiEntity
import com.valrera.petpal.core.entity.message.MessageUnreadNumResponseNetEntity

/**
 * 消息列表（会话列表、消息中心）本地缓存仓库。
 */
interface IMessageRepository {
    suspend fun saveContactsApplyListUnreadNumCache(accountKey: String?, unreadNum: Int)

    suspend fun obtainContactsApplyListUnreadNumCache(accountKey: String?): Int?

    suspend fun deleteMessageFromCache(messageType: ConversationListItemType)

    suspend fun saveSystemMessages( systemMessages: MessageContentQueryResponseNetEntity, systemMessageUnreadNum: MessageUnreadNumResponseNetEntity?, )

    suspend fun obtainSystemMessagesFromCache(): List<MessageParentItemUiEntity>

    suspend fun pinMessageInCache(messageType: ConversationListItemType)

    suspend fun clearLocalMessageData()

    suspend fun obtainImConversationListCacheOfflineRead(accountKey: String?): ConversationOfflineCacheReadEntity

    suspend fun clearImConversationListCache(accountKey: String?)

    suspend fun obtainImConversationListCache(accountKey: String?): List<ConversationListItemUiEntity>

    suspend fun saveImConversationListCache( accountKey: String?, conversationList: List<ConversationListItemUiEntity>, )

    suspend fun saveForwardConversationListCache( accountKey: String?, conversationList: List<ConversationListItemUiEntity>, )

    suspend fun savePrivateConversationListCache( accountKey: String?, conversationList: List<ConversationListItemUiEntity>, )

    suspend fun saveGroupConversationListCache( accountKey: String?, conversationList: List<ConversationListItemUiEntity>, )

    suspend fun obtainPrivateConversationListCache(accountKey: String?): List<ConversationListItemUiEntity>

    suspend fun obtainGroupConversationListCache(accountKey: String?): List<ConversationListItemUiEntity>

    suspend fun obtainForwardConversationListCache(accountKey: String?): List<ConversationListItemUiEntity>

    suspend fun saveHiddenImConversation( accountKey: String?, hiddenConversation: ConversationListHiddenEntity, )

    suspend fun deleteHiddenImConversationList( accountKey: String?, conversationKeys: List<ConversationListHiddenEntity>, )

    suspend fun obtainHiddenImConversationList(accountKey: String?): List<ConversationListHiddenEntity>
}

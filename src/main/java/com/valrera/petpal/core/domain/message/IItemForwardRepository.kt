package com.valrera.petpal.core.domain.message

import com.valrera.petpal.core.entity.message.ItemForwardSourceTaskEntity
import com.valrera.petpal.core.entity.message.ItemForwardTargetConversationEntity
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity

/**
 * 逐条转发任务仓库：转发的消息、目标会话列表。
 */
interface IItemForwardRepository {
    suspend fun obtainItemForwardPreviewMessages(taskId: String): List<MessageChatItemUiEntity>

    fun obtainItemForwardTargetConversationList(taskId: String): List<ItemForwardTargetConversationEntity>

    suspend fun obtainItemForwardTask(taskId: String): ItemForwardSourceTaskEntity?

    suspend fun removeItemForwardTask(taskId: String)

    fun saveItemForwardTargetConversationList(taskId: String, targetConversationIds: List<ItemForwardTargetConversationEntity>)

    suspend fun saveItemForwardTask( msgList: List<MessageChatItemUiEntity>, typeName: String ): String
}

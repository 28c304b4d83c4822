package com.valrera.petpal.core.domain.message

import com.valrera.petpal.core.entity.message.ChatHistoryContinuityEntity
import com.valrera.petpal.core.entity.message.HxChatType

/**
 * 会话历史消息连续性记录的仓库。
 */
interface IChatHistoryContinuityRepository {
    suspend fun obtainChatHistoryContinuity( conversationId: String, chatType: HxChatType ): ChatHistoryContinuityEntity?

    suspend fun saveChatHistoryContinuity(entity: ChatHistoryContinuityEntity)

    suspend fun clearChatHistoryContinuity( conversationId: String, chatType: HxChatType )

    suspend fun clearAllChatHistoryContinuity()
}

/*
 * Runs local message deletion and lookup by id through IChatAction on the IO dispatcher, after
 * returning false or null at once for null or empty ids.
 */
package com.valrera.petpal.core.domain.message.display

import com.valrera.petpal.core.domain.message.IChatAction
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @desc 发送结果的展示处理器
 */
class SendResultDisplayHandler(
    private val chatAction: IChatAction
) {
    /**
     * 本地删除消息
     */
    suspend fun deleteLocalMessage(conversationId: String?, chatType: HxChatType, messageId: String?): Boolean {
        // An UNKNOWN chat type counts as invalid input just like a null or empty id, so nothing is
        // deleted.
        if (conversationId.isNullOrEmpty() || chatType == HxChatType.UNKNOWN || messageId.isNullOrEmpty()) {
            return false
        }

        return withContext(Dispatchers.IO) {
            chatAction.deleteLocalMessage(conversationId, chatType, messageId)
        }
    }

    /**
     * 根据消息ID加载本地消息
     */
    suspend fun loadMessageById(messageId: String?): HxMessageCacheEntity? {
        if (messageId.isNullOrEmpty()) {
            return null
        }

        // The chat action's result, null included, is passed back unchanged.
        return withContext(Dispatchers.IO) {
            chatAction.getMessageByHxMessageId(messageId)
        }
    }
}

/*
 * Reads one page of history from anchor startMsgId through IChatAction on the IO dispatcher. It
 * returns an empty list without reading when the conversation id is blank, the chat type is
 * UNKNOWN or pageSize is not positive; a blank startMsgId is passed to getHistory unchanged.
 */
package com.valrera.petpal.core.domain.message.display

import com.valrera.petpal.core.domain.message.IChatAction
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageLoadDisplayHandler(
    private val chatAction: IChatAction
) {
    suspend fun loadNextPage(
        conversationId: String,
        chatType: HxChatType,
        startMsgId: String,
        pageSize: Int
    ): List<HxMessageCacheEntity> {
        if (conversationId.isBlank() || chatType == HxChatType.UNKNOWN || pageSize <= 0) {
            return emptyList()
        }
        return withContext(Dispatchers.IO) {
            chatAction.getHistory(
                conversationId,
                chatType,
                startMsgId,
                pageSize
            )
        }
    }
}

package com.valrera.petpal.core.domain.message

import com.valrera.petpal.core.domain.user.IUserCache
import com.valrera.petpal.core.domain.user.IUserDataStore
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.map.toMessageCacheEntity
import com.valrera.petpal.core.entity.message.MessageContentQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.MessageUnreadNumResponseNetEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Message-centre requests of the PetPal main screen (MainActivity2.refreshMessageFromNet): message
 * content and unread counts, NET => Cache. Built by MessageViewModel_Factory with the message and
 * user services (same order).
 */
open class MessageViewModel(
    private val messageNet: IMessageNet,
    private val messageCache: IMessageCache,
    private val messageDataStore: IMessageDataStore,
    userNet: IUserNet,
    userCache: IUserCache,
    userDataStore: IUserDataStore
) : NetViewModel(userNet, userCache, userDataStore) {

    override var TAG: String = "MessageViewModel"

    /**
     * 消息内容 NET => Cache; null when the request fails (the cache keeps its rows).
     */
    suspend fun obtainMessageContentFromNet(): MessageContentQueryResponseNetEntity? {
        val entity = tryCatchError("requestMessageContent") { messageNet.requestMessageContent() }
            ?: return null
        val cacheEntity = entity.toMessageCacheEntity()
        withContext(Dispatchers.IO) {
            messageCache.saveMessages(cacheEntity.messageParentList)
            messageCache.saveLastUpdateTime(System.currentTimeMillis())
        }
        return entity
    }

    /**
     * 未读数量 NET; null when the request fails.
     */
    suspend fun obtainMessageUnreadNumFromNet(): MessageUnreadNumResponseNetEntity? =
        tryCatchError("requestMessageUnreadNum") { messageNet.requestMessageUnreadNum() }
}

/*
 * Sorts one conversation list into single-chat and group-chat subsets, stores both under cacheKey
 * in memory and then on disk, and finally maps the key to a time read before any write.
 */
package unnamed

import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity
import com.valrera.petpal.core.entity.message.HxChatType

/**
 * 将会话按单聊/群聊拆分，写入内存缓存和磁盘缓存，并记录本次写入时间。
 */
private suspend fun syncConversationCache(
    conversations: List<ConversationListItemUiEntity>,
    repository: MessageRepositoryImpl,
    cacheKey: String
) {
    val cache = repository.diskCache
    val memoryCache = repository.memoryCache

    // Entries whose extra data is null or of another chat type land in neither list, so neither
    // cache holds them.
    val privateChats = conversations.filter {
        it.imConversationExtraData?.chatType == HxChatType.Chat
    }
    val groupChats = conversations.filter {
        it.imConversationExtraData?.chatType == HxChatType.GroupChat
    }

    val now = System.currentTimeMillis()
    memoryCache.setPrivateList(cacheKey, privateChats)
    memoryCache.setGroupList(cacheKey, groupChats)

    // An empty key still updates the memory cache but skips both disk files.
    if (!cacheKey.isNullOrEmpty()) {
        cache.writeList(cache.getFile(cacheKey, "private"), privateChats)
    }
    if (!cacheKey.isNullOrEmpty()) {
        cache.writeList(cache.getFile(cacheKey, "group"), groupChats)
    }

    // Recorded even when the disk writes were skipped.
    repository.offlineReadTimestamps[cacheKey] = now
}

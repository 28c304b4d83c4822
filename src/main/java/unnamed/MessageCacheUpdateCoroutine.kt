/*
 * Rewrites the cached message parent items held in the repository's ioLimiter, changing every item
 * whose messageType matches the given item's, then saves the new list under the account cache key.
 */
package unnamed

import com.valrera.petpal.core.entity.message.MessageParentItemCacheEntity

// mode 0 sets the read flag of matching items, any other mode toggles their pinned state
internal suspend fun messageCacheUpdateCoroutine(mode: Int, source: MessageRepositoryImpl, messageItem: MessageParentItemCacheEntity) {
    val messageParentCacheService = source.ioLimiter
    messageParentCacheService.items = messageParentCacheService.items?.map { messageParentItemCacheEntity ->
        if (messageParentItemCacheEntity.messageType == messageItem.messageType) {
            if (mode == 0) {
                messageParentItemCacheEntity.copy(isRead = true)
            } else {
                // Because this toggles, running mode 1 twice restores the pinned state.
                messageParentItemCacheEntity.copy(isTop = !messageParentItemCacheEntity.isTop)
            }
        } else {
            messageParentItemCacheEntity
        }
    }
    // A null cached list is saved as an empty one.
    source.unreadNumCache.save(source.getAccountCacheKey(), messageParentCacheService.items ?: emptyList())
}

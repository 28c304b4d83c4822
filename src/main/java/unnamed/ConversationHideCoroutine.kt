/*
 * Extension functions on ConversationRepository prune hidden-conversation entries and cache
 * conversation lists by category. hideConversationsFromList drops stored entries that match any
 * given entry under isSameConversation. Each cache function fills memoryCache and, for a non-blank
 * filterKey, saves to listStore under buildKey(filterKey, category tag).
 */
package unnamed

import com.valrera.petpal.core.entity.message.ConversationListHiddenEntity

/**
 * 从列表中移除与 hiddenSessions 匹配的项，列表有变化时写回
 */
private suspend fun ConversationRepository.hideConversationsFromList(category: String, hiddenSessions: List<ConversationListHiddenEntity>) {
    val existingSessions = loadHiddenEntries(category)
    val filteredSessions = existingSessions.filter { item ->
        hiddenSessions.none { hidden -> ConversationRepository.isSameConversation(hidden, item) }
    }

    // filter only removes, so a size change means something matched; e.g. 5 loaded and none
    // matched gives 5, and the write is skipped.
    if (filteredSessions.size != existingSessions.size) {
        saveHiddenEntries(category, filteredSessions)
    }
}

/**
 * 缓存转发消息会话列表
 */
private suspend fun ConversationRepository.forwardConversationCache(filterKey: String, allSessions: List<ConversationListHiddenEntity>) {
    // Unlike the group and private variants, a blank key leaves the in-memory forward cache
    // untouched.
    if (!filterKey.isBlank()) {
        memoryCache.forwardFilterKey = filterKey
        memoryCache.forwardSessions = allSessions
    }
    if (!filterKey.isBlank()) {
        listStore.save(listStore.buildKey(filterKey, "forward"), allSessions)
    }
}

/**
 * 缓存群聊列表并记录缓存时间
 */
private suspend fun ConversationRepository.groupConversationCache(filterKey: String, allSessions: List<ConversationListHiddenEntity>) {
    memoryCache.cacheGroupSessions(filterKey, allSessions)
    if (!filterKey.isBlank()) {
        listStore.save(listStore.buildKey(filterKey, "group"), allSessions)
    }
    // The timestamp is recorded even when the key is blank and nothing was persisted.
    lastCachedAt[filterKey] = System.currentTimeMillis()
}

/**
 * 缓存私聊列表并记录缓存时间
 */
private suspend fun ConversationRepository.privateConversationCache(filterKey: String, allSessions: List<ConversationListHiddenEntity>) {
    memoryCache.cachePrivateSessions(filterKey, allSessions)
    if (!filterKey.isBlank()) {
        listStore.save(listStore.buildKey(filterKey, "private"), allSessions)
    }
    lastCachedAt[filterKey] = System.currentTimeMillis()
}

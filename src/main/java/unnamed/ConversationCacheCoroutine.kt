/*
 * Runs one cache operation for a single conversation, chosen by step: evicting its cached data, or
 * reading its forward, group, private or hidden list, or the conversation list. Reads look in
 * memoryCache first, which holds lists for one conversation id at a time, then fall back to
 * per-kind files in diskCache and keep what they read in memory. Group and private results pass
 * through mergeHiddenConversations before they are returned. A blank id skips the memory lookups
 * and disk reads here and starts from an empty list.
 */
package unnamed

class ConversationCacheCoroutine(
    private val step: Int,
    private val cacheHolder: ConversationRepository,
    private val conversationId: String
) {
    /**
     * Any step outside 0–4, negative ones included, falls through to the private-list read in the
     * else branch.
     */
    suspend fun run(): Any? = when (step) {
        // Eviction clears the memory slots only when they belong to this conversation, since they
        // may hold another conversation's lists; the step's result is whatever the final remove
        // call returns.
        0 -> {
            val localCache = cacheHolder.memoryCache
            if (!conversationId.isBlank() && localCache.cachedConversationId == conversationId) {
                localCache.cachedConversationId = null
                localCache.privateList = null
                localCache.groupList = null
                localCache.forwardList = null
                localCache.hiddenList = null
            }
            val localPublicCache = cacheHolder.diskCache
            if (!conversationId.isBlank()) {
                // The four files are deleted first, so the directory is already empty when it is
                // deleted below.
                for (file in listOf(
                    localPublicCache.getFile(conversationId, "private"),
                    localPublicCache.getFile(conversationId, "group"),
                    localPublicCache.getFile(conversationId, "forward"),
                    localPublicCache.getFile(conversationId, "hidden")
                )) {
                    if (file.exists()) {
                        file.delete()
                    }
                }
                val dir = localPublicCache.getDirectory(conversationId)
                if (dir.exists()) {
                    dir.delete()
                }
            }
            // This runs even for a blank id, unlike the two guarded blocks above.
            cacheHolder.offlineReadTimestamps.remove(conversationId)
        }
        // The forward list is returned without the hidden-conversation merge that the group and
        // private reads apply.
        1 -> {
            val localCache = cacheHolder.memoryCache
            val forwardList = if (!conversationId.isBlank() && localCache.cachedConversationId == conversationId) {
                localCache.forwardList
            } else null
            if (forwardList != null) {
                forwardList
            } else {
                val localPublicCache = cacheHolder.diskCache
                val list = if (!conversationId.isBlank()) {
                    localPublicCache.readList(localPublicCache.getFile(conversationId, "forward"))
                } else null
                // A null from readList, or a blank id, becomes an empty list. That list is cached
                // as a non-null value, so later calls for this id are answered from memory without
                // reading the disk again.
                val finalList = list ?: kotlin.collections.emptyList()
                // Unlike the group and private reads, which go through setGroupList and
                // setPrivateList, this step writes the memory fields itself.
                if (!conversationId.isBlank()) {
                    localCache.cachedConversationId = conversationId
                    localCache.forwardList = finalList
                }
                finalList
            }
        }
        2 -> {
            val localCache = cacheHolder.memoryCache
            val groupList = if (!conversationId.isBlank() && localCache.cachedConversationId == conversationId) {
                localCache.groupList
            } else null
            if (groupList != null) {
                cacheHolder.mergeHiddenConversations(conversationId, groupList)
            } else {
                val localPublicCache = cacheHolder.diskCache
                val list = if (!conversationId.isBlank()) {
                    localPublicCache.readList(localPublicCache.getFile(conversationId, "group"))
                } else null
                val finalList = list ?: kotlin.collections.emptyList()
                localCache.setGroupList(conversationId, finalList)
                cacheHolder.mergeHiddenConversations(conversationId, finalList)
            }
        }
        // Steps 3 and 4 delegate entirely to the repository; step 4 tries the in-memory list first
        // and loads only when that returns null.
        3 -> {
            cacheHolder.readHiddenConversationsFromDisk(conversationId)
        }
        4 -> {
            cacheHolder.readMemoryConversationList(conversationId)
                ?: cacheHolder.loadConversationList(conversationId)
        }
        else -> {
            val localCache = cacheHolder.memoryCache
            val privateList = if (!conversationId.isBlank() && localCache.cachedConversationId == conversationId) {
                localCache.privateList
            } else null
            if (privateList != null) {
                cacheHolder.mergeHiddenConversations(conversationId,privateList)
            } else {
                val localPublicCache = cacheHolder.diskCache
                val list = if (!conversationId.isBlank()) {
                    localPublicCache.readList(localPublicCache.getFile(conversationId, "private"))
                } else null
                val finalList = list ?: kotlin.collections.emptyList()
                localCache.setPrivateList(conversationId, finalList)
                cacheHolder.mergeHiddenConversations(conversationId,finalList)
            }
        }
    }
}

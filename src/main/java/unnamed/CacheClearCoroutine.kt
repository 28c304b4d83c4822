/*
 * Runs one of three jobs on a MessageRepositoryImpl, chosen by the variant fixed at construction.
 * Variant 0 drops the list held in ioLimiter and passes the account's store from unreadNumCache on
 * with a ClearAccountLambda. Variant 1 empties every memoryCache slot, deletes the disk cache
 * files and clears offlineReadTimestamps. Any other variant returns the held list, and loads it
 * from unreadNumCache when it is missing.
 */
package unnamed

import kotlin.Unit

class CacheClearCoroutine(
    private val variant: Int,
    private val self: MessageRepositoryImpl,
) {
    suspend fun run(): Any? {
        return when (this.variant) {
            0 -> {
                // Clearing the held list first means the next default-variant run reloads from
                // unreadNumCache instead of returning stale data.
                self.ioLimiter.value = null
                val accountKey = self.getAccountCacheKey()
                jq2.i(self.unreadNumCache.getAccountStore(accountKey), ClearAccountLambda(2, 11, null))
                Unit
            }
            1 -> {
                val memCache = self.memoryCache
                memCache.listCache = null
                memCache.mapCache = null
                memCache.setCache = null
                memCache.extraCache = null
                memCache.otherCache = null
                val cacheDir = self.diskCache.directory
                // listFiles gives null when the directory is missing or unreadable, and then
                // nothing is deleted.
                val files = cacheDir.listFiles()
                if (files != null) {
                    for (file in files) {
                        try {
                            if (file.isDirectory) {
                                // Only one level of children is removed before the directory
                                // itself, since File.delete fails on a non-empty directory; deeper
                                // nesting is left in place.
                                val children = file.listFiles()
                                children?.forEach { it.delete() }
                            }
                            file.delete()
                        } catch (t: Throwable) {
                            Unit
                        }
                    }
                }
                self.offlineReadTimestamps.clear()
            }
            else -> {
                val inMemory = self.ioLimiter.value
                // An empty list counts as absent, so it also triggers a load.
                if (inMemory.isNullOrEmpty()) {
                    val accountKey = self.getAccountCacheKey()
                    val loaded = self.unreadNumCache.getMessages(accountKey) ?: emptyList()
                    // An empty load is not stored, so the next call tries again, but the empty
                    // list is still returned.
                    if (loaded.isNotEmpty()) {
                        self.ioLimiter.value = loaded
                    }
                    loaded
                } else {
                    inMemory
                }
            }
        }
    }
}

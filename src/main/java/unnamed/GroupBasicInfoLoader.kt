/*
 * Looks up a group's basic info by id through the repository's cache, falling back to its data
 * source and storing any result found there with cache.put.
 */
package unnamed

import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity

class GroupBasicInfoLoader(
    private val repository: GroupBasicInfoRepositoryImpl,
    private val groupId: String,
) {
    /**
     * A memory hit returns at once; on a miss, a null result or a thrown lookup both give null,
     * and only a non-null entity is put.
     */
    suspend fun loadFromCache(): GroupBasicInfoCacheEntity? {
        val cache = repository.cache
        val cached = cache.memoryCache[groupId]
        if (cached != null) return cached

        // Any failure of the lookup yields null instead of propagating.
        val entity = runCatching { repository.dataSource.findById(groupId) }.getOrNull()
        if (entity != null) {
            cache.put(entity)
        }

        return entity
    }

    /**
     * Reads diskCache and calls loadById, but otherwise follows the memory path step for step.
     */
    suspend fun loadFromDisk(): GroupBasicInfoCacheEntity? {
        val cache = repository.cache
        val cached = cache.diskCache[groupId]
        if (cached != null) return cached

        // Any failure of the lookup yields null instead of propagating.
        val entity = runCatching { repository.dataSource.loadById(groupId) }.getOrNull()
        if (entity != null) {
            cache.put(entity)
        }

        return entity
    }
}

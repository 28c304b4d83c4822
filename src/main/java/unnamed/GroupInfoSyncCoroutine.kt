/*
 * Resolves group basic-info entities for a list of ids. It serves what the repository cache holds
 * and fetches only the rest from the data source. Fetched entities are put into the cache and
 * appended after the cached ones.
 */
package unnamed

import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity
import kotlin.coroutines.cancellation.CancellationException

// variant 0 looks entities up by group id, any other variant by Huanxin group id
class GroupInfoSyncCoroutine(
    private val variant: Int,
    private val self: GroupBasicInfoRepositoryImpl,
    private val groupIds: List<String>,
) {
    suspend fun run(): List<GroupBasicInfoCacheEntity> {
        val cached: GroupBasicInfoCacheStore = this.self.cache
        val localHits: ArrayList<GroupBasicInfoCacheEntity> = ArrayList()
        for (id in groupIds) {
            val hit = when (this.variant) {
                0 -> cached.byGroupId[id]
                else -> cached.byHxGroupId[id]
            }
            if (hit != null) {
                localHits.add(hit)
            }
        }
        // The keys come from each entity's own id field. A lookup key counts as found only if it
        // equals that field.
        val hitTokens: MutableSet<String> = localHits.map { entity ->
            when (this.variant) {
                0 -> entity.groupId
                else -> entity.hxGroupId
            }
        }.toMutableSet()
        // Duplicates pass through. With ["a","a"] and "a" cached, localHits holds the entity twice
        // and nothing is fetched.
        val missing: List<String> = groupIds.filter { key ->
            val contained = hitTokens.contains(key)
            !contained
        }
        if (missing.isEmpty()) {
            return localHits
        }
        val remote: List<GroupBasicInfoCacheEntity> = try {
            when (this.variant) {
                0 -> this.self.dataSource.filterByIds(ArrayList(missing))
                else -> this.self.dataSource.loadByIds(ArrayList(missing))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            emptyList()
        }
        remote.forEach(cached::put)
        // Cached hits come first in input order, followed by the fetched ones in data-source
        // order.
        return localHits + remote
    }
}

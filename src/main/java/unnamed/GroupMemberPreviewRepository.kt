/*
 * Keeps group member previews in an in-memory cache and a local store, both reachable by group id
 * or hx group id. Reads and saves through the interface share one Mutex, so a lookup cannot run
 * between the disk write and the cache update of a save. Saved entities also go to previewChanges,
 * whose flow is what observers receive.
 */
package unnamed

import android.content.Context
import com.valrera.petpal.core.domain.group.IGroupMemberRepository
import com.valrera.petpal.core.entity.message.GroupMemberPreviewCacheEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class GroupMemberPreviewRepository(
    @ApplicationContext context: Context,
) : IGroupMemberRepository {
    val previewChanges = GroupBasicInfoCache<GroupMemberPreviewCacheEntity>(1)
    private val dataStore = GroupMemberLocalStore(context)
    private val cacheMutex = Mutex()

    // Looks up memory first, then the local store; the hx group id is tried before the group id.
    suspend fun loadPreview(groupId: String, hxGroupId: String): GroupMemberPreviewCacheEntity? {
        if (!hxGroupId.isBlank()) {
            previewChanges.byHxGroupId[hxGroupId]?.let { return it }
            dataStore.findByHxGroupId(hxGroupId)?.let { return it }
        }
        if (groupId.isBlank()) return null
        previewChanges.byGroupId[groupId]?.let { return it }
        return dataStore.findByGroupId(groupId)
    }

    override fun observeGroupMemberPreviewChanges(): Flow<GroupMemberPreviewCacheEntity> =
        previewChanges.flow

    override suspend fun obtainGroupMemberPreviewByGroupId(groupId: String): GroupMemberPreviewCacheEntity? =
        cacheMutex.withLock {
            // An empty hx id skips the hx branch in loadPreview, and a blank groupId returns null
            // without touching either layer.
            loadPreview(groupId, "")
        }

    override suspend fun obtainGroupMemberPreviewByHxGroupId(hxGroupId: String): GroupMemberPreviewCacheEntity? =
        cacheMutex.withLock {
            loadPreview("", hxGroupId)
        }

    override suspend fun saveGroupMemberPreview(entity: GroupMemberPreviewCacheEntity) {
        // With both ids blank neither lookup could ever find the entity, so it is dropped before
        // the lock is taken.
        if (entity.groupId.isBlank() && entity.hxGroupId.isBlank()) return

        cacheMutex.withLock {
            // Disk is written before memory, so if the save throws the cache is left unchanged.
            dataStore.save(entity)
            previewChanges.put(entity)
        }
    }
}

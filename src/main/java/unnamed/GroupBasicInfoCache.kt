package unnamed

import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity
import com.valrera.petpal.core.entity.message.GroupMemberPreviewCacheEntity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.Collections

/**
 * Memory cache of group entries by group id and by hx group id, with a flow of each stored entry.
 * GroupBasicInfoRepositoryImpl keeps GroupBasicInfoCacheEntity in it (update/changes), GroupMemberPreviewRepository
 * GroupMemberPreviewCacheEntity (put/flow). Blank ids are not indexed.
 */
class GroupBasicInfoCache<T : Any>(private val kind: Int = 0) {

    val byGroupId: MutableMap<String?, T> = Collections.synchronizedMap(HashMap())

    val byHxGroupId: MutableMap<String?, T> = Collections.synchronizedMap(HashMap())

    /** byGroupId under the name GroupBasicInfoLoader.loadFromCache reads. */
    val memoryCache: MutableMap<String?, T>
        get() = byGroupId

    /** byHxGroupId (the disk files are named by hx group id) under the name GroupBasicInfoLoader.loadFromDisk reads. */
    val diskCache: MutableMap<String?, T>
        get() = byHxGroupId

    val changes = MutableSharedFlow<T>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val flow: Flow<T>
        get() = changes

    fun update(entity: T) {
        val (groupId, hxGroupId) = when (entity) {
            is GroupBasicInfoCacheEntity -> entity.groupId to entity.hxGroupId
            is GroupMemberPreviewCacheEntity -> entity.groupId to entity.hxGroupId
            else -> "" to ""
        }
        if (groupId.isNotBlank()) byGroupId[groupId] = entity
        if (hxGroupId.isNotBlank()) byHxGroupId[hxGroupId] = entity
        changes.tryEmit(entity)
    }

    fun put(entity: T) = update(entity)
}

/** GroupBasicInfoRepositoryImpl's cache as GroupInfoSyncCoroutine names its type. */
typealias GroupBasicInfoCacheStore = GroupBasicInfoCache<GroupBasicInfoCacheEntity>

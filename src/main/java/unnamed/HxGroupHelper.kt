package unnamed

import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity

/**
 * Group lookup by IM (hx) group id for the IM helpers that are objects (ConversationInfoHelper). Reads the memory
 * cache of the app's GroupBasicInfoRepositoryImpl, which registers itself when it is created; an unknown group
 * gives null.
 */
object HxGroupHelper {
    @Volatile
    var repository: GroupBasicInfoRepositoryImpl? = null

    fun getGroup(hxGroupId: String): GroupBasicInfoCacheEntity? = repository?.cache?.byHxGroupId?.get(hxGroupId)
}

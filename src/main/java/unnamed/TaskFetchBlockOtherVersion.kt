package unnamed

// Moved verbatim from TaskFetchBlock.kt: two uncalled extension functions written against another
// version of the repositories (GroupMemberPreviewRepository.previewStore, MessageRepositoryImpl's
// ioLimiter.messageParentList / unreadNumCache exist nowhere in this tree). STAYS OUT of the build.

import android.util.AtomicFile
import com.valrera.petpal.core.entity.message.GroupMemberPreviewCacheEntity
import com.valrera.petpal.core.entity.message.MessageCacheEntity
import kotlin.math.max
import kotlin.text.Charsets

internal suspend fun GroupMemberPreviewRepository.saveGroupPreview(entity: GroupMemberPreviewCacheEntity) {
    val existing = loadPreview(entity.groupId, entity.hxGroupId)
    // Blank ids, a non-positive member count and an empty member list count as missing and keep
    // the stored value. The later update time wins, and isFirstLoaded stays true once set.
    val merged = if (existing == null) entity else {
        entity.copy(
            groupId = entity.groupId.takeUnless { it.isBlank() } ?: existing.groupId,
            hxGroupId = entity.hxGroupId.takeUnless { it.isBlank() } ?: existing.hxGroupId,
            memberCount = entity.memberCount.takeIf { it > 0 } ?: existing.memberCount,
            previewMembers = entity.previewMembers.ifEmpty { existing.previewMembers },
            netUpdateTime = max(entity.netUpdateTime, existing.netUpdateTime),
            isFirstLoaded = entity.isFirstLoaded || existing.isFirstLoaded
        )
    }
    // The in-memory copy is updated before the disk write, so it holds the merged entity even if
    // the write fails.
    previewChanges.put(merged)
    // Without an hx id the file is keyed by the group id, e.g. groupId "42" gives "gid_42".
    val hxGroupId = merged.hxGroupId.ifBlank { "gid_${merged.groupId}" }
    if (hxGroupId.isBlank()) {
        return
    }
    val file = previewStore.fileFor(hxGroupId)
    try {
        val json = previewStore.gson.toJson(merged)
        file.parentFile?.takeUnless { it.exists() }?.mkdirs()
        val atomicFile = AtomicFile(file)
        val out = atomicFile.startWrite()
        try {
            out.write(json.toByteArray(Charsets.UTF_8))
            atomicFile.finishWrite(out)
        } catch (throwable: Throwable) {
            atomicFile.failWrite(out)
            throw throwable
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

internal suspend fun MessageRepositoryImpl.cacheMessages(entity: MessageCacheEntity) {
    ioLimiter.messageParentList = entity.messageParentList
    unreadNumCache.saveMessages(getAccountCacheKey(), entity.messageParentList)
}

package unnamed

import com.valrera.petpal.core.entity.config.RequestQueryConfigNetEntity
import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity
import com.valrera.petpal.core.entity.message.GroupMemberPreviewCacheEntity
import com.valrera.petpal.core.entity.message.MergeForwardDetailEntity
import com.valrera.petpal.core.entity.message.MessageCacheEntity
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import com.valrera.petpal.core.entity.user.UserTokenCacheEntity
import com.valrera.petpal.usercase.NetWorkEventViewModel
import android.util.AtomicFile
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.text.Charsets

/**
 * The flag is reset first and set only when the request throws, so a null result with the flag
 * still false means the call succeeded but returned no app key.
 */
internal suspend fun ChatAccountManager.fetchHuanXinAppKey(accessFailed: MutableFlag): String? {
    accessFailed.value = false
    return runCatching {
        configNet.requestQueryConfig(
            RequestQueryConfigNetEntity(listOf("HUAN_XIN_CONFIG"))
        )?.huanXinConfigResponse?.appKey
    }.onFailure {
        accessFailed.value = true
    }.getOrNull()
}

internal suspend fun ChatActionImpl.deleteContacts(hxChatId: String) =
    messageNet.requestContactsDelete(hxChatId)

private suspend fun GroupBasicInfoRepositoryImpl.saveGroupBasicInfo(entity: GroupBasicInfoCacheEntity) {
    // This version's repository member that merges and persists (mergeGroupBasicInfo(entity, persist = true) of
    // another version).
    this.saveGroupBasicInfo(entity)
}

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

internal suspend fun MergeForwardRepositoryImpl.loadCachedDetail(forwardId: String): MergeForwardDetailEntity? {
    return withContext(Dispatchers.IO) {
        // This version's disk store: the forward id's file, read and parsed (blank/unreadable -> null).
        diskStore.readEntity(diskStore.fileForKey(forwardId))
    }
}

internal suspend fun MessageRepositoryImpl.cacheMessages(entity: MessageCacheEntity) {
    ioLimiter.messageParentList = entity.messageParentList
    unreadNumCache.saveMessages(getAccountCacheKey(), entity.messageParentList)
}

suspend fun NetWorkEventViewModel.refreshUserToken(): UserTokenCacheEntity? {
    val tokenCache = userRepository.obtainUserToken() ?: return null

    val netEntity = userNet.refreshTokenFromNet()
    // The refreshed token is applied only when it belongs to the stored user. Missing token fields
    // become empty strings.
    if (netEntity.userId == tokenCache.userId) {
        val copyEntity = tokenCache.copy(
            userToken = netEntity.token ?: "",
            mallToken = netEntity.mallToken ?: "",
            mallSessionId = netEntity.mallSessionId ?: ""
        )
        userRepository.saveUserToken(copyEntity)
        return copyEntity
    }
    return null
}

internal suspend fun UserInfoRepositoryImpl.loadUserInfo(userId: String): UserBasicInfoCacheEntity? {
    val repositoryCache = cache
    val accountId = getCurrentUserId()
    val cachedEntity = repositoryCache.entryMap[userId]
    
    if (cachedEntity != null) {
        val cached = cachedEntity.clearIfDeleted()
        if (cached != null) {
            return cached
        }
    }

    // A read error is treated like a cache miss.
    val entity = runCatching {
        localDataSource.readCachedEntity(accountId, userId)
    }.getOrNull()

    if (entity != null) {
        // The entry is cached as read, before the deleted-state check.
        repositoryCache.cacheUserInfo(entity, false)
    }

    return entity?.clearIfDeleted()
}

suspend fun UserInfoRepositoryImpl.mergeCurrentUserInfo(entity: UserBasicInfoCacheEntity) {
    getCurrentUserId()
    mergeUserBasicInfo(entity)
}

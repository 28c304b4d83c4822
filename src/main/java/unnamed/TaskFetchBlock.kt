/*
 * Helpers on several repositories and managers that fetch remote config, refresh tokens and read
 * cached chat, group and user data. Lookups wrapped in runCatching return null instead of
 * throwing, and disk store reads are moved to the IO dispatcher.
 */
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

internal suspend fun ChatAccountManager.fetchHuanXinAppKey(accessFailed: MutableFlag): String? {
    // The flag is reset first so it reflects only this call. A thrown request sets it true, while
    // a successful reply with no app key leaves it false and returns null.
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

internal suspend fun MergeForwardRepositoryImpl.loadCachedDetail(forwardId: String): MergeForwardDetailEntity? {
    return withContext(Dispatchers.IO) {
        // This version's disk store: the forward id's file, read and parsed (blank/unreadable -> null).
        diskStore.readEntity(diskStore.fileForKey(forwardId))
    }
}

suspend fun NetWorkEventViewModel.refreshUserToken(): UserTokenCacheEntity? {
    val tokenCache = userRepository.obtainUserToken() ?: return null

    val netEntity = userNet.refreshTokenFromNet()
    // The refreshed token is applied only if the server's user matches the stored one; a mismatch
    // saves nothing and returns null. Null token fields become empty strings.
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
    
    // The in-memory entry wins unless clearIfDeleted yields null, in which case the disk copy is
    // tried.
    if (cachedEntity != null) {
        val cached = cachedEntity.clearIfDeleted()
        if (cached != null) {
            return cached
        }
    }

    // A failing disk read is treated as a miss and gives null.
    val entity = runCatching {
        localDataSource.readCachedEntity(accountId, userId)
    }.getOrNull()

    // The raw disk entity is cached before clearIfDeleted runs, so it is stored even when the
    // returned value is null.
    if (entity != null) {
        repositoryCache.cacheUserInfo(entity, false)
    }

    return entity?.clearIfDeleted()
}

suspend fun UserInfoRepositoryImpl.mergeCurrentUserInfo(entity: UserBasicInfoCacheEntity) {
    getCurrentUserId()
    mergeUserBasicInfo(entity)
}

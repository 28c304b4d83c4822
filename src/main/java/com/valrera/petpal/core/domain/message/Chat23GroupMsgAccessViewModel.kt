/*
 * Works out whether the current user can read a group's messages, using the cached join and exit
 * record when it is recent and going to the network only when it is not.
 * refreshGroupMessageAccessStatePreferCache reads the cache and returns the cached state if it is
 * still fresh. Otherwise requestGroupAccessAndSaveCache fetches the join state and the last exit
 * time in parallel, each with a 3-second limit. It merges the results into the cache entry, stamps
 * each refreshed field with its own network update time, and saves the entry. Freshness is checked
 * per field against a five-minute TTL, using those stamps.
 */
package com.valrera.petpal.core.domain.message

import android.content.Context
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity
import com.valrera.petpal.core.entity.message.GroupMessageAccessStateEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

open class Chat23GroupMsgAccessViewModel(
    configNet: IConfigNet,
    messageNet: IMessageNet,
    userNet: IUserNet,
    myAccountRepository: IMyAccountRepository,
    ossAction: IOssAction,
    chatAction: IChatAction,
    userInfoRepository: IUserInfoRepository,
    groupBasicInfoRepository: IGroupBasicInfoRepository,
    msgDisplayResolver: MsgDisplayResolver,
    chatMessageDisplayCoordinator: ChatMessageDisplayCoordinator,
    @param:ApplicationContext
    context: Context,
) : Chat22HistVoiceDupViewModel(
    configNet,
    messageNet,
    userNet,
    myAccountRepository,
    ossAction,
    chatAction,
    userInfoRepository,
    groupBasicInfoRepository,
    msgDisplayResolver,
    chatMessageDisplayCoordinator,
    context
) {

    companion object {
        /**
         * 300000 ms, checked separately against the join-state stamp and the exit-time stamp.
         */
        private const val GROUP_MESSAGE_ACCESS_CACHE_TTL_MS = 5 * 60 * 1000L
        /**
         * A request that runs past this limit gives null, the same result as a failed request.
         */
        private const val GROUP_MESSAGE_ACCESS_REQUEST_TIMEOUT_MS = 3_000L
    }

    /**
     * A null cache gives isJoined null, zero times and isReadyForChat false.
     * isAccessStateUnavailable is taken directly from isRefreshing.
     */
    private fun buildGroupAccessState(
        hxGroupId: String,
        cache: GroupBasicInfoCacheEntity?,
        isRefreshing: Boolean,
        isCacheFresh: Boolean,
    ): GroupMessageAccessStateEntity {
        return GroupMessageAccessStateEntity(
            hxGroupId = hxGroupId,
            isJoined = cache?.isMeJoinedGroup,
            lastExitTimeMillis = cache?.myLastExitGroupTimeMillis ?: 0L,
            joinStateUpdateTimeMillis = cache?.netLoadState?.myJoinStateNetUpdateTime ?: 0L,
            exitTimeUpdateTimeMillis = cache?.netLoadState?.myLastExitGroupTimeNetUpdateTime ?: 0L,
            isReadyForChat = hasGroupAccessFallbackCache(cache),
            isAccessStateUnavailable = isRefreshing,
            isFreshCache = isCacheFresh,
        )
    }

    /**
     * Only the fields that were refreshed or re-confirmed get the new stamp. Other stamps keep
     * their old values, so their own freshness does not change.
     */
    private fun fillGroupAccessNetUpdateTime(
        cache: GroupBasicInfoCacheEntity,
        hasJoinState: Boolean,
        hasExitTime: Boolean,
        updateTime: Long,
    ): GroupBasicInfoCacheEntity {
        return cache.copy(
            netLoadState = cache.netLoadState.copy(
                myJoinStateNetUpdateTime = if (hasJoinState) updateTime else cache.netLoadState.myJoinStateNetUpdateTime,
                myLastExitGroupTimeNetUpdateTime = if (hasExitTime) updateTime else cache.netLoadState.myLastExitGroupTimeNetUpdateTime
            )
        )
    }

    /**
     * True if the exit time was ever queried or a positive exit time is stored. When this holds, a
     * failed exit-time request still re-stamps the field.
     */
    private fun hasExitTimeQueryCache(cache: GroupBasicInfoCacheEntity): Boolean {
        return cache.netLoadState.myLastExitGroupTimeNetUpdateTime > 0L ||
            cache.myLastExitGroupTimeMillis > 0L
    }

    /**
     * Usable fallback means joined, or not joined but with a positive exit time. An unknown (null)
     * join state gives false.
     */
    private fun hasGroupAccessFallbackCache(cache: GroupBasicInfoCacheEntity?): Boolean {
        val isMeJoinedGroup = cache?.isMeJoinedGroup ?: return false
        return if (isMeJoinedGroup) {
            true
        } else {
            cache.myLastExitGroupTimeMillis > 0L
        }
    }

    /**
     * Example with now=1_000_000: a join stamp of 800_000 is 200000 ms old and fresh, while
     * 650_000 is 350000 ms old and stale. A user who is not joined also needs a positive exit time
     * with a fresh stamp.
     */
    private fun isGroupAccessCacheFresh(cache: GroupBasicInfoCacheEntity?, now: Long): Boolean {
        val isMeJoinedGroup = cache?.isMeJoinedGroup ?: return false
        if (!isGroupAccessCacheTimeFresh(cache.netLoadState.myJoinStateNetUpdateTime, now)) {
            return false
        }

        if (isMeJoinedGroup) {
            return true
        }

        return cache.myLastExitGroupTimeMillis > 0L &&
            isGroupAccessCacheTimeFresh(cache.netLoadState.myLastExitGroupTimeNetUpdateTime, now)
    }

    /**
     * A zero stamp means the field was never fetched. The check is inclusive, so an age of exactly
     * 300000 ms still counts as fresh.
     */
    private fun isGroupAccessCacheTimeFresh(updateTime: Long, now: Long): Boolean {
        return updateTime > 0L &&
            now - updateTime <= GROUP_MESSAGE_ACCESS_CACHE_TTL_MS
    }

    // Values below 10^12 are taken as seconds and converted to milliseconds
    private fun normalizeGroupExitTimeMillis(rawTime: Long): Long {
        return when {
            // For example, 1_700_000_000 falls to the next branch and becomes 1_700_000_000_000.
            // Zero and negative values become 0.
            rawTime >= 1_000_000_000_000L -> rawTime
            rawTime > 0L -> rawTime * 1_000L
            else -> 0L
        }
    }

    private suspend fun requestJoinStateWithTimeout(hxGroupId: String): Boolean? {
        return withTimeoutOrNull(GROUP_MESSAGE_ACCESS_REQUEST_TIMEOUT_MS) {
            // Cancellation is rethrown so that withTimeoutOrNull can turn its timeout into null
            // and cancellation of the parent scope still propagates. Any other exception becomes
            // null.
            try {
                messageNet.requestCheckUserJoinGroup(hxGroupId).exist
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
        }
    }

    private suspend fun requestExitTimeWithTimeout(hxGroupId: String): Long? {
        return withTimeoutOrNull(GROUP_MESSAGE_ACCESS_REQUEST_TIMEOUT_MS) {
            try {
                // The raw time is normalized here, so stored exit times are always in
                // milliseconds.
                val response = messageNet.requestQueryLastExitGroupTime(hxGroupId)
                normalizeGroupExitTimeMillis(response.time)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Returns the saved entry, or null when no field was refreshed or re-confirmed. coroutineScope
     * returns only after both async requests have finished.
     */
    private suspend fun requestGroupAccessAndSaveCache(
        hxGroupId: String,
        originCache: GroupBasicInfoCacheEntity?,
        now: Long,
    ): GroupBasicInfoCacheEntity? = coroutineScope {
        // An unknown group starts from a default entry that carries only the id.
        var saveCache = originCache ?: GroupBasicInfoCacheEntity(hxGroupId = hxGroupId)
        var hasChanged = false
        var shouldFillJoinState = false
        var shouldFillExitTime = false
        // The join state is refreshed when it is unknown or its stamp has gone stale.
        val shouldRefreshJoinState = originCache?.isMeJoinedGroup == null ||
            !isGroupAccessCacheTimeFresh(saveCache.netLoadState.myJoinStateNetUpdateTime, now)

        val joinStateDeferred = if (shouldRefreshJoinState) {
            async { requestJoinStateWithTimeout(hxGroupId) }
        } else {
            null
        }

        // The exit time is checked against its own stamp, even when the user is joined.
        val shouldRefreshExitTime = !isGroupAccessCacheTimeFresh(
            saveCache.netLoadState.myLastExitGroupTimeNetUpdateTime,
            now
        )

        val exitTimeDeferred = if (shouldRefreshExitTime) {
            async { requestExitTimeWithTimeout(hxGroupId) }
        } else {
            null
        }

        // Both requests are already running, so awaiting join state first adds no wait before the
        // exit time.
        val netExist = joinStateDeferred?.await()

        if (netExist != null) {
            saveCache = saveCache.copy(isMeJoinedGroup = netExist)
            hasChanged = true
            shouldFillJoinState = true
        } else if (shouldRefreshJoinState && saveCache.isMeJoinedGroup != null) {
            hasChanged = true
            shouldFillJoinState = true
        }

        val netExitTimeMillis = exitTimeDeferred?.await()
        if (netExitTimeMillis != null) {
            saveCache = saveCache.copy(myLastExitGroupTimeMillis = netExitTimeMillis)
            hasChanged = true
            shouldFillExitTime = true
        } else if (shouldRefreshExitTime && hasExitTimeQueryCache(saveCache)) {
            hasChanged = true
            shouldFillExitTime = true
        }

        if (!hasChanged) {
            return@coroutineScope null
        }

        // maxOf keeps any later updateTime already on the entry.
        saveCache = saveCache.copy(hxGroupId = hxGroupId, updateTime = maxOf(saveCache.updateTime, now))
        saveCache = fillGroupAccessNetUpdateTime(
            cache = saveCache,
            hasJoinState = shouldFillJoinState,
            hasExitTime = shouldFillExitTime,
            updateTime = now
        )

        // The entry is saved before it is returned, so the next cache read sees the new stamps.
        groupBasicInfoCache.saveGroupBasicInfo(saveCache)
        saveCache
    }

    /**
     * An id that is empty after trimming returns a default state without reading the cache or
     * calling updateGroupMessageAccessState. Every other path passes the built state to
     * updateGroupMessageAccessState before returning it.
     */
    suspend fun refreshGroupMessageAccessStatePreferCache(hxGroupId: String): GroupMessageAccessStateEntity {
        val normalizedGroupId = hxGroupId.trim()
        if (normalizedGroupId.isBlank()) {
            return GroupMessageAccessStateEntity()
        }
        val originCache = groupBasicInfoCache.obtainGroupBasicInfoByHxGroupId(normalizedGroupId)
        val now = System.currentTimeMillis()
        if (isGroupAccessCacheFresh(originCache, now)) {
            return buildGroupAccessState(
                hxGroupId = normalizedGroupId,
                cache = originCache,
                isRefreshing = false,
                isCacheFresh = true
            ).also { state ->
                updateGroupMessageAccessState(state)
            }
        }
        val updatedCache = requestGroupAccessAndSaveCache(
            hxGroupId = normalizedGroupId,
            originCache = originCache,
            now = now
        )
        // isRefreshing is true when the merged entry still has no fallback. Example: only the exit
        // time changed, and the join state stayed null.
        if (updatedCache != null) {
            return buildGroupAccessState(
                hxGroupId = normalizedGroupId,
                cache = updatedCache,
                isRefreshing = !hasGroupAccessFallbackCache(updatedCache),
                isCacheFresh = false
            ).also { state ->
                updateGroupMessageAccessState(state)
            }
        }
        // Nothing was saved, so the cache is read again, falling back to the original entry if
        // that read gives null.
        val latestCache = groupBasicInfoCache.obtainGroupBasicInfoByHxGroupId(normalizedGroupId) ?: originCache
        return buildGroupAccessState(
            hxGroupId = normalizedGroupId,
            cache = latestCache,
            isRefreshing = !hasGroupAccessFallbackCache(latestCache),
            isCacheFresh = false
        ).also { state ->
            updateGroupMessageAccessState(state)
        }
    }

    /**
     * Reads only the cache and makes no network call. Returns true when the join state is unknown,
     * or when the user is not joined and no exit time is stored.
     */
    suspend fun shouldShowGroupMessageAccessEntryLoading(hxGroupId: String): Boolean {
        val normalizedGroupId = hxGroupId.trim()
        val cache = groupBasicInfoCache.obtainGroupBasicInfoByHxGroupId(normalizedGroupId)
        return !hasGroupAccessFallbackCache(cache)
    }

}

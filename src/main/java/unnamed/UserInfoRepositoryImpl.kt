/*
 * Keeps one merged record of basic info per user, drawn from network queries, IM profiles, contact
 * remarks and snapshots. Records live in an in-memory cache backed by a per-account local store.
 * mergeUserBasicInfo picks each field by a source-priority table and breaks ties on updateTime,
 * then writes to memory and the store only when something changed. Every cache read and write in
 * this class runs inside cacheMutex.withNamedLock under one shared name. getCurrentUserId empties
 * the memory map when the account changes. A read that finds a record from a local-only source
 * starts a background user query, and the result is merged like any other save.
 */
package unnamed

import android.content.Context

import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.map2.toUserBasicInfoCacheEntity
import com.valrera.petpal.core.entity.map2.mergeAlternatingUpdateTime
import com.valrera.petpal.core.entity.map2.mergeUserDetailJson
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity

import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import java.util.Calendar
import java.util.Locale

class UserInfoRepositoryImpl(@ApplicationContext context: Context, val myAccountRepository: IMyAccountRepository, val userNet: IUserNet) : IUserInfoRepository {

    private val cacheMutex = NamedMutex()
    /**
     * Registers this instance as UserInfoCacheRepository.repository as soon as it is constructed.
     */
    init { UserInfoCacheRepository.repository = this }

    // 换账号时缓存失效
    private var lastUserId: String? = null

    /**
     * Each caller that needs the owner id goes through here. On the first call lastUserId is null,
     * so the map is cleared once. Only entryMap is emptied; the local store is keyed by owner id
     * and is left untouched.
     */
    internal fun getCurrentUserId(): String {
        val userId = myAccountRepository.obtainUserId()
        if (lastUserId != userId) {
            cache.entryMap.clear()
            lastUserId = userId
        }
        return userId
    }

    /**
     * 数据来源的优先级
     */
    private fun getSourcePriority(source: String): Int {
        // Ranks sources from highest to lowest: hx_contact_remark 6, user_detail_network 5,
        // user_query_network 4, hx_profile and group_network 3, feed_snapshot 2,
        // im_message_snapshot 1. Any other string, including "unknown" written by
        // clearContactRemark, ranks 0. Where two sources tie, callers let the record with the
        // later or equal updateTime win.
        return when (source) {
            "hx_contact_remark" -> 6
            "user_detail_network" -> 5
            "hx_profile" -> 3
            "user_query_network" -> 4
            "feed_snapshot" -> 2
            "im_message_snapshot" -> 1
            "group_network" -> 3
            else -> 0
        }
    }

    /**
     * 非备注字段的来源优先级：通讯录备注来源按未知来源处理
     */
    private fun getFieldSourcePriority(source: String): Int {
        // For every field except remark, a contact-remark record ranks 0. For example, an incoming
        // hx_contact_remark avatar "b" against an existing hx_profile avatar "a" compares 0 < 3,
        // so "a" is kept.
        if (source == "hx_contact_remark") {
            return getSourcePriority("unknown")
        }
        return getSourcePriority(source)
    }

    /**
     * incoming 来自网络，且优先级不低于 existing（同级时不旧于 existing）
     */
    private fun isNetworkSourceNewer(incoming: UserBasicInfoCacheEntity, existing: UserBasicInfoCacheEntity): Boolean {
        // Used where the incoming value is empty (0 or blank) to decide whether that emptiness
        // should overwrite the existing value. Example: incoming user_query_network (4) against
        // existing feed_snapshot (2) returns true, so an incoming vipStatus 0 replaces an existing
        // 1.
        if (incoming.source == "user_detail_network" || incoming.source == "user_query_network") {
            val incomingPriority = getFieldSourcePriority(incoming.source)
            val existingPriority = getFieldSourcePriority(existing.source)
            if (incomingPriority > existingPriority || (incomingPriority == existingPriority && incoming.updateTime >= existing.updateTime)) {
                return true
            }
        }
        return false
    }

    /**
     * 决定字符串字段取值：优先用非空值，都有值时按来源优先级
     */
    private fun pickMergedString(incomingValue: String, existingValue: String, incoming: UserBasicInfoCacheEntity, existing: UserBasicInfoCacheEntity): String {
        // A blank incoming value never erases anything: it returns existingValue even when that is
        // blank too. When both sides have text, higher field priority wins, and equal priority
        // goes to the incoming value if its updateTime is the same or later.
        if (incomingValue.isNotBlank()) {
            if (existingValue.isBlank()) return incomingValue
            // 两者都有值，看 source 优先级
            val aPriority = getFieldSourcePriority(incoming.source)
            val bPriority = getFieldSourcePriority(existing.source)
            if (aPriority > bPriority || (aPriority == bPriority && incoming.updateTime >= existing.updateTime)) {
                return incomingValue
            } else {
                return existingValue
            }
        }
        return existingValue
    }

    // 已删除用户清空展示字段
    internal fun UserBasicInfoCacheEntity.clearIfDeleted(): UserBasicInfoCacheEntity {
        // Applied only on the way out, in reads and in the change flow. Stored records of deleted
        // users keep their fields, and only isDelete == true (not null) blanks them.
        if (isDelete == true) {
            return copy(
                avatar = "",
                nickname = "",
                remark = "",
                currentLevel = 0,
                headPicUrl = null,
                vipStatus = 0,
                detailJson = "",
            )
        }
        return this
    }

    /**
     * Blank ids are skipped, and the whole list is merged within a single lock hold.
     */
    override suspend fun saveUserBasicInfoList(users: List<UserBasicInfoCacheEntity>) {
        cacheMutex.withNamedLock("UserInfoRepositoryImpl.cacheMutex") {
            for (user in users) {
                if (user.userId.isBlank()) continue
                mergeUserBasicInfo(user)
            }
        }
    }

    /**
     * The blank check happens before the lock is taken, so an invalid id never waits on it.
     */
    override suspend fun saveUserBasicInfo(user: UserBasicInfoCacheEntity) {
        if (user.userId.isBlank()) return

        cacheMutex.withNamedLock("UserInfoRepositoryImpl.cacheMutex") {
            mergeUserBasicInfo(user)
        }
    }

    /**
     * 合并用户信息核心
     */
    internal suspend fun mergeUserBasicInfo(incoming: UserBasicInfoCacheEntity) {
        // Calling this first may clear entryMap on an account switch. That way the lookup below
        // misses and falls through to the store of the new account.
        val userId = getCurrentUserId()
        var existing = cache.entryMap[incoming.userId]
        if (existing == null) {
            existing = localDataSource.readCachedEntity(userId, incoming.userId)
        }

        // 如果存在旧数据且新数据未标记删除，则合并
        var finalUser = incoming

        // With nothing stored, or an incoming delete marker, the incoming record is taken whole
        // with no per-field merge.
        if (existing != null && incoming.isDelete != true) {
            // 字符串字段
            var finalAvatar: String = pickMergedString(incoming.avatar, existing.avatar, incoming, existing)
            val finalNickname = pickMergedString(incoming.nickname, existing.nickname, incoming, existing)
            // Remark uses getSourcePriority, so hx_contact_remark ranks 6 here and its non-blank
            // remark replaces a remark from any other source.
            var finalRemark: String = if (incoming.remark.isNotBlank()) {
                if (existing.remark.isNotBlank()) {
                    val incomingPriority = getSourcePriority(incoming.source)
                    val existingPriority = getSourcePriority(existing.source)
                    if (incomingPriority > existingPriority || (incomingPriority == existingPriority && incoming.updateTime >= existing.updateTime)) {
                        incoming.remark
                    } else {
                        existing.remark
                    }
                } else {
                    incoming.remark
                }
            } else {
                // 通讯录备注来源的空备注：优先级不低于旧数据时清空备注
                if (incoming.source == "hx_contact_remark") {
                    // Since 6 is the top rank, the existing remark survives only when the existing
                    // record is also hx_contact_remark and has a later updateTime.
                    val incomingPriority = getSourcePriority(incoming.source)
                    val existingPriority = getSourcePriority(existing.source)
                    if (incomingPriority > existingPriority || (incomingPriority == existingPriority && incoming.updateTime >= existing.updateTime)) {
                        ""
                    } else {
                        existing.remark
                    }
                } else {
                    existing.remark
                }
            }
            // user_detail_network replaces showId outright, even with a blank value. Every other
            // source goes through pickMergedString and so never blanks it.
            val showId = if (incoming.source == "user_detail_network") {
                incoming.showId
            } else {
                pickMergedString(incoming.showId, existing.showId, incoming, existing)
            }

            // 数值字段
            var finalCurrentLevel = if (incoming.currentLevel > 0) {
                if (existing.currentLevel > 0) {
                    val incomingPriority = getFieldSourcePriority(incoming.source)
                    val existingPriority = getFieldSourcePriority(existing.source)
                    if (incomingPriority > existingPriority || (incomingPriority == existingPriority && incoming.updateTime >= existing.updateTime)) {
                        incoming.currentLevel
                    } else {
                        existing.currentLevel
                    }
                } else {
                    incoming.currentLevel
                }
            } else {
                if (isNetworkSourceNewer(incoming, existing)) {
                    incoming.currentLevel
                } else {
                    existing.currentLevel
                }
            }

            // Null and blank URLs are both treated as missing. When the incoming URL is missing,
            // the result is null if the existing URL is also missing, or if a newer network record
            // arrives.
            var finalHeadPicUrl: String? = incoming.headPicUrl.takeIf { !it.isNullOrBlank() }
            val existingHeadPicUrl: String? = existing.headPicUrl.takeIf { !it.isNullOrBlank() }
            finalHeadPicUrl = if (finalHeadPicUrl != null) {
                if (existingHeadPicUrl != null) {
                    val incomingPriority = getFieldSourcePriority(incoming.source)
                    val existingPriority = getFieldSourcePriority(existing.source)
                    if (incomingPriority > existingPriority || (incomingPriority == existingPriority && incoming.updateTime >= existing.updateTime)) {
                        finalHeadPicUrl
                    } else {
                        existingHeadPicUrl
                    }
                } else {
                    finalHeadPicUrl
                }
            } else if (existingHeadPicUrl == null || isNetworkSourceNewer(incoming, existing)) {
                null
            } else {
                existingHeadPicUrl
            }
            // Any nonzero vipStatus, including a negative one, counts as present. This differs
            // from currentLevel, where only values above 0 count.
            var finalVipStatus = if (incoming.vipStatus != 0) {
                if (existing.vipStatus != 0) {
                    val incomingPriority = getFieldSourcePriority(incoming.source)
                    val existingPriority = getFieldSourcePriority(existing.source)
                    if (incomingPriority > existingPriority || (incomingPriority == existingPriority && incoming.updateTime >= existing.updateTime)) {
                        incoming.vipStatus
                    } else {
                        existing.vipStatus
                    }
                } else {
                    incoming.vipStatus
                }
            } else {
                if (isNetworkSourceNewer(incoming, existing)) {
                    incoming.vipStatus
                } else {
                    existing.vipStatus
                }
            }
            // A non-null incoming isDoctor, whether true or false, always wins regardless of
            // source priority. Null keeps the existing value.
            val finalIsDoctor = incoming.isDoctor ?: existing.isDoctor

            // 详情 JSON
            val isFullNetwork = incoming.source == "user_detail_network"
            // Both helpers receive the same isFullNetwork flag. The stored updateTime comes from
            // mergeAlternatingUpdateTime, while the priority comparisons above used the raw
            // incoming and existing updateTime.
            val isNewDetailJsonSaved =
                mergeUserDetailJson(incoming.detailJson, existing.detailJson, isFullNetwork)

            val isNewUpdateTimeSaved = mergeAlternatingUpdateTime(
                isFullNetwork,
                incoming.updateTime,
                existing
            )

            val finalDetailJson = isNewDetailJsonSaved.detailJson

            val finalFullPropUpdateTime = isNewUpdateTimeSaved.fullPropUpdateTime
            val finalPartialPropUpdateTime = isNewUpdateTimeSaved.partialPropUpdateTime
            val finalUsedFullUpdateTime = isNewUpdateTimeSaved.usedFullUpdateTime
            val finalUpdateTime = isNewUpdateTimeSaved.updateTime

            // 数据来源
            val incomingPriority = getFieldSourcePriority(incoming.source)
            val existingPriority = getFieldSourcePriority(existing.source)
            // Field priority applies here, so an hx_contact_remark update (rank 0) never becomes
            // the source of an existing record. Equal ranks also keep existing.source. Example:
            // existing feed_snapshot (2) and incoming user_query_network (4) with a new nickname
            // that survives takes the else branch and becomes user_query_network. When no incoming
            // value survived, the source changes only if a newer network record emptied
            // headPicUrl, currentLevel or vipStatus and outranks the existing source. Remark plays
            // no part in this choice.
            val finalSource = when {
                // incoming 没有任何字段比 existing 好 → 保留 existing 的 source
                (incoming.avatar.isBlank() || finalAvatar != incoming.avatar) &&
                        (incoming.nickname.isBlank() || finalNickname != incoming.nickname) &&
                        (incoming.showId.isBlank() || showId != incoming.showId) &&
                        (incoming.headPicUrl.isNullOrBlank() || finalHeadPicUrl != incoming.headPicUrl) &&
                        (incoming.currentLevel <= 0 || finalCurrentLevel != incoming.currentLevel) &&
                        (incoming.vipStatus == 0 || finalVipStatus != incoming.vipStatus) -> {
                    // 较新的网络数据清空了字段时，仍按优先级决定 source
                    if (isNetworkSourceNewer(incoming, existing) && finalHeadPicUrl.isNullOrBlank() && incoming.headPicUrl.isNullOrBlank()) {
                        if (incomingPriority > existingPriority) incoming.source else existing.source
                    } else if (isNetworkSourceNewer(
                            incoming,
                            existing
                        ) && incoming.currentLevel <= 0 && finalCurrentLevel == incoming.currentLevel
                    ) {
                        if (incomingPriority > existingPriority) incoming.source else existing.source
                    } else if (isNetworkSourceNewer(
                            incoming,
                            existing
                        ) && incoming.vipStatus == 0 && finalVipStatus == 0
                    ) {
                        if (incomingPriority > existingPriority) incoming.source else existing.source
                    } else {
                        existing.source
                    }
                }

                else -> {
                    if (incomingPriority > existingPriority) incoming.source else existing.source
                }
            }

            // On this path incoming.isDelete is null or false, because true skipped the merge.
            val finalIsDelete = incoming.isDelete

            // Any field not listed here is taken from incoming, not from existing.
            finalUser = incoming.copy(
                avatar = finalAvatar,
                nickname = finalNickname,
                remark = finalRemark,
                showId = showId,
                updateTime = finalUpdateTime,
                source = finalSource,
                currentLevel = finalCurrentLevel,
                headPicUrl = finalHeadPicUrl,
                vipStatus = finalVipStatus,
                isDoctor = finalIsDoctor,
                detailJson = finalDetailJson,
                isDelete = finalIsDelete,
                fullPropUpdateTime = finalFullPropUpdateTime,
                partialPropUpdateTime = finalPartialPropUpdateTime,
                usedFullUpdateTime = finalUsedFullUpdateTime,
            )
        }

        // The memory cache is updated when any compared field differs. The notify flag leaves out
        // fullPropUpdateTime, partialPropUpdateTime and updateTime, so a change to timestamps
        // alone is cached without notification. usedFullUpdateTime is compared in neither check.
        if (existing == null || (finalUser.avatar != existing.avatar ||
                    finalUser.nickname != existing.nickname ||
                    finalUser.remark != existing.remark ||
                    finalUser.showId != existing.showId ||
                    finalUser.currentLevel != existing.currentLevel ||
                    finalUser.headPicUrl != existing.headPicUrl ||
                    finalUser.vipStatus != existing.vipStatus ||
                    finalUser.detailJson != existing.detailJson ||
                    finalUser.fullPropUpdateTime != existing.fullPropUpdateTime ||
                    finalUser.partialPropUpdateTime != existing.partialPropUpdateTime ||
                    finalUser.updateTime != existing.updateTime ||
                    finalUser.source != existing.source ||
                    finalUser.isDelete != existing.isDelete ||
                    finalUser.isDoctor != existing.isDoctor)) {
            // 更新内存缓存，展示字段有变化时通知
            cache.cacheUserInfo(
                finalUser,
                existing == null || finalUser.avatar != existing.avatar || finalUser.nickname != existing.nickname || finalUser.remark != existing.remark || finalUser.showId != existing.showId || finalUser.currentLevel != existing.currentLevel || finalUser.headPicUrl != existing.headPicUrl || finalUser.vipStatus != existing.vipStatus || finalUser.detailJson != existing.detailJson || finalUser.source != existing.source || finalUser.isDelete != existing.isDelete || finalUser.isDoctor != existing.isDoctor
            )
        }

        // 更新数据库
        if ((existing == null) ||
            existing.let {
                // updateTime is compared only by calendar day in the default time zone. For
                // example, 09:00 and 18:00 on the same day both format to the same string, so a
                // change to the time alone within a day updates memory but does not rewrite the
                // store.
                finalUser.avatar != it.avatar || finalUser.nickname != it.nickname ||
                        finalUser.remark != it.remark || finalUser.showId != it.showId ||
                        finalUser.currentLevel != it.currentLevel || finalUser.headPicUrl != it.headPicUrl ||
                        finalUser.vipStatus != it.vipStatus || finalUser.detailJson != it.detailJson ||
                        finalUser.fullPropUpdateTime != it.fullPropUpdateTime ||
                        finalUser.partialPropUpdateTime != it.partialPropUpdateTime ||
                        finalUser.source != it.source || finalUser.isDelete != it.isDelete ||
                        finalUser.isDoctor != it.isDoctor ||
                        formatDate(finalUser.updateTime) != formatDate(it.updateTime)
            }
        ) {
            // The record is stored under the owner id read at the start of the merge.
            localDataSource.saveCachedEntity(finalUser, userId)
        }
    }

    override fun observeUserBasicInfoChanges(): Flow<UserBasicInfoCacheEntity> {
        // Each cached record passes through clearIfDeleted, so subscribers see deleted users
        // blanked.
        return cache.cacheFlow.map { it.clearIfDeleted() }
    }

    private fun formatDate(timeMillis: Long): String {
        // Zero maps to an empty string, so an unset time matches only another unset time.
        if (timeMillis == 0L) return ""
        val calendar = Calendar.getInstance().apply { this.timeInMillis = timeMillis }
        return String.format(
            Locale.getDefault(),
            "%04d-%02d-%02d", // 年月日
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1, // Calendar 月份从 0 开始
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    /**
     * Emits a single null and completes.
     */
    override fun obtainMyUserInfo(): Flow<UserBasicInfoCacheEntity?> = flow {
        emit(null)
    }

    override fun obtainUserInfoByUserId(userId: String): Flow<UserBasicInfoCacheEntity?> = flow {
        // The lock is held while the collector handles each emission. Any network fetch started
        // here is awaited after the lock is released.
        var fetchJob: Job? = null
        cacheMutex.withNamedLock("UserInfoRepositoryImpl.cacheMutex") {
            if (userId.isEmpty()) {
                emit(null)
            } else if (cache.entryMap.contains(userId)) {
                val entity = cache.entryMap[userId]
                if (entity == null) {
                    emit(null)
                } else {
                    // Only this memory-hit branch stores the refresh job, so only here does the
                    // flow stay open until the refresh ends. In the other branches the refresh
                    // runs on fetchScope after the flow has completed.
                    if (Source.localSources.contains(entity.source)) {
                        fetchJob = cache.asyncFetchNetworkUserInfo(userId)
                    }
                    emit(entity.clearIfDeleted())
                }
            } else {
                // A store hit is also copied into memory without notification, and a refresh
                // starts if its source is local-only. The job inside local.first is not joined.
                val local = cache.fetchLocalUserInfo(getCurrentUserId(), userId)
                if (local == null) {
                    cache.asyncFetchNetworkUserInfo(userId)
                    emit(null) // null占位
                } else {
                    emit(local.second.clearIfDeleted()) // 下一次网络请求返回后，会再次被发射
                }
            }
        }
        fetchJob?.join()
    }


    /**
     * Same lookup as obtainUserInfoByUserId but returns the record directly. A memory hit starts
     * no refresh, while a store hit can still start one through fetchLocalUserInfo.
     */
    override suspend fun obtainUserBasicInfo(userId: String): UserBasicInfoCacheEntity? {
        return cacheMutex.withNamedLock("UserInfoRepositoryImpl.cacheMutex") {
            if (userId.isEmpty()) {
                return@withNamedLock null
            } else if (cache.entryMap.contains(userId)) {
                val entity = cache.entryMap[userId]
                if (entity == null) {
                    return@withNamedLock null
                } else {
                    return@withNamedLock entity.clearIfDeleted()
                }
            } else {
                val local = cache.fetchLocalUserInfo(getCurrentUserId(), userId)
                if (local == null) {
                    return@withNamedLock null
                } else {
                    return@withNamedLock local.second.clearIfDeleted()
                }
            }
        }
    }

    override suspend fun obtainUserBasicInfoList(userIds: List<String>): List<UserBasicInfoCacheEntity> {
        return cacheMutex.withNamedLock("UserInfoRepositoryImpl.cacheMutex") {
            // Ids with nothing cached are dropped, so the result can be shorter than userIds while
            // keeping input order. Records read from the store are not copied into memory, and no
            // refresh is started for them.
            userIds.mapNotNull { userId ->
                val entity = cache.entryMap[userId] ?: localDataSource.readCachedEntity(getCurrentUserId(), userId)
                entity?.clearIfDeleted()
            }
        }
    }

    /**
     * Writes straight to memory with notification and to the store, bypassing mergeUserBasicInfo.
     * The source is set to "unknown" (rank 0), which also puts the record into
     * Source.localSources, so the next read by id refreshes it.
     */
    override suspend fun clearContactRemark(userId: String) {
        if (userId.isBlank()) return
        cacheMutex.withNamedLock("UserInfoRepositoryImpl.cacheMutex") {
            val currentUserId = getCurrentUserId()
            var entity = cache.entryMap[userId]
            if (entity == null) {
                entity = localDataSource.readCachedEntity(currentUserId, userId)
            }
            // A record whose remark is already empty is left untouched, with no write and no new
            // updateTime.
            if (entity != null && entity.remark.isNotEmpty()) {
                val cleared = entity.copy(
                    remark = "",
                    source = "unknown",
                    updateTime = System.currentTimeMillis()
                )
                cache.cacheUserInfo(cleared, true)
                localDataSource.saveCachedEntity(cleared, currentUserId)
            }
        }
    }

    /**
     * Records in this store are keyed by owner account id and user id.
     */
    internal val localDataSource: UserInfoCache = UserInfoCache(context)
    internal val cache = EntityCache<UserBasicInfoCacheEntity>(1)

    /**
     * SupervisorJob keeps one failed fetch from cancelling the others. Fetches run on the IO
     * dispatcher.
     */
    private val fetchScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** 数据来源：只在本地/IM 侧得到的来源（非用户网络接口），读到时需要从网络刷新 */
    private object Source {
        // Neither user_detail_network nor user_query_network is in this set, so records from those
        // two sources are never refreshed on read.
        val localSources = setOf("unknown", "hx_contact_remark", "hx_profile", "feed_snapshot", "im_message_snapshot", "group_network")
    }

    /**
     * Refreshes [userId] from the user query API in the background; the answer is merged like any
     * other save and announced through cacheFlow. A failed request leaves the cache as it is.
     */
    private fun EntityCache<UserBasicInfoCacheEntity>.asyncFetchNetworkUserInfo(userId: String): Job? {
        // Ids that do not parse as a Long skip the request entirely. For example, "abc" returns
        // null while "123" launches a fetch.
        if (userId.toLongOrNull() == null) return null
        return fetchScope.launch {
            // A thrown request becomes an empty list, leaving the cache unchanged.
            val remote = runCatching { userNet.requestQueryUserInfo(listOf(userId)) }.getOrNull().orEmpty()
            // The lock is taken inside the new coroutine. A caller that launched this while
            // holding the lock therefore only delays the merge until it releases it, and does not
            // block itself.
            cacheMutex.withNamedLock("UserInfoRepositoryImpl.cacheMutex") {
                remote.filter { !it.id.isNullOrBlank() }.forEach { mergeUserBasicInfo(it.toUserBasicInfoCacheEntity()) }
            }
        }
    }

    /**
     * Reads [userId] from the local store of account [ownerId] into memory. Returns the network refresh
     * started for an entry from a local-only source (or null) with the entity; null when nothing is stored.
     */
    private fun EntityCache<UserBasicInfoCacheEntity>.fetchLocalUserInfo(ownerId: String, userId: String): Pair<Job?, UserBasicInfoCacheEntity>? {
        // Returns null when the store has nothing for this owner. Otherwise the record is put in
        // memory without notification.
        val entity = localDataSource.readCachedEntity(ownerId, userId) ?: return null
        cacheUserInfo(entity, false)
        val job = if (Source.localSources.contains(entity.source)) asyncFetchNetworkUserInfo(userId) else null
        return Pair(job, entity)
    }
}

/*
 * Keeps group basic-info records in an in-memory cache, indexed by both group id and hx group id,
 * and in a per-group stored file keyed by hx group id. Public reads and writes run under
 * cacheMutex, and every write ends in mergeCacheAndPersist. That method finds the previous record,
 * merges the new one into it field by field, refreshes the memory cache when any compared field
 * differs, and rewrites the stored file. Updates reach observers through the cache's change flow.
 * The merge entry points for hx events and exposure responses read the current record under one
 * lock, build an updated copy unlocked, and save under a second lock, so another write can land
 * between the two steps.
 */
package unnamed

import android.content.Context
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity
import com.valrera.petpal.core.entity.message.GroupInfoChangeEntity
import com.valrera.petpal.core.entity.message.ImGroupMemberAuditExposureReportResponseNetEntity
import com.valrera.petpal.core.entity.message.ImGroupMemberAuditQueryExposureDetailsResponseNetEntity
import com.valrera.petpal.core.entity.message.isGroupJoinApplyManagerRole
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Calendar
import java.util.Locale
import kotlin.math.max
import unnamed.GroupInfoCache as GroupBasicInfoDataSource

/**
 * Repository implementation that is built with the application context. Reads are served only from
 * memory; the data source is consulted only while merging writes.
 */
class GroupBasicInfoRepositoryImpl(
    @ApplicationContext context: Context
) : IGroupBasicInfoRepository {

    /**
     * Shared in-memory store with byGroupId and byHxGroupId lookups plus a change flow. It must
     * only be read or updated while cacheMutex is held.
     */
    val cache = GroupBasicInfoCache<GroupBasicInfoCacheEntity>()
    /**
     * File-backed store, imported under an alias. It is read as a fallback when memory has no
     * previous record and written after each merge that changes something.
     */
    val dataSource = GroupBasicInfoDataSource(context)
    /**
     * Guards every access to cache and every merge, so read-modify-write sequences inside one lock
     * do not interleave.
     */
    private val cacheMutex = TrackedMutex()

    /**
     * Registers this instance on HxGroupHelper. Constructing another instance overwrites that
     * reference.
     */
    init { HxGroupHelper.repository = this }

    /**
     * Emits whatever cache.update publishes. In this class, mergeCacheAndPersist is the only
     * caller of cache.update.
     */
    override fun observeGroupBasicInfoChanges(): Flow<GroupBasicInfoCacheEntity> = cache.changes

    /**
     * Reads only the memory cache and returns null for a group that is not cached, even if a
     * stored file exists.
     */
    override suspend fun obtainGroupBasicInfoByGroupId(groupId: String): GroupBasicInfoCacheEntity? =
        withTrackedLock(cacheMutex, "GroupBasicInfoRepositoryImpl.cacheMutex") {
            obtainBasicInfoByGroupIdLocked(groupId)
        }

    override suspend fun obtainGroupBasicInfoByHxGroupId(hxGroupId: String): GroupBasicInfoCacheEntity? =
        withTrackedLock(cacheMutex, "GroupBasicInfoRepositoryImpl.cacheMutex") {
            obtainBasicInfoByHxGroupIdLocked(hxGroupId)
        }

    /**
     * Takes the lock once for the whole batch and keeps the input order. Ids that miss are
     * dropped, and duplicate ids yield duplicate entries.
     */
    override suspend fun obtainGroupBasicInfoListByGroupId(groupIds: List<String>): List<GroupBasicInfoCacheEntity> =
        withTrackedLock(cacheMutex, "GroupBasicInfoRepositoryImpl.cacheMutex") {
            groupIds.mapNotNull { id -> obtainBasicInfoByGroupIdLocked(id) }
        }

    override suspend fun obtainGroupBasicInfoListByHxGroupId(hxGroupIds: List<String>): List<GroupBasicInfoCacheEntity> =
        withTrackedLock(cacheMutex, "GroupBasicInfoRepositoryImpl.cacheMutex") {
            hxGroupIds.mapNotNull { id -> obtainBasicInfoByHxGroupIdLocked(id) }
        }

    /**
     * A blank hx id is ignored because it is the primary memory key and the file key. Passing
     * !isSensitiveWordsLoaded means an entity marked as loaded with an empty word list clears the
     * stored words rather than keeping them.
     */
    override suspend fun saveGroupBasicInfo(entity: GroupBasicInfoCacheEntity) {
        if (entity.hxGroupId.isBlank()) return
        withTrackedLock(cacheMutex, "GroupBasicInfoRepositoryImpl.cacheMutex") {
            mergeCacheAndPersist(entity, !entity.isSensitiveWordsLoaded)
        }
    }

    /**
     * Merges every item under one lock; items with a blank hx id are skipped without notice.
     */
    override suspend fun saveGroupBasicInfoList(list: List<GroupBasicInfoCacheEntity>) {
        withTrackedLock(cacheMutex, "GroupBasicInfoRepositoryImpl.cacheMutex") {
            list.forEach { item ->
                if (item.hxGroupId.isNotBlank()) {
                    mergeCacheAndPersist(item, !item.isSensitiveWordsLoaded)
                }
            }
        }
    }

    override suspend fun mergeGroupInfoChangeFromHx(change: GroupInfoChangeEntity) {
        if (change.hxGroupId.isBlank()) return
        // Takes and releases the lock for this read. The merge below relocks later, so it may
        // overwrite a change made in between.
        val existing = obtainGroupBasicInfoByHxGroupId(change.hxGroupId)
        val entity = existing ?: GroupBasicInfoCacheEntity(
            hxGroupId = change.hxGroupId,
            groupId = change.groupId,
        )
        // The change carries epoch millis as a number, but the entity stores the time as a string.
        val groupAuditLastApplyTime =
            change.groupAuditLastApplyTimeMillis?.toString() ?: entity.groupAuditLastApplyTime
        // Only group join managers keep a pending-audit count
        val groupAuditUnAuditQty = if (entity.myGroupRole.isNotBlank() &&
            !isGroupJoinApplyManagerRole(entity.myGroupRole)
        ) {
            // A known role that is not a join-apply manager zeroes the count. A blank role means
            // the role is not yet known, so the incoming count is kept.
            0
        } else {
            change.groupAuditUnAuditQty ?: entity.groupAuditUnAuditQty
        }
        // Null fields in the change keep the entity's value. topAnnouncementId becomes empty on
        // null, and the merge then falls back to the old id for a blank value, so a null does not
        // clear it.
        val updated = entity.copy(
            hxGroupId = change.hxGroupId,
            groupId = change.groupId.ifBlank { entity.groupId },
            groupName = change.groupName ?: entity.groupName,
            groupAvatar = change.groupImage ?: entity.groupAvatar,
            groupDesc = change.groupDesc ?: entity.groupDesc,
            groupAuditUnAuditQty = groupAuditUnAuditQty,
            groupAuditLastApplyTime = groupAuditLastApplyTime,
            topAnnouncementId = change.topAnnouncementId.orEmpty(),
            sensitiveWords = (change.sensitiveWords ?: entity.sensitiveWords),
            isSensitiveWordsLoaded = change.sensitiveWords != null || entity.isSensitiveWordsLoaded,
        )
        // A null word list keeps the old words. An empty list, by contrast, clears them in the
        // merge and marks them loaded.
        withTrackedLock(cacheMutex, "GroupBasicInfoRepositoryImpl.cacheMutex") {
            mergeCacheAndPersist(updated, change.sensitiveWords == null)
        }
    }

    /**
     * Updates only a group already in memory under this group id; an unknown group is a silent
     * no-op.
     */
    override suspend fun mergeGroupSensitiveWordsByGroupId(
        groupId: String,
        sensitiveWords: List<String>
    ) {
        if (groupId.isBlank()) return
        withTrackedLock(cacheMutex, "GroupBasicInfoRepositoryImpl.cacheMutex") {
            val existing = obtainBasicInfoByGroupIdLocked(groupId) ?: return@withTrackedLock
            // Passing false with an empty list clears the words. The fresh
            // sensitiveWordsNetUpdateTime survives the merge because the merge keeps the larger
            // time.
            mergeCacheAndPersist(
                existing.copy(
                    sensitiveWords = sensitiveWords,
                    isSensitiveWordsLoaded = true,
                    netLoadState = existing.netLoadState.copy(
                        sensitiveWordsNetUpdateTime = System.currentTimeMillis()
                    )
                ),
                false
            )
        }
    }

    /**
     * Each record is looked up and then saved with separate lock acquisitions. Records without a
     * usable hx id are skipped.
     */
    override suspend fun mergeGroupExposureQueryResponse(entity: ImGroupMemberAuditQueryExposureDetailsResponseNetEntity) {
        entity.groupExposureRecordList?.forEach { record ->
            val hxGroupId = record.hxGroupId?.takeIf { it.isNotBlank() } ?: return@forEach
            val existing = obtainGroupBasicInfoByHxGroupId(hxGroupId) ?: GroupBasicInfoCacheEntity(
                hxGroupId = hxGroupId,
                groupId = record.groupId ?: "",
            )
            val lastApplyTime = record.lastApplyTime?.takeIf { it.isNotBlank() }
            val role = record.role?.trim()?.takeIf { it.isNotBlank() }
            // Without a role in the record, the record's count (or the existing one) is used,
            // whatever role is cached. A non-manager role forces 0, unlike the change path, which
            // checks the cached role instead.
            val unAuditQty = when {
                role == null -> record.unAuditQty ?: existing.groupAuditUnAuditQty
                isGroupJoinApplyManagerRole(role) -> record.unAuditQty ?: existing.groupAuditUnAuditQty
                else -> 0
            }
            // Goes through saveGroupBasicInfo, so the lock and the blank-hx-id check apply. The
            // existing words are copied in, so the merge keeps them.
            saveGroupBasicInfo(
                existing.copy(
                    groupId = record.groupId?.takeIf { it.isNotBlank() } ?: existing.groupId,
                    groupAuditLastApplyTime = lastApplyTime ?: existing.groupAuditLastApplyTime,
                    groupAuditUnAuditQty = unAuditQty,
                    tipsExposureTime = record.tipsExposureTime ?: existing.tipsExposureTime,
                    redTipsExposureTime = record.redTipsExposureTime ?: existing.redTipsExposureTime,
                    myGroupRole = role ?: existing.myGroupRole,
                    netLoadState = existing.netLoadState.copy(
                        auditExposureNetUpdateTime = System.currentTimeMillis()
                    ),
                )
            )
        }
    }

    override suspend fun mergeGroupExposureReportResponse(
        entity: ImGroupMemberAuditExposureReportResponseNetEntity?,
        tipsType: String,
        groupId: String?
    ) {
        // Falls back to the current time when the response has no time, so the tip is still
        // recorded as shown now.
        val timeMillis = entity?.timeMillis?.takeIf { it.isNotBlank() } ?: System.currentTimeMillis().toString()
        // The groupId argument is used here as the hx group id key. With neither value present,
        // nothing is saved.
        val hxGroupId = entity?.hxGroupId?.takeIf { it.isNotBlank() }
            ?: groupId?.takeIf { it.isNotBlank() }
            ?: return
        val existing = obtainGroupBasicInfoByHxGroupId(hxGroupId) ?: GroupBasicInfoCacheEntity(
            hxGroupId = hxGroupId,
        )
        // Only the two known tip types update a field; any other value returns without saving.
        val updated = when (tipsType) {
            "group_tips" -> existing.copy(tipsExposureTime = timeMillis)
            "group_red_tips" -> existing.copy(redTipsExposureTime = timeMillis)
            else -> return
        }
        saveGroupBasicInfo(updated)
    }

    /**
     * Merges [input] over the cached or stored entry. When [keepOldSensitiveWords] is false an empty
     * input word list replaces the old one and the words count as loaded.
     */
    private suspend fun mergeCacheAndPersist(input: GroupBasicInfoCacheEntity, keepOldSensitiveWords: Boolean) {
        // The previous record is looked up in order: memory by hx id, memory by group id, storage
        // by hx id, then storage by group id. The first non-null result wins.
        val oldData = obtainBasicInfoByHxGroupIdLocked(input.hxGroupId)
            ?: input.groupId.takeIf { it.isNotBlank() }?.let { obtainBasicInfoByGroupIdLocked(it) }
            ?: dataSource.loadById(input.hxGroupId)
            ?: input.groupId.takeIf { it.isNotBlank() }?.let { dataSource.findById(it) }
        val newData = if (oldData != null) {
            // Map plus lets input entries override old ones on the same key, while keys only in
            // the old map are kept. A permission can therefore be replaced but never removed here.
            val myActionPermissionMap =
                (oldData.myActionPermissionMap + input.myActionPermissionMap)
            // Takes the key union with the larger time per key, a missing side counting as 0. For
            // example, old {a:5} and input {a:3,b:7} give {a:5,b:7}.
            val actionPermissionNetUpdateTimeMap =
                (oldData.netLoadState.actionPermissionNetUpdateTimeMap.keys +
                    input.netLoadState.actionPermissionNetUpdateTimeMap.keys).associateWith { key ->
                    max(
                        oldData.netLoadState.actionPermissionNetUpdateTimeMap[key] ?: 0L,
                        input.netLoadState.actionPermissionNetUpdateTimeMap[key] ?: 0L
                    )
                }
            // Each load time takes the larger value, so stored timestamps never move backwards
            // even when an older fetch is merged later.
            val netLoadState = oldData.netLoadState.copy(
                basicProfileNetUpdateTime = max(
                    oldData.netLoadState.basicProfileNetUpdateTime,
                    input.netLoadState.basicProfileNetUpdateTime
                ),
                myJoinStateNetUpdateTime = max(
                    oldData.netLoadState.myJoinStateNetUpdateTime,
                    input.netLoadState.myJoinStateNetUpdateTime
                ),
                myLastExitGroupTimeNetUpdateTime = max(
                    oldData.netLoadState.myLastExitGroupTimeNetUpdateTime,
                    input.netLoadState.myLastExitGroupTimeNetUpdateTime
                ),
                myRoleNetUpdateTime = max(
                    oldData.netLoadState.myRoleNetUpdateTime,
                    input.netLoadState.myRoleNetUpdateTime
                ),
                myChatPermissionNetUpdateTime = max(
                    oldData.netLoadState.myChatPermissionNetUpdateTime,
                    input.netLoadState.myChatPermissionNetUpdateTime
                ),
                ownerAdminSummaryNetUpdateTime = max(
                    oldData.netLoadState.ownerAdminSummaryNetUpdateTime,
                    input.netLoadState.ownerAdminSummaryNetUpdateTime
                ),
                sensitiveWordsNetUpdateTime = max(
                    oldData.netLoadState.sensitiveWordsNetUpdateTime,
                    input.netLoadState.sensitiveWordsNetUpdateTime
                ),
                auditExposureNetUpdateTime = max(
                    oldData.netLoadState.auditExposureNetUpdateTime,
                    input.netLoadState.auditExposureNetUpdateTime
                ),
                actionPermissionNetUpdateTimeMap = actionPermissionNetUpdateTimeMap,
            )
            // The comparison is strict, so equal times count as not newer and blank input values
            // then fall back to old ones.
            val shouldUseInputRole = input.netLoadState.myRoleNetUpdateTime >
                oldData.netLoadState.myRoleNetUpdateTime
            val shouldUseInputChatPermission = input.netLoadState.myChatPermissionNetUpdateTime >
                oldData.netLoadState.myChatPermissionNetUpdateTime
            val shouldUseInputAdminSummary = input.netLoadState.ownerAdminSummaryNetUpdateTime >
                oldData.netLoadState.ownerAdminSummaryNetUpdateTime
            // Fields not named in this copy, such as isFilterUser or maxNumber, come straight from
            // input. Named string fields keep old values only where input is blank.
            input.copy(
                groupName = input.groupName.ifBlank { oldData.groupName },
                groupCategory = input.groupCategory.ifBlank { oldData.groupCategory },
                groupAvatar = input.groupAvatar.ifBlank { oldData.groupAvatar },
                groupDesc = input.groupDesc.ifBlank { oldData.groupDesc },
                updateTime = max(input.updateTime, oldData.updateTime),
                groupId = input.groupId.ifBlank { oldData.groupId },
                joinType = input.joinType.ifBlank { oldData.joinType },
                muteRoleType = input.muteRoleType.ifBlank { oldData.muteRoleType },
                ownerId = input.ownerId.ifBlank { oldData.ownerId },
                adminIds = if (shouldUseInputAdminSummary) {
                    // A newer admin summary is trusted even when it lists no admins, which clears
                    // the list.
                    input.adminIds
                } else {
                    // Otherwise an empty input list is treated as unknown and the old admins stay.
                    input.adminIds.ifEmpty { oldData.adminIds }
                },
                isMeJoinedGroup = input.isMeJoinedGroup ?: oldData.isMeJoinedGroup,
                myLastExitGroupTimeMillis = when {
                    // A newer exit-time fetch wins even with 0. An older fetch still wins if its
                    // time is positive; otherwise the old time is kept.
                    input.netLoadState.myLastExitGroupTimeNetUpdateTime >
                        oldData.netLoadState.myLastExitGroupTimeNetUpdateTime -> input.myLastExitGroupTimeMillis
                    input.myLastExitGroupTimeMillis > 0L -> input.myLastExitGroupTimeMillis
                    else -> oldData.myLastExitGroupTimeMillis
                },
                myGroupRole = if (input.isMeJoinedGroup == false) {
                    ""
                } else {
                    // Leaving the group (isMeJoinedGroup == false) clears role, member id and join
                    // time. A newer role fetch replaces them even with blanks.
                    when {
                        shouldUseInputRole -> input.myGroupRole
                        input.myGroupRole.isBlank() -> oldData.myGroupRole
                        else -> input.myGroupRole
                    }
                },
                myGroupMemberId = if (input.isMeJoinedGroup == false) {
                    ""
                } else {
                    when {
                        shouldUseInputRole -> input.myGroupMemberId
                        input.myGroupMemberId.isBlank() -> oldData.myGroupMemberId
                        else -> input.myGroupMemberId
                    }
                },
                myJoinCreateTime = if (input.isMeJoinedGroup == false) {
                    ""
                } else {
                    when {
                        shouldUseInputRole -> input.myJoinCreateTime
                        input.myJoinCreateTime.isBlank() -> oldData.myJoinCreateTime
                        else -> input.myJoinCreateTime
                    }
                },
                myCanChatSend = input.myCanChatSend ?: oldData.myCanChatSend,
                myChatHintMessage = when {
                    // A newer chat-permission fetch may set an empty hint, while an older one only
                    // fills in when it is non-blank.
                    shouldUseInputChatPermission -> input.myChatHintMessage
                    input.myChatHintMessage.isBlank() -> oldData.myChatHintMessage
                    else -> input.myChatHintMessage
                },
                myActionPermissionMap = myActionPermissionMap,
                groupAuditLastApplyTime = input.groupAuditLastApplyTime ?: oldData.groupAuditLastApplyTime,
                topAnnouncementId = input.topAnnouncementId.ifBlank { oldData.topAnnouncementId },
                tipsExposureTime = input.tipsExposureTime ?: oldData.tipsExposureTime,
                redTipsExposureTime = input.redTipsExposureTime ?: oldData.redTipsExposureTime,
                sensitiveWords = when {
                    // For example, input [] with keepOldSensitiveWords true keeps old [x,y], while
                    // input [] with false clears to [].
                    input.sensitiveWords.isNotEmpty() -> input.sensitiveWords
                    keepOldSensitiveWords -> oldData.sensitiveWords
                    else -> emptyList()
                },
                isSensitiveWordsLoaded = if (input.isSensitiveWordsLoaded || !keepOldSensitiveWords) {
                    // Clearing the words counts as loading them, so a later merge with
                    // keepOldSensitiveWords true keeps the empty list.
                    true
                } else {
                    oldData.isSensitiveWordsLoaded
                },
                netLoadState = netLoadState,
            )
        } else {
            // With no previous record anywhere, input is stored exactly as given, including its
            // sensitive-words flag.
            input
        }

        // hxGroupId is not compared because the lookup already matched it or fell back to another
        // index.
        val shouldUpdateMemoryCache = oldData == null ||
            newData.groupName != oldData.groupName ||
            newData.groupCategory != oldData.groupCategory ||
            newData.groupAvatar != oldData.groupAvatar ||
            newData.groupDesc != oldData.groupDesc ||
            newData.updateTime != oldData.updateTime ||
            newData.groupId != oldData.groupId ||
            newData.isFilterUser != oldData.isFilterUser ||
            newData.forbidAddContacts != oldData.forbidAddContacts ||
            newData.isPayGroup != oldData.isPayGroup ||
            newData.joinType != oldData.joinType ||
            newData.maxNumber != oldData.maxNumber ||
            newData.muteRoleType != oldData.muteRoleType ||
            newData.muteStatus != oldData.muteStatus ||
            newData.open != oldData.open ||
            newData.ownerId != oldData.ownerId ||
            newData.adminIds != oldData.adminIds ||
            newData.isMeJoinedGroup != oldData.isMeJoinedGroup ||
            newData.myLastExitGroupTimeMillis != oldData.myLastExitGroupTimeMillis ||
            newData.myGroupRole != oldData.myGroupRole ||
            newData.myGroupMemberId != oldData.myGroupMemberId ||
            newData.myJoinCreateTime != oldData.myJoinCreateTime ||
            newData.myCanChatSend != oldData.myCanChatSend ||
            newData.myChatHintMessage != oldData.myChatHintMessage ||
            newData.myActionPermissionMap != oldData.myActionPermissionMap ||
            newData.groupAuditUnAuditQty != oldData.groupAuditUnAuditQty ||
            newData.groupAuditLastApplyTime != oldData.groupAuditLastApplyTime ||
            newData.topAnnouncementId != oldData.topAnnouncementId ||
            newData.tipsExposureTime != oldData.tipsExposureTime ||
            newData.redTipsExposureTime != oldData.redTipsExposureTime ||
            newData.sensitiveWords != oldData.sensitiveWords ||
            newData.isSensitiveWordsLoaded != oldData.isSensitiveWordsLoaded ||
            newData.netLoadState != oldData.netLoadState

        // Also inserts when the hx id is not in memory, for example when oldData came from storage
        // and nothing differs, so the memory cache is filled either way.
        if (shouldUpdateMemoryCache || obtainBasicInfoByHxGroupIdLocked(newData.hxGroupId) == null) {
            cache.update(newData)
        }

        // The stored copy is only rewritten when the update time moves to another day
        val shouldUpdateLocalCache = oldData == null ||
            newData.groupName != oldData.groupName ||
            newData.groupCategory != oldData.groupCategory ||
            newData.groupAvatar != oldData.groupAvatar ||
            newData.groupDesc != oldData.groupDesc ||
            newData.groupId != oldData.groupId ||
            newData.isFilterUser != oldData.isFilterUser ||
            newData.forbidAddContacts != oldData.forbidAddContacts ||
            newData.isPayGroup != oldData.isPayGroup ||
            newData.joinType != oldData.joinType ||
            newData.maxNumber != oldData.maxNumber ||
            newData.muteRoleType != oldData.muteRoleType ||
            newData.muteStatus != oldData.muteStatus ||
            newData.open != oldData.open ||
            newData.ownerId != oldData.ownerId ||
            newData.adminIds != oldData.adminIds ||
            newData.isMeJoinedGroup != oldData.isMeJoinedGroup ||
            newData.myLastExitGroupTimeMillis != oldData.myLastExitGroupTimeMillis ||
            newData.myGroupRole != oldData.myGroupRole ||
            newData.myGroupMemberId != oldData.myGroupMemberId ||
            newData.myJoinCreateTime != oldData.myJoinCreateTime ||
            newData.myCanChatSend != oldData.myCanChatSend ||
            newData.myChatHintMessage != oldData.myChatHintMessage ||
            newData.myActionPermissionMap != oldData.myActionPermissionMap ||
            newData.groupAuditUnAuditQty != oldData.groupAuditUnAuditQty ||
            newData.groupAuditLastApplyTime != oldData.groupAuditLastApplyTime ||
            newData.topAnnouncementId != oldData.topAnnouncementId ||
            newData.tipsExposureTime != oldData.tipsExposureTime ||
            newData.redTipsExposureTime != oldData.redTipsExposureTime ||
            newData.sensitiveWords != oldData.sensitiveWords ||
            newData.isSensitiveWordsLoaded != oldData.isSensitiveWordsLoaded ||
            newData.netLoadState != oldData.netLoadState ||
            formatDate(newData.updateTime) != formatDate(oldData.updateTime)

        // The memory cache is already updated at this point, so a failed write leaves memory and
        // storage out of step until the next change.
        if (shouldUpdateLocalCache) {
            try {
                // A blank hx id has no file name, so memory may hold the record while storage does
                // not.
                if (newData.hxGroupId.isNotEmpty()) {
                    dataSource.writeEntity(dataSource.getCacheFile(newData.hxGroupId), newData)
                }
            } catch (e: Exception) {
                // Write errors are printed and swallowed; the caller never learns of them.
                e.printStackTrace()
            }
        }
    }

    /**
     * The flow is cold, so each collection performs a fresh locked read and emits exactly once,
     * possibly null.
     */
    override fun obtainGroupInfoByGroupId(groupId: String): Flow<GroupBasicInfoCacheEntity?> = flow {
        emit(obtainGroupBasicInfoByGroupId(groupId))
    }

    override fun obtainGroupInfoByHxGroupId(hxGroupId: String): Flow<GroupBasicInfoCacheEntity?> = flow {
        emit(obtainGroupBasicInfoByHxGroupId(hxGroupId))
    }

    /**
     * Must be called with cacheMutex held. It does no locking itself, which is why locked blocks
     * use it instead of the public methods.
     */
    private fun obtainBasicInfoByGroupIdLocked(groupId: String?): GroupBasicInfoCacheEntity? =
        cache.byGroupId[groupId]

    /**
     * Same contract as the group-id lookup, but on the hx id index.
     */
    private fun obtainBasicInfoByHxGroupIdLocked(hxGroupId: String?): GroupBasicInfoCacheEntity? =
        cache.byHxGroupId[hxGroupId]

    companion object {
        /**
         * Reduces a time to a local calendar day so that storage rewrites on a day change, using
         * the default time zone and locale. Zero maps to an empty string, so a zero time and a
         * non-zero time always count as different days.
         */
        private fun formatDate(timeMillis: Long): String {
            return if (timeMillis != 0L) {
                val calendar = Calendar.getInstance().apply {
                    this.timeInMillis = timeMillis
                }
                // Calendar.MONTH counts from 0, hence the +1. A time in March gives month 02 + 1,
                // formatted as 03.
                String.format(
                    Locale.getDefault(),
                    "%04d-%02d-%02d",
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
            } else {
                ""
            }
        }
    }
}

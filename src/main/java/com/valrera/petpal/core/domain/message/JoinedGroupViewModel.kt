/*
 * Keeps a UI-facing list of joined chat groups in step with an in-memory group source and overlays
 * locally cached basic info on each group. Each emission from chatAction's memory cache is
 * filtered and de-duplicated. It is then published straight away using whatever basic info is
 * already cached. After that, it is written back to the basic-info repository in a separate job,
 * and the list is rebuilt and republished when the result differs. refreshJoinedGroupsFromNet only
 * asks chatAction to reload, and any new data arrives through the same collector.
 */
package com.valrera.petpal.core.domain.message

import androidx.lifecycle.viewModelScope
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity
import com.valrera.petpal.core.entity.group.GroupBasicInfoNetLoadStateCacheEntity
import com.valrera.petpal.core.entity.message.HxGroupChatInfoCacheEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import androidx.lifecycle.ViewModel as BaseViewModel
import kotlinx.coroutines.launch

class JoinedGroupViewModel(
    private val chatAction: IChatAction,
    private val groupBasicInfoCache: IGroupBasicInfoRepository
) : BaseViewModel() {

    /**
     * Starts empty, so observers see an empty list until the memory cache first emits.
     */
    private val _joinedGroupList = MutableStateFlow<List<HxGroupChatInfoCacheEntity>>(emptyList())
    val joinedGroupList: StateFlow<List<HxGroupChatInfoCacheEntity>> = _joinedGroupList.asStateFlow()
    /**
     * Write-back job for the most recent emission; it is only read and replaced inside the
     * collector.
     */
    private var cacheJob: Job? = null

    init {
        viewModelScope.launch {
            chatAction.getJoinedGroupMemoryCache().collectLatest { groups ->
                val normalizedGroups = normalizeGroups(groups)
                // The launch below runs in the init coroutine's scope, not in the collectLatest
                // block, so a new emission does not cancel it on its own. Cancelling here stops an
                // older list's write-back from republishing over a newer list.
                cacheJob?.cancel()
                // Publishes before persisting, so the UI does not wait for one repository read and
                // write per group.
                _joinedGroupList.value = buildPreparedGroups(normalizedGroups)
                // Persist the groups in the background, then republish with the refreshed basic info
                cacheJob = launch {
                    cacheJoinedGroups(normalizedGroups)
                    val preparedGroups = buildPreparedGroups(normalizedGroups)
                    if (_joinedGroupList.value != preparedGroups) {
                        _joinedGroupList.value = preparedGroups
                    }
                }
            }
        }
    }

    /**
     * Returns at once and does not touch the list; any reloaded groups reach _joinedGroupList
     * through the init collector.
     */
    fun refreshJoinedGroupsFromNet() {
        chatAction.refreshAllJoinedGroupsToMemoryFromNet()
    }

    /**
     * For each field, a non-blank cached value wins and the group's own value is the fallback. For
     * example, cached groupName "" with group.name "Dogs" gives "Dogs", while cached "Cats" gives
     * "Cats". Groups with no cached entry come back with their values unchanged.
     */
    private suspend fun buildPreparedGroups(
        groups: List<HxGroupChatInfoCacheEntity>
    ): List<HxGroupChatInfoCacheEntity> {
        // Skips the repository query when there is nothing to look up.
        if (groups.isEmpty()) {
            return emptyList()
        }

        // associateBy keeps the last entry per hxGroupId if the repository returns duplicates.
        val basicInfoMap = groupBasicInfoCache.obtainGroupBasicInfoListByHxGroupId(
            groups.map { it.id }
        ).associateBy { it.hxGroupId }

        return groups.map { group ->
            val basicInfo = basicInfoMap[group.id]
            val resolvedGroupId = basicInfo?.groupId?.takeIf { it.isNotBlank() } ?: group.groupId
            val resolvedGroupName = basicInfo?.groupName?.takeIf { it.isNotBlank() } ?: group.name
            val resolvedGroupAvatar = basicInfo?.groupAvatar?.takeIf { it.isNotBlank() } ?: group.avatarUrl
            val resolvedGroupDesc = basicInfo?.groupDesc?.takeIf { it.isNotBlank() } ?: group.description
            val resolvedOwnerId = basicInfo?.ownerId?.takeIf { it.isNotBlank() } ?: group.ownerId

            group.copy(
                groupId = resolvedGroupId,
                name = resolvedGroupName,
                avatarUrl = resolvedGroupAvatar,
                description = resolvedGroupDesc,
                ownerId = resolvedOwnerId
            )
        }
    }

    /**
     * Works in the opposite direction from buildPreparedGroups: the group's non-blank fields win
     * over the stored ones, and every other field is carried over from the existing record or
     * given a default. Groups are read and saved one at a time.
     */
    private suspend fun cacheJoinedGroups(groups: List<HxGroupChatInfoCacheEntity>) {
        groups.forEach { group ->
            val existingBasicInfo = groupBasicInfoCache.obtainGroupBasicInfoByHxGroupId(group.id)
            groupBasicInfoCache.saveGroupBasicInfo(
                GroupBasicInfoCacheEntity(
                    hxGroupId = group.id,
                    groupCategory = existingBasicInfo?.groupCategory ?: "",
                    groupId = group.groupId.ifBlank { existingBasicInfo?.groupId ?: "" },
                    groupName = group.name.ifBlank { existingBasicInfo?.groupName ?: "" },
                    groupAvatar = group.avatarUrl.ifBlank { existingBasicInfo?.groupAvatar ?: "" },
                    groupDesc = group.description.ifBlank { existingBasicInfo?.groupDesc ?: "" },
                    ownerId = group.ownerId.ifBlank { existingBasicInfo?.ownerId ?: "" },
                    adminIds = existingBasicInfo?.adminIds.orEmpty(),
                    isMeJoinedGroup = existingBasicInfo?.isMeJoinedGroup ?: true,
                    updateTime = if (
                        group.name.isBlank() &&
                        group.avatarUrl.isBlank() &&
                        group.description.isBlank()
                    ) {
                        // The timestamp stays unchanged when name, avatar and description are all
                        // blank; groupId and ownerId are not checked. For example, a group
                        // carrying only an ownerId keeps the stored updateTime, or 0 if there is
                        // no record.
                        existingBasicInfo?.updateTime ?: 0L
                    } else {
                        // Any non-blank name, avatar or description counts as fresh data and
                        // stamps the current time.
                        System.currentTimeMillis()
                    },
                    isFilterUser = existingBasicInfo?.isFilterUser ?: false,
                    forbidAddContacts = existingBasicInfo?.forbidAddContacts ?: false,
                    isPayGroup = existingBasicInfo?.isPayGroup ?: false,
                    joinType = existingBasicInfo?.joinType ?: "",
                    maxNumber = existingBasicInfo?.maxNumber ?: 0,
                    muteRoleType = existingBasicInfo?.muteRoleType ?: "",
                    muteStatus = existingBasicInfo?.muteStatus ?: false,
                    open = existingBasicInfo?.open ?: false,
                    myGroupRole = existingBasicInfo?.myGroupRole ?: "",
                    myGroupMemberId = existingBasicInfo?.myGroupMemberId ?: "",
                    myJoinCreateTime = existingBasicInfo?.myJoinCreateTime ?: "",
                    myCanChatSend = existingBasicInfo?.myCanChatSend,
                    myChatHintMessage = existingBasicInfo?.myChatHintMessage ?: "",
                    myActionPermissionMap = existingBasicInfo?.myActionPermissionMap ?: emptyMap(),
                    groupAuditUnAuditQty = existingBasicInfo?.groupAuditUnAuditQty,
                    groupAuditLastApplyTime = existingBasicInfo?.groupAuditLastApplyTime,
                    tipsExposureTime =existingBasicInfo?.tipsExposureTime,
                    redTipsExposureTime = existingBasicInfo?.redTipsExposureTime,
                    sensitiveWords = existingBasicInfo?.sensitiveWords.orEmpty(),
                    isSensitiveWordsLoaded = existingBasicInfo?.isSensitiveWordsLoaded ?: false,
                    netLoadState = existingBasicInfo?.netLoadState
                        ?: GroupBasicInfoNetLoadStateCacheEntity()
                )
            )
        }
    }


    /**
     * Drops groups with a blank id and keeps the first group for each id. This way, lookups and
     * saves in the other methods happen once per id, in source order.
     */
    private fun normalizeGroups(groups: List<HxGroupChatInfoCacheEntity>): List<HxGroupChatInfoCacheEntity> {
        return groups
            .filter { it.id.isNotBlank() }
            .distinctBy { it.id }
    }
}

/*
 * Writes group data fetched from the network into the local group basic-info cache held by
 * groupBasicInfoRepository. Each save method first reads the cached record, looking it up by hx
 * group id and then by group id, or starts from a fresh entity holding just the id it was given.
 * It then copies the record, replacing only the fields that the response covers. It stamps the
 * matching time in netLoadState, raises updateTime, and writes the record back. After the write,
 * most save methods call one or more of the empty open on…Saved hooks, so subclasses can react
 * once the cache already holds the new values.
 */
package com.valrera.petpal.core.domain.group

import com.valrera.petpal.core.domain.message.IMessageNet
import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity
import com.valrera.petpal.core.entity.group.GroupBasicInfoNetLoadStateCacheEntity
import com.valrera.petpal.core.entity.map2.toGroupBasicInfoCacheEntity
import com.valrera.petpal.core.entity.message.CheckUserJoinGroupNetEntity
import com.valrera.petpal.core.entity.message.GroupMemberPageListItemNetEntity
import com.valrera.petpal.core.entity.message.GroupPermissionQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.ImGroupMemberPermissionNetEntity
import com.valrera.petpal.core.entity.message.MessageSensitiveWordNetEntity
import com.valrera.petpal.core.entity.message.QueryGroupMemberNetEntity
import com.valrera.petpal.core.entity.message.QueryGroupNetEntity
import com.valrera.petpal.core.entity.message.ReturnCreateGroupNetEntity

/**
 * Extends Group10NetViewModel with cache writes. Subclasses override the on…Saved hooks, which
 * receive the group id and hx group id of the record that was just written.
 */
open class Group11CacheAssignViewModel(
    net: IMessageNet,
    val groupBasicInfoRepository: IGroupBasicInfoRepository,
) : Group10NetViewModel(net) {

    override var TAG: String = "Group11CacheAssignViewModel"

    /**
     * Returns the cached record for a group, or null. The hx group id is tried first, and the
     * group id is used only when the hx lookup finds nothing. So a record found by hx id wins even
     * if the group id would point elsewhere. Returns null when both ids are null or blank.
     */
    suspend fun obtainCurrentGroupInfo(
        groupId: String?,
        hxGroupId: String?
    ): GroupBasicInfoCacheEntity? {
        // Blank ids are treated like null, so an empty hx id skips straight to the group-id lookup
        // instead of querying the repository with "".
        val normalizedHxGroupId = hxGroupId.takeIf { !it.isNullOrBlank() }
        if (normalizedHxGroupId != null) {
            groupBasicInfoRepository.obtainGroupBasicInfoByHxGroupId(normalizedHxGroupId)?.let {
                return it
            }
        }
        val normalizedGroupId = groupId.takeIf { !it.isNullOrBlank() } ?: return null
        return groupBasicInfoRepository.obtainGroupBasicInfoByGroupId(normalizedGroupId)
    }

    /**
     * Called after the group's profile fields are saved. It is empty here, so overriding it has no
     * effect on the cache write, which has already finished.
     */
    open fun onBasicProfileSaved(groupId: String?, hxGroupId: String?) {
    }

    /**
     * Called after the joined flag and membership fields are saved, including when they are
     * cleared.
     */
    open fun onMyJoinStateSaved(groupId: String?, hxGroupId: String?) {
    }

    /**
     * Called after myGroupRole is saved or cleared.
     */
    open fun onMyRoleSaved(groupId: String?, hxGroupId: String?) {
    }

    /**
     * Called after myCanChatSend and the hint message are saved or reset.
     */
    open fun onMyChatPermissionSaved(groupId: String?, hxGroupId: String?) {
    }

    /**
     * Called after ownerId and adminIds are saved.
     */
    open fun onOwnerAdminSummarySaved(groupId: String?, hxGroupId: String?) {
    }

    /**
     * Called after the sensitive-word list is saved.
     */
    open fun onSensitiveWordsSaved(groupId: String?, hxGroupId: String?) {
    }

    /**
     * actionKeys holds only the action names written by this call, not every key now in the cached
     * map.
     */
    open fun onActionPermissionSaved(
        groupId: String?,
        hxGroupId: String?,
        actionKeys: Set<String>
    ) {
    }

    /**
     * Saves a group-profile response. The mapped entity supplies the profile fields, and the copy
     * below takes the per-user, audit, exposure, sensitive-word and load-state fields from the
     * cached record. That way a profile refresh does not reset them to whatever the mapper
     * produces. With no cached record, these fields fall back to empty values, and isMeJoinedGroup
     * and myCanChatSend become null, meaning unknown.
     */
    suspend fun saveGroupInfoToCache(entity: QueryGroupNetEntity) {
        val now = System.currentTimeMillis()
        val current = obtainCurrentGroupInfo(
            groupId = entity.id,
            hxGroupId = entity.hxGroupId,
        )
        val mapped = entity.toGroupBasicInfoCacheEntity()
        groupBasicInfoRepository.saveGroupBasicInfo(
            mapped.copy(
                updateTime = now,
                adminIds = current?.adminIds ?: emptyList(),
                isMeJoinedGroup = current?.isMeJoinedGroup,
                myGroupRole = current?.myGroupRole ?: "",
                myGroupMemberId = current?.myGroupMemberId ?: "",
                myJoinCreateTime = current?.myJoinCreateTime ?: "",
                myCanChatSend = current?.myCanChatSend,
                myChatHintMessage = current?.myChatHintMessage ?: "",
                myActionPermissionMap = current?.myActionPermissionMap ?: emptyMap(),
                groupAuditUnAuditQty = current?.groupAuditUnAuditQty,
                groupAuditLastApplyTime = current?.groupAuditLastApplyTime,
                topAnnouncementId = current?.topAnnouncementId ?: "",
                tipsExposureTime = current?.tipsExposureTime,
                redTipsExposureTime = current?.redTipsExposureTime,
                sensitiveWords = current?.sensitiveWords ?: emptyList(),
                isSensitiveWordsLoaded = current?.isSensitiveWordsLoaded ?: false,
                netLoadState = (current?.netLoadState ?: GroupBasicInfoNetLoadStateCacheEntity())
                    .copy(basicProfileNetUpdateTime = now),
            )
        )
        // The hook gets the ids from the mapped response rather than from the cached record.
        onBasicProfileSaved(
            groupId = mapped.groupId,
            hxGroupId = mapped.hxGroupId,
        )
    }

    /**
     * Seeds the cache after this user creates a group, so the creator is shown as joined owner
     * before any refresh. Without a non-blank chatGroupId nothing is written and no hook runs.
     */
    suspend fun saveCreatedGroupInfoToCache(
        entity: ReturnCreateGroupNetEntity,
        groupName: String,
        groupDesc: String?,
        groupAvatar: String?,
        joinType: String?,
    ) {
        // The hx group id is the lookup key here, so a missing one aborts. A blank groupId is kept
        // as "" and filled from the cache when possible.
        val hxGroupId = entity.chatGroupId.takeIf { !it.isNullOrBlank() } ?: return
        val groupId = entity.groupId.takeIf { !it.isNullOrBlank() } ?: ""
        val current = groupBasicInfoRepository.obtainGroupBasicInfoByHxGroupId(hxGroupId)
        val now = System.currentTimeMillis()
        // With no cached record, a new one is built with role "owner", joined set to true, zero
        // pending audits, and the profile, join and role times stamped now.
        val updated = if (current == null) {
            GroupBasicInfoCacheEntity(
                hxGroupId = hxGroupId,
                groupId = groupId,
                groupName = groupName,
                groupDesc = groupDesc ?: "",
                groupAvatar = groupAvatar ?: "",
                joinType = joinType ?: "",
                groupAuditUnAuditQty = 0,
                groupAuditLastApplyTime = null,
                tipsExposureTime = null,
                redTipsExposureTime = null,
                myGroupRole = "owner",
                isMeJoinedGroup = true,
                netLoadState = GroupBasicInfoNetLoadStateCacheEntity(
                    basicProfileNetUpdateTime = now,
                    myJoinStateNetUpdateTime = now,
                    myRoleNetUpdateTime = now,
                ),
                updateTime = now,
            )
        } else {
            // Non-blank cached text wins over the values passed in. For example, a cached name
            // "Cats" stays "Cats" when groupName is "Dogs", but a cached "" becomes "Dogs". A null
            // passed value with blank cache becomes "".
            val mergedGroupName = current.groupName.takeIf { it.isNotBlank() } ?: groupName
            val mergedGroupDesc = current.groupDesc.takeIf { it.isNotBlank() } ?: (groupDesc ?: "")
            val mergedGroupAvatar = current.groupAvatar.takeIf { it.isNotBlank() } ?: (groupAvatar ?: "")
            val mergedJoinType = current.joinType.takeIf { it.isNotBlank() } ?: (joinType ?: "")
            // A cached role that is not blank is kept. Only a blank one becomes "owner".
            current.copy(
                groupId = groupId.ifBlank { current.groupId },
                hxGroupId = hxGroupId,
                groupName = mergedGroupName,
                groupDesc = mergedGroupDesc,
                groupAvatar = mergedGroupAvatar,
                joinType = mergedJoinType,
                isMeJoinedGroup = true,
                myGroupRole = current.myGroupRole.ifBlank { "owner" },
                groupAuditUnAuditQty = current.groupAuditUnAuditQty ?: 0,
                netLoadState = current.netLoadState.copy(
                    basicProfileNetUpdateTime = maxOf(current.netLoadState.basicProfileNetUpdateTime, now),
                    myJoinStateNetUpdateTime = maxOf(current.netLoadState.myJoinStateNetUpdateTime, now),
                    myRoleNetUpdateTime = maxOf(current.netLoadState.myRoleNetUpdateTime, now),
                ),
                updateTime = now,
            )
        }
        groupBasicInfoRepository.saveGroupBasicInfo(updated)
        onBasicProfileSaved(
            groupId = updated.groupId,
            hxGroupId = updated.hxGroupId,
        )
        onMyJoinStateSaved(
            groupId = updated.groupId,
            hxGroupId = updated.hxGroupId,
        )
        onMyRoleSaved(
            groupId = updated.groupId,
            hxGroupId = updated.hxGroupId,
        )
    }

    /**
     * Records whether the current user is in the group. The lookup uses only the hx id. When exist
     * is false, the role, member id and join time are cleared. When it is true, they are kept as
     * cached, because this response does not carry them.
     */
    suspend fun saveMyJoinStateToCache(
        hxGroupId: String,
        entity: CheckUserJoinGroupNetEntity
    ) {
        val now = System.currentTimeMillis()
        val current = obtainCurrentGroupInfo(
            groupId = null,
            hxGroupId = hxGroupId,
        ) ?: GroupBasicInfoCacheEntity(hxGroupId = hxGroupId)
        // updateTime takes the later of the cached and current time, so it never decreases.
        groupBasicInfoRepository.saveGroupBasicInfo(
            current.copy(
                isMeJoinedGroup = entity.exist,
                myGroupRole = if (entity.exist) current.myGroupRole else "",
                myGroupMemberId = if (entity.exist) current.myGroupMemberId else "",
                myJoinCreateTime = if (entity.exist) current.myJoinCreateTime else "",
                netLoadState = current.netLoadState.copy(myJoinStateNetUpdateTime = now),
                updateTime = maxOf(current.updateTime, now),
            )
        )
        onMyJoinStateSaved(
            groupId = current.groupId,
            hxGroupId = current.hxGroupId,
        )
    }

    /**
     * Stores the current user's own membership row. Having that row implies the user is joined, so
     * isMeJoinedGroup is set to true and both the join-state and role stamps advance.
     */
    suspend fun saveMyGroupMemberInfoToCache(
        hxGroupId: String,
        entity: QueryGroupMemberNetEntity
    ) {
        val now = System.currentTimeMillis()
        val current = obtainCurrentGroupInfo(
            groupId = entity.groupId,
            hxGroupId = hxGroupId,
        ) ?: GroupBasicInfoCacheEntity(
            hxGroupId = hxGroupId,
            groupId = entity.groupId ?: "",
        )
        // A blank or null groupId in the response keeps the cached groupId rather than erasing it.
        val updated = current.copy(
            groupId = entity.groupId.takeIf { !it.isNullOrBlank() } ?: current.groupId,
            isMeJoinedGroup = true,
            myGroupRole = entity.role?.trim() ?: "",
            myGroupMemberId = entity.id ?: "",
            myJoinCreateTime = entity.createTime ?: "",
            netLoadState = current.netLoadState.copy(
                myJoinStateNetUpdateTime = now,
                myRoleNetUpdateTime = now,
            ),
            updateTime = maxOf(current.updateTime, now),
        )
        groupBasicInfoRepository.saveGroupBasicInfo(updated)
        onMyJoinStateSaved(
            groupId = updated.groupId,
            hxGroupId = updated.hxGroupId,
        )
        onMyRoleSaved(
            groupId = updated.groupId,
            hxGroupId = updated.hxGroupId,
        )
    }

    /**
     * Stores whether the user may send chat messages, plus the hint text. The lookup uses only the
     * group id, so the hx id passed to the hooks is whatever the cached or fresh record holds.
     */
    suspend fun saveMyChatPermissionToCache(
        groupId: String,
        entity: ImGroupMemberPermissionNetEntity
    ) {
        val now = System.currentTimeMillis()
        val current = obtainCurrentGroupInfo(
            groupId = groupId,
            hxGroupId = null,
        ) ?: GroupBasicInfoCacheEntity(groupId = groupId)
        // The role is optional in this response. For example, " admin " becomes "admin", while
        // null or blank becomes "", which leaves the cached role and its stamp untouched and skips
        // onMyRoleSaved.
        val normalizedRole = entity.role?.trim().orEmpty()
        groupBasicInfoRepository.saveGroupBasicInfo(
            current.copy(
                groupId = groupId,
                myGroupRole = normalizedRole.ifBlank { current.myGroupRole },
                myCanChatSend = entity.isChatSend,
                myChatHintMessage = entity.hintMessage ?: "",
                netLoadState = current.netLoadState.copy(
                    myRoleNetUpdateTime = if (normalizedRole.isNotBlank()) now else current.netLoadState.myRoleNetUpdateTime,
                    myChatPermissionNetUpdateTime = now,
                ),
                updateTime = maxOf(current.updateTime, now),
            )
        )
        onMyChatPermissionSaved(
            groupId = groupId,
            hxGroupId = current.hxGroupId,
        )
        if (normalizedRole.isNotBlank()) {
            onMyRoleSaved(
                groupId = groupId,
                hxGroupId = current.hxGroupId,
            )
        }
    }

    /**
     * Derives the owner and the admin list from one page of member items. adminIds is replaced
     * wholesale with what this list contains, not merged with the cached list.
     */
    suspend fun saveOwnerAndAdminSummaryToCache(
        groupId: String,
        list: List<GroupMemberPageListItemNetEntity>
    ) {
        val now = System.currentTimeMillis()
        val current = obtainCurrentGroupInfo(
            groupId = groupId,
            hxGroupId = null,
        ) ?: GroupBasicInfoCacheEntity(groupId = groupId)
        // Only the first item with role exactly "owner" counts. Roles are compared without
        // trimming.
        val owner = list.firstOrNull { it.role == "owner" }
        // For example, admins with userIds "u1", "u1", "" and null produce ["u1"].
        val adminIds = list.filter { it.role == "admin" }
            .mapNotNull { it.userId }
            .filter { it.isNotBlank() }
            .distinct()
        groupBasicInfoRepository.saveGroupBasicInfo(
            current.copy(
                groupId = groupId,
                ownerId = owner?.userId.orEmpty().ifBlank { current.ownerId },
                adminIds = adminIds,
                netLoadState = current.netLoadState.copy(ownerAdminSummaryNetUpdateTime = now),
                updateTime = maxOf(current.updateTime, now),
            )
        )
        onOwnerAdminSummarySaved(
            groupId = groupId,
            hxGroupId = current.hxGroupId,
        )
    }

    /**
     * Replaces the group's sensitive-word list with the trimmed, non-blank, de-duplicated contents
     * of the response, keeping their order.
     */
    suspend fun saveSensitiveWordsToCache(
        groupId: String,
        list: List<MessageSensitiveWordNetEntity>
    ) {
        val now = System.currentTimeMillis()
        val current = obtainCurrentGroupInfo(
            groupId = groupId,
            hxGroupId = null,
        ) ?: GroupBasicInfoCacheEntity(groupId = groupId)
        groupBasicInfoRepository.saveGroupBasicInfo(
            current.copy(
                groupId = groupId,
                sensitiveWords = list.mapNotNull { it.content?.trim() }
                    .filter { it.isNotBlank() }
                    .distinct(),
                isSensitiveWordsLoaded = true,
                netLoadState = current.netLoadState.copy(sensitiveWordsNetUpdateTime = now),
                updateTime = maxOf(current.updateTime, now),
            )
        )
        onSensitiveWordsSaved(
            groupId = groupId,
            hxGroupId = current.hxGroupId,
        )
    }

    /**
     * Merges per-action permission results into the cached map, so actions absent from this
     * response keep their earlier values.
     */
    suspend fun saveActionPermissionToCache(
        groupId: String,
        list: List<GroupPermissionQueryResponseNetEntity>
    ) {
        val now = System.currentTimeMillis()
        val current = obtainCurrentGroupInfo(
            groupId = groupId,
            hxGroupId = null,
        ) ?: GroupBasicInfoCacheEntity(groupId = groupId)
        // Items with a null or blank action are dropped. A result counts as allowed only when it
        // is exactly true, so null gives false. If an action repeats, toMap keeps the last item.
        val actionPermissionMap = list.mapNotNull { item ->
            val action = item.action?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            action to (item.result == true)
        }.toMap()
        groupBasicInfoRepository.saveGroupBasicInfo(
            current.copy(
                groupId = groupId,
                myActionPermissionMap = current.myActionPermissionMap + actionPermissionMap,
                netLoadState = current.netLoadState.copy(
                    actionPermissionNetUpdateTimeMap = current.netLoadState.actionPermissionNetUpdateTimeMap + actionPermissionMap.keys.associateWith { now },
                ),
                updateTime = maxOf(current.updateTime, now),
            )
        )
        onActionPermissionSaved(
            groupId = groupId,
            hxGroupId = current.hxGroupId,
            actionKeys = actionPermissionMap.keys,
        )
    }

    /**
     * Applies a group-config edit to the cache. A null argument leaves that field unchanged, while
     * an empty string overwrites it. The profile stamp is set to now directly, without maxOf.
     */
    suspend fun saveUpdatedGroupConfigToCache(
        groupId: String,
        groupName: String?,
        groupDesc: String?,
        groupAvatar: String?,
        joinType: String?,
        filterUser: Boolean?,
        forbidAddContacts: Boolean?,
        groupCategory: String?,
    ) {
        val now = System.currentTimeMillis()
        val current = obtainCurrentGroupInfo(
            groupId = groupId,
            hxGroupId = null,
        ) ?: GroupBasicInfoCacheEntity(groupId = groupId)
        groupBasicInfoRepository.saveGroupBasicInfo(
            current.copy(
                groupId = groupId,
                groupName = groupName ?: current.groupName,
                groupDesc = groupDesc ?: current.groupDesc,
                groupAvatar = groupAvatar ?: current.groupAvatar,
                joinType = joinType ?: current.joinType,
                isFilterUser = filterUser ?: current.isFilterUser,
                forbidAddContacts = forbidAddContacts ?: current.forbidAddContacts,
                groupCategory = groupCategory ?: current.groupCategory,
                netLoadState = current.netLoadState.copy(
                    basicProfileNetUpdateTime = now,
                ),
                updateTime = maxOf(current.updateTime, now),
            )
        )
        onBasicProfileSaved(
            groupId = groupId,
            hxGroupId = current.hxGroupId,
        )
    }

    /**
     * Stores the mute flag under the hx group id. Unlike the other save methods, it calls no hook
     * afterwards.
     */
    suspend fun saveMuteStatusToCache(
        hxGroupId: String,
        muted: Boolean
    ) {
        val now = System.currentTimeMillis()
        val current = obtainCurrentGroupInfo(
            groupId = null,
            hxGroupId = hxGroupId,
        ) ?: GroupBasicInfoCacheEntity(hxGroupId = hxGroupId)
        groupBasicInfoRepository.saveGroupBasicInfo(
            current.copy(
                muteStatus = muted,
                netLoadState = current.netLoadState.copy(
                    basicProfileNetUpdateTime = maxOf(current.netLoadState.basicProfileNetUpdateTime, now),
                ),
                updateTime = maxOf(current.updateTime, now),
            )
        )
    }

    /**
     * Marks that the current user has left or lost the group. It clears the membership, role and
     * chat fields and sets sending to disallowed, stamps those sections, and then fires the three
     * matching hooks. Profile, owner, admin and sensitive-word data stay in the cache.
     */
    suspend fun saveGroupRelationshipRemovedToCache(
        hxGroupId: String
    ) {
        val now = System.currentTimeMillis()
        val current = obtainCurrentGroupInfo(
            groupId = null,
            hxGroupId = hxGroupId,
        ) ?: GroupBasicInfoCacheEntity(hxGroupId = hxGroupId)
        groupBasicInfoRepository.saveGroupBasicInfo(
            current.copy(
                isMeJoinedGroup = false,
                myGroupRole = "",
                myGroupMemberId = "",
                myJoinCreateTime = "",
                myCanChatSend = false,
                myChatHintMessage = "",
                netLoadState = current.netLoadState.copy(
                    myJoinStateNetUpdateTime = now,
                    myRoleNetUpdateTime = now,
                    myChatPermissionNetUpdateTime = maxOf(current.netLoadState.myChatPermissionNetUpdateTime, now),
                ),
                updateTime = maxOf(current.updateTime, now),
            )
        )
        onMyJoinStateSaved(
            groupId = current.groupId,
            hxGroupId = hxGroupId,
        )
        onMyRoleSaved(
            groupId = current.groupId,
            hxGroupId = hxGroupId,
        )
        onMyChatPermissionSaved(
            groupId = current.groupId,
            hxGroupId = hxGroupId,
        )
    }
}

/*
 * Serves a group's member preview (member count plus the first page of members) from a local cache
 * and refreshes it from the network. A collector of obtainGroupMemberPreview first gets the cached
 * copy, found by either id. It then gets the result of refreshGroupMemberPreview, which fills in
 * the missing id from the cache or the group basic info, requests page one, saves the result and
 * returns it. When no group id can be found or the request fails, the refresh returns the cached
 * copy instead.
 */
package com.valrera.petpal.core.domain.group

import com.valrera.petpal.core.domain.message.IMessageNet
import com.valrera.petpal.core.entity.map2.toGroupMemberCacheEntity
import com.valrera.petpal.core.entity.message.GroupMemberPreviewCacheEntity
import com.valrera.petpal.core.entity.message.RequestGroupMemberPageListNetEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import androidx.lifecycle.ViewModel as BaseViewModel

class GroupMemberCacheViewModel(
    private val messageNet: IMessageNet,
    private val groupMemberRepository: IGroupMemberRepository,
    private val groupBasicInfoRepository: IGroupBasicInfoRepository,
) : BaseViewModel() {

    // Emits the cached preview first, then the refreshed one if it differs.
    fun obtainGroupMemberPreview(
        groupId: String?,
        hxGroupId: String?,
        pageSize: Int = 7,
    ): Flow<GroupMemberPreviewCacheEntity?> = flow {
        val cached = readGroupMemberPreview(groupId, hxGroupId)
        cached?.let { emit(it) }

        val refreshed = refreshGroupMemberPreview(groupId, hxGroupId, pageSize)
        if (refreshed != null && refreshed != cached) {
            emit(refreshed)
        } else if (cached == null) {
            emit(refreshed)
        }
    }

    suspend fun readGroupMemberPreview(
        groupId: String?,
        hxGroupId: String?,
    ): GroupMemberPreviewCacheEntity? {
        // The hx id is tried first. A miss falls through to the group id, and when both ids are
        // blank the result is null.
        if (!hxGroupId.isNullOrBlank()) {
            groupMemberRepository.obtainGroupMemberPreviewByHxGroupId(hxGroupId)?.let { return it }
        }
        if (!groupId.isNullOrBlank()) {
            return groupMemberRepository.obtainGroupMemberPreviewByGroupId(groupId)
        }
        return null
    }

    suspend fun refreshGroupMemberPreview(
        groupId: String?,
        hxGroupId: String?,
        pageSize: Int = 7,
    ): GroupMemberPreviewCacheEntity? {
        val identity = resolveGroupIdentity(groupId, hxGroupId)
        // The network request needs a group id, so without one the cached copy, possibly null, is
        // returned.
        if (identity.groupId.isBlank()) return readGroupMemberPreview(groupId, hxGroupId)

        // An exception or a null response both lead to the cached copy being returned, and nothing
        // is saved.
        val netData = kotlin.runCatching {
            messageNet.requestGroupMemberPageList(
                RequestGroupMemberPageListNetEntity(
                    pageNo = 1,
                    pageSize = pageSize,
                    groupId = identity.groupId,
                )
            )
        }.getOrNull() ?: return readGroupMemberPreview(groupId, hxGroupId)

        val entity = GroupMemberPreviewCacheEntity(
            groupId = identity.groupId,
            hxGroupId = identity.hxGroupId,
            memberCount = netData.totalCount.toInt(),
            previewMembers = netData.data.orEmpty().map { it.toGroupMemberCacheEntity() },
            pageNo = 1,
            pageSize = pageSize,
            netUpdateTime = System.currentTimeMillis(),
            isFirstLoaded = true,
        )
        // Saving before returning lets later reads by either id find this entity.
        groupMemberRepository.saveGroupMemberPreview(entity)
        return entity
    }

    // Fills in whichever id is missing from the cached preview or the group basic info.
    private suspend fun resolveGroupIdentity(groupId: String?, hxGroupId: String?): GroupMemberPreviewCacheEntity {
        var resolvedGroupId = groupId.orEmpty()
        var resolvedHxGroupId = hxGroupId.orEmpty()
        // The cached preview is read once and reused to fill both ids.
        val readPreview = readGroupMemberPreview(groupId, hxGroupId)
        if (resolvedGroupId.isBlank()) resolvedGroupId = readPreview?.groupId.orEmpty()
        if (resolvedGroupId.isBlank()) {
            resolvedGroupId = hxGroupId?.takeIf { it.isNotBlank() }
                ?.let { groupBasicInfoRepository.obtainGroupBasicInfoByHxGroupId(it)?.groupId }
                .orEmpty()
        }
        // Returns as soon as an hx id is known, even if the group id is still blank. For example,
        // hxGroupId "h1" with no cache and no basic info gives a blank group id.
        if (resolvedHxGroupId.isNotBlank()) return GroupMemberPreviewCacheEntity(resolvedGroupId, resolvedHxGroupId)
        if (resolvedHxGroupId.isBlank()) resolvedHxGroupId = readPreview?.hxGroupId.orEmpty()
        if (resolvedHxGroupId.isNotBlank()) return GroupMemberPreviewCacheEntity(resolvedGroupId, resolvedHxGroupId)
        // With neither id known, there is nothing to look up.
        if (resolvedGroupId.isBlank()) return GroupMemberPreviewCacheEntity(resolvedGroupId, "")

        // This is reached only with a group id and no hx id, for example groupId "g1" with no
        // cache, so the basic info supplies the hx id.
        val groupBasicInfo = groupBasicInfoRepository.obtainGroupBasicInfoByGroupId(resolvedGroupId)
        resolvedHxGroupId = groupBasicInfo?.hxGroupId.orEmpty()
        return GroupMemberPreviewCacheEntity(resolvedGroupId, resolvedHxGroupId)
    }
}

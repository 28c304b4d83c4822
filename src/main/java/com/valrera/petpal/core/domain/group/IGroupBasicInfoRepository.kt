/*
 * Declares the repository contract for cached group basic info, addressable by groupId or
 * hxGroupId. Methods returning el1, the imported alias of kotlinx Flow, give observable streams.
 * The suspend methods do one-shot reads and writes. The merge methods fold partial updates into
 * the cached entity: sensitive words, change notifications and exposure report results.
 */
package com.valrera.petpal.core.domain.group

import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity
import com.valrera.petpal.core.entity.message.GroupInfoChangeEntity
import com.valrera.petpal.core.entity.message.ImGroupMemberAuditExposureReportResponseNetEntity
import com.valrera.petpal.core.entity.message.ImGroupMemberAuditQueryExposureDetailsResponseNetEntity
import kotlinx.coroutines.flow.Flow as el1

/**
 * 群基础信息缓存（仓库层抽象）。
 */
interface IGroupBasicInfoRepository {
    /**
     * Emits changed entities rather than one group's current value.
     */
    fun observeGroupBasicInfoChanges(): el1<GroupBasicInfoCacheEntity>
    /**
     * The nullable element type lets the stream report a group with no cached entry.
     */
    fun obtainGroupInfoByGroupId(groupId: String): el1<GroupBasicInfoCacheEntity?>
    fun obtainGroupInfoByHxGroupId(hxGroupId: String): el1<GroupBasicInfoCacheEntity?>
    /**
     * GroupSensitiveWordHelper reads this first; null sends it straight to the network.
     */
    suspend fun obtainGroupBasicInfoByGroupId(groupId: String): GroupBasicInfoCacheEntity?
    suspend fun obtainGroupBasicInfoByHxGroupId(hxGroupId: String): GroupBasicInfoCacheEntity?
    suspend fun obtainGroupBasicInfoListByGroupId(groupIds: List<String>): List<GroupBasicInfoCacheEntity>
    suspend fun obtainGroupBasicInfoListByHxGroupId(hxGroupIds: List<String>): List<GroupBasicInfoCacheEntity>
    suspend fun saveGroupBasicInfo(entity: GroupBasicInfoCacheEntity)
    suspend fun saveGroupBasicInfoList(groupBasicInfoList: List<GroupBasicInfoCacheEntity>)
    /**
     * The helper calls this after each successful fetch, even an empty one. Later calls skip the
     * network only if the stored entity then reports isSensitiveWordsLoaded or a positive
     * sensitiveWordsNetUpdateTime.
     */
    suspend fun mergeGroupSensitiveWordsByGroupId(groupId: String, sensitiveWords: List<String>)

    /** 合并群信息变更通知实体到缓存。 */
    suspend fun mergeGroupInfoChangeFromHx(entity: GroupInfoChangeEntity)

    /** 写入群暴光举报查询结果缓存。 */
    suspend fun mergeGroupExposureQueryResponse(entity: ImGroupMemberAuditQueryExposureDetailsResponseNetEntity)

    /** 写入群暴光举报回执。 */
    suspend fun mergeGroupExposureReportResponse(
        entity: ImGroupMemberAuditExposureReportResponseNetEntity?,
        tipsType: String,
        groupId: String?,
    )
}

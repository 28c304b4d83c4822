package com.valrera.petpal.core.entity.message

/**
 * 群成员预览缓存数据
 *
 * @property groupId 群组ID
 * @property hxGroupId 环信群组ID
 * @property memberCount 群成员总数
 * @property previewMembers 预览成员列表
 * @property pageNo 当前请求的页码，默认1
 * @property pageSize 每页条数，默认7
 * @property netUpdateTime 网络更新时间
 * @property isFirstLoaded 是否已首次请求过群成员预览列表
 */
data class GroupMemberPreviewCacheEntity(
    var groupId: String = "",
    var hxGroupId: String = "",
    var memberCount: Int = 0,
    var previewMembers: List<GroupMemberCacheEntity> = emptyList(),
    var pageNo: Int = 1,
    var pageSize: Int = 7,
    var netUpdateTime: Long = 0L,
    var isFirstLoaded: Boolean = false
)

/*
 * Holds a group's two IDs plus optional name, avatar, description, pending join-audit count and
 * latest apply time, pinned announcement ID and sensitive words.
 */
package com.valrera.petpal.core.entity.message

/**
 * Only groupId and hxGroupId are non-null, and both default to empty strings.
 */
data class GroupInfoChangeEntity(
    val groupId: String = "", /* 群组ID */
    val hxGroupId: String = "", /* 群组IMID */
    val groupName: String? = null, /* 群组名称 */
    val groupImage: String? = null, /* 群组头像 */
    val groupDesc: String? = null, /* 群组简介 */
    val groupAuditUnAuditQty: Int? = null, /* 待加群审核数量 */
    val groupAuditLastApplyTimeMillis: Long? = null, /* 待加群审核最后一次时间 */
    val topAnnouncementId: String? = null, /* 置顶公告的ID */
    val sensitiveWords: List<String>? = null /* 敏感词列表 */
)

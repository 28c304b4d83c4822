package com.valrera.petpal.core.entity.message

/**
 * 群组用户审核列表NetEntity
 */
data class ImGroupMemberAuditListItemNetEntity(
    val id: String? = null,
    val groupId: String? = null,
    val userId: String? = null,
    val nickName: String? = null,
    val userImage: String? = null,
    val status: String? = null,
    val processResult: String? = null,
    val applyReason: String? = null,
    val createTime: String? = null,
)

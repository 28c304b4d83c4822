package com.valrera.petpal.core.entity.message

/**
 * 群内成员清单
 */
data class ImGroupMemberListItemNetEntity(
    val id: String? = null,
    val groupId: String? = null,
    val userId: String? = null,
    val nickName: String? = null,
    val userImage: String? = null,
    val role: String? = null,
    val createTime: String? = null,
)

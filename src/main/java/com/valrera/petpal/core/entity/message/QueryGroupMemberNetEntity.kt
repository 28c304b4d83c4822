package com.valrera.petpal.core.entity.message

/**
 * description 查询群成员
 *
 */
data class QueryGroupMemberNetEntity(
    val id: String? = null,
    val groupId: String? = null,
    val userId: String? = null,
    val role: String? = null,
    val createTime: String? = null,
)

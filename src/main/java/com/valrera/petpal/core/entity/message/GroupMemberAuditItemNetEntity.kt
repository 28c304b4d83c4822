/*
 * Holds one group member audit record with its apply reason, status and process result; every
 * field defaults to null.
 */
package com.valrera.petpal.core.entity.message

data class GroupMemberAuditItemNetEntity(
    val id: String? = null,
    val groupId: String? = null,
    val userId: Long? = null,
    val nickName: String? = null,
    val userImage: String? = null,
    val status: String? = null,
    val processResult: String? = null,
    val applyReason: String? = null,
    val createTime: String? = null,
)

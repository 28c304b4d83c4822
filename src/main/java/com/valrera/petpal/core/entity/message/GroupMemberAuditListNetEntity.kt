/*
 * Wraps one page of audit records; data defaults to null, numbers to zero.
 */
package com.valrera.petpal.core.entity.message

data class GroupMemberAuditListNetEntity(
    val pageNo: Int = 0,
    val pageSize: Int = 0,
    val data: List<GroupMemberAuditItemNetEntity>? = null,
    val totalCount: Long = 0L,
)

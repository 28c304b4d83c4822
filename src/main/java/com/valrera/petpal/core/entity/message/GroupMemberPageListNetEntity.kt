/*
 * One page of GroupMemberPageListItemNetEntity items with paging counters, and a default for every
 * field.
 */
package com.valrera.petpal.core.entity.message

data class GroupMemberPageListNetEntity(
    val pageNo: Int = 0,
    val pageSize: Int = 0,
    val data: List<GroupMemberPageListItemNetEntity>? = null,
    val totalCount: Long = 0L,
    val empty: Boolean = false
)

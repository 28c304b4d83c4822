package com.valrera.petpal.core.entity.message

/**
 * 好友申请列表的一页。Every field has a default, so a bare instance reads as empty.
 */
data class ContactsApplyListPageNetEntity(
    val pageNo: Int = 0,
    val pageSize: Int = 0,
    val data: List<ContactsApplyListItemNetEntity>? = null,
    val totalCount: Long = 0L,
    val empty: Boolean = false
)

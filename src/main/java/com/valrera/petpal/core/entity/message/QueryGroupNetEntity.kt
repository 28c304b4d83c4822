package com.valrera.petpal.core.entity.message

/**
 * description 查询群
 *
 */
data class QueryGroupNetEntity(
    val groupDesc: String? = null,
    val groupImage: String? = null,
    val groupName: String? = null,
    val hxGroupId: String? = null,
    val id: String? = null,
    val isFilterUser: Boolean? = null,
    val isPayGroup: Boolean? = null,
    val joinType: String? = null,
    val maxNumber: Int? = null,
    val muteRoleType: String? = null,
    val muteStatus: Boolean? = null,
    val open: Boolean? = null,
    val userId: String? = null,
    val groupCategory: String? = null,
    val forbidAddContacts: Boolean? = null,
    val groupMemberCount: Int? = null,
)

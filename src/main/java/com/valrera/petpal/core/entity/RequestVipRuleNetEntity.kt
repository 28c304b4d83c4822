package com.valrera.petpal.core.entity

/**
 * Only page is required; the Boolean flags are nullable yet default to false.
 */
data class RequestVipRuleNetEntity(
    val page: String,
    val groupName: String? = null,
    val groupDesc: String? = null,
    val groupImage: String? = null,
    val joinType: String? = null,
    val groupCategory: String? = null,
    val groupId: String? = null,
    val isVipGroup: Boolean? = false,
    val isCheck: Boolean? = false,
)

package com.valrera.petpal.core.entity

/**
 * The Boolean flags are nullable yet default to false. page names the VIP page of a group flow; the
 * group chat settings' upgrade sends payCondition/isTips instead (null fields are left out of the JSON).
 */
data class RequestVipRuleNetEntity(
    val page: String? = null,
    val groupName: String? = null,
    val groupDesc: String? = null,
    val groupImage: String? = null,
    val joinType: String? = null,
    val groupCategory: String? = null,
    val groupId: String? = null,
    val isVipGroup: Boolean? = false,
    val isCheck: Boolean? = false,
    val payCondition: String? = null,
    val isTips: Boolean? = null,
)

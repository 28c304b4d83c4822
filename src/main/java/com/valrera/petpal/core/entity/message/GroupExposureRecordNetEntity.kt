/*
 * Carries group identifiers, a role, an unaudited count and three time strings, each nullable.
 */
package com.valrera.petpal.core.entity.message

data class GroupExposureRecordNetEntity(
    val groupId: String? = null,
    val hxGroupId: String? = null,
    val role: String? = null,
    val unAuditQty: Int? = null,
    val tipsExposureTime: String? = null,
    val redTipsExposureTime: String? = null,
    val lastApplyTime: String? = null
)

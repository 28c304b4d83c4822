/*
 * Response body carrying an optional list of group exposure records, defaulting to null.
 */
package com.valrera.petpal.core.entity.message

data class ImGroupMemberAuditQueryExposureDetailsResponseNetEntity(
    val groupExposureRecordList: List<GroupExposureRecordNetEntity>? = null
)

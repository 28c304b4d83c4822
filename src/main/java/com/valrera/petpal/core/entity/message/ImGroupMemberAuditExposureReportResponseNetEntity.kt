/*
 * Pairs a millisecond time kept as a string with a group id, both nullable.
 */
package com.valrera.petpal.core.entity.message

data class ImGroupMemberAuditExposureReportResponseNetEntity(
    val timeMillis: String? = null,// 上次查看的时间
    val hxGroupId: String? = null,// 环信id
)

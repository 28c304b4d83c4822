/*
 * Fetches the exposure report for group member audits, keyed by a group id and a business type
 * string.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.ImGroupMemberAuditExposureReportResponseNetEntity
import com.valrera.petpal.core.entity.message.RequestImGroupMemberAuditExposureReportNetEntity

suspend fun MessageNetworkService.requestImGroupMemberAuditExposureReport(groupId: String, bizType: String): ImGroupMemberAuditExposureReportResponseNetEntity {
    val params = RequestImGroupMemberAuditExposureReportNetEntity(groupId = groupId, bizType = bizType)
    // The API result goes through handleApiResponse, and its output is returned directly as the
    // report entity.
    return handleApiResponse(messageApi.requestImGroupMemberAuditExposureReportV1(params))
}

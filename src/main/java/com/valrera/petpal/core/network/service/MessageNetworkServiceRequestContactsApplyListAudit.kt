/*
 * Sends an audit request for the one application identified by applyListId and returns the handled
 * response as a Boolean.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.RequestContactsApplyListAuditNetEntity

suspend fun MessageNetworkService.requestContactsApplyListAudit(applyListId: String): Boolean {
    val entity = RequestContactsApplyListAuditNetEntity(applyListId = applyListId)
    val response = messageApi.requestContactsApplyListAuditV1(entity)

    return handleApiResponse(response)
}

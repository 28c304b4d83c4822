/*
 * Submits a processing result for one member audit record, named by its id, and returns a Boolean
 * outcome.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.RequestImGroupMemberAuditProcessNetEntity

suspend fun MessageNetworkService.requestImGroupMemberAuditProcess(id: String, processResult: String): Boolean {
    val params = RequestImGroupMemberAuditProcessNetEntity(id = id, processResult = processResult)
    return handleApiResponse(messageApi.requestImGroupMemberAuditProcessV1(params))
}

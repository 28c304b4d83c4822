/*
 * Sends a delete request for the one application identified by applyListId and returns the handled
 * response as a Boolean.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.RequestContactsApplyListDeleteNetEntity

suspend fun MessageNetworkService.requestContactsApplyListDelete(applyListId: String): Boolean {
    val entity = RequestContactsApplyListDeleteNetEntity(applyListId = applyListId)
    val response = messageApi.requestContactsApplyListDeleteV1(entity)

    return handleApiResponse(response)
}

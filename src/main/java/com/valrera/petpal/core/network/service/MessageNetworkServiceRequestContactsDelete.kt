/*
 * Sends a delete request for the contact identified by targetUserId through
 * requestContactsDeleteV1 and returns the handled response as a Boolean.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.RequestContactsDeleteNetEntity

suspend fun MessageNetworkService.requestContactsDelete(targetUserId: String): Boolean {
    val entity = RequestContactsDeleteNetEntity(targetUserId = targetUserId)
    val response = messageApi.requestContactsDeleteV1(entity)

    return handleApiResponse(response)
}

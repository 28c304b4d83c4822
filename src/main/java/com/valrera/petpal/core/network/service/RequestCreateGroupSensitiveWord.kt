/*
 * Sends a group id with its whole list of sensitive-word strings in one request and returns the
 * Boolean from handleApiResponse.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.RequestMessageSensitiveWordCreateNetEntity

suspend fun MessageNetworkService.requestCreateGroupSensitiveWord(groupId: String, content: List<String>): Boolean {
    return handleApiResponse(
        messageApi.requestCreateGroupSensitiveWordV1(
            RequestMessageSensitiveWordCreateNetEntity(groupId = groupId, content = content)
        )
    )
}

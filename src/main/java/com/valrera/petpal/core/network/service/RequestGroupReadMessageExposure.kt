/*
 * Sends the ids of messages in an hx group to the read-exposure endpoint in one batch request and
 * returns the Boolean from handleApiResponse.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.ImGroupReadMessageExposureRequestNetEntity

suspend fun MessageNetworkService.requestGroupReadMessageExposure(hxGroupId: String, messageIds: List<String>): Boolean {
    return handleApiResponse(
        messageApi.requestGroupReadMessageExposureV1(
            ImGroupReadMessageExposureRequestNetEntity(hxGroupId = hxGroupId, messageIds = messageIds)
        )
    )
}

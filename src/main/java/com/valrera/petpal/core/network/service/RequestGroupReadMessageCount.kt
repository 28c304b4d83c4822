/*
 * Asks for read counts of several messages in one hx group through a single request and returns
 * the list of response entities that handleApiResponse yields.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.ImGroupReadMessageCountRequestNetEntity
import com.valrera.petpal.core.entity.message.ImGroupReadMessageCountResponseNetEntity

suspend fun MessageNetworkService.requestGroupReadMessageCount(
    hxGroupId: String,
    messageIds: List<String>
): List<ImGroupReadMessageCountResponseNetEntity> {
    // All message ids travel together in one request, so an empty list still makes one call.
    return handleApiResponse(
        messageApi.requestGroupReadMessageCountV1(
            ImGroupReadMessageCountRequestNetEntity(hxGroupId = hxGroupId, messageIds = messageIds)
        )
    )
}

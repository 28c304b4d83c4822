/*
 * Requests message detail records for one message type, passing an optional last message id and a
 * limit in the request entity.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.MessageDetailQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.RequestMessageDetailQueryNetEntity

suspend fun MessageNetworkService.requestMessageDetail(
    messageType: String,
    lastMessageId: Long?,
    limit: Int
): MessageDetailQueryResponseNetEntity {
    // lastMessageId is nullable and is copied straight into the entity, so a null from the caller
    // stays null in the request.
    val params = RequestMessageDetailQueryNetEntity(
        messageType = messageType,
        lastMessageId = lastMessageId,
        limit = limit
    )
    return handleApiResponse(messageApi.requestMessageDetailV1(params))
}

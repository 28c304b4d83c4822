/*
 * Recalls one message from a group chat through the message API.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.RequestReCallGroupNetEntity

/**
 * Both ids are required, and chatGroupId comes first to match the entity's constructor order.
 */
suspend fun MessageNetworkService.requestRecallGroupMessage(
    chatGroupId: String,
    messageId: String,
) = handleApiResponse(messageApi.requestRecallGroupMessageV1(RequestReCallGroupNetEntity(chatGroupId, messageId)))

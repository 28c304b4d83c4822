/*
 * Fetches read-user details for one message in an hx group; unlike the count call, it takes a
 * single messageId, not a list.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.ImGroupReadMessageUsersRequestNetEntity
import com.valrera.petpal.core.entity.message.ImGroupReadMessageUsersResponseNetEntity

suspend fun MessageNetworkService.requestGroupReadMessageUsers(
    hxGroupId: String,
    messageId: String
): ImGroupReadMessageUsersResponseNetEntity {
    // The response comes back as one ImGroupReadMessageUsersResponseNetEntity, not as a list.
    return handleApiResponse(
        messageApi.requestGroupReadMessageUsersV1(
            ImGroupReadMessageUsersRequestNetEntity(hxGroupId = hxGroupId, messageId = messageId)
        )
    )
}

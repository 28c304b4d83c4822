/*
 * Sends one request through messageApi to set a chat group's mute state from isMute, and returns
 * the Boolean that handleApiResponse extracts from the reply.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.RequestAllMuteGroupNetEntity

suspend fun MessageNetworkService.requestMuteOrUnmuteGroup(chatGroupId: String, isMute: Boolean): Boolean {
    val requestEntity = RequestAllMuteGroupNetEntity(chatGroupId, isMute)
    val params = messageApi.requestMuteOrUnmuteGroupV1(requestEntity)
    return handleApiResponse(params)
}

/*
 * Sends a read request for one message type and returns the Boolean that handleApiResponse yields
 * for it.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.RequestMessageReadNetEntity

suspend fun MessageNetworkService.requestMessageRead(messageType: String): Boolean {
    val body = RequestMessageReadNetEntity(messageType = messageType)
    return handleApiResponse(messageApi.requestMessageReadV1(body))
}

/*
 * Sends a conversation list entry type with an isTop flag through messageApi's V1 pin call, and
 * returns the Boolean that handleApiResponse produces from the reply.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.map.toNetworkString
import com.valrera.petpal.core.entity.message.ConversationListItemType
import com.valrera.petpal.core.entity.message.RequestMessageOperationNetEntity

suspend fun MessageNetworkService.requestPinMessage(messageType: ConversationListItemType, isTop: Boolean): Boolean {
    // The enum goes through toNetworkString first, because the request entity carries the type in
    // its network string form rather than as the enum itself.
    val requestEntity = RequestMessageOperationNetEntity(messageType.toNetworkString(), isTop)
    val params = messageApi.requestPinMessageV1(requestEntity)
    return handleApiResponse(params)
}

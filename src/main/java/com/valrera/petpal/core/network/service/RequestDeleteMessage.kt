/*
 * Turns a ConversationListItemType into its network string with toNetworkString, sends it in an
 * operation request and returns the Boolean from handleApiResponse.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.map.toNetworkString
import com.valrera.petpal.core.entity.message.ConversationListItemType
import com.valrera.petpal.core.entity.message.RequestMessageOperationNetEntity

suspend fun MessageNetworkService.requestDeleteMessage(messageType: ConversationListItemType): Boolean {
    // The second argument of the operation entity is fixed at false on every call made here.
    return handleApiResponse(messageApi.requestDeleteMessageV1(RequestMessageOperationNetEntity(messageType.toNetworkString(), false)))
}

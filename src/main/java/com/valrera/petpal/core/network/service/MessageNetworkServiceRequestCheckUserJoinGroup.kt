/*
 * Sends a join-group check for one chat group id through requestCheckUserJoinGroupV1 and returns
 * the handled response as a CheckUserJoinGroupNetEntity.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.CheckUserJoinGroupNetEntity
import com.valrera.petpal.core.entity.message.RequestCheckUserJoinGroupNetEntity

suspend fun MessageNetworkService.requestCheckUserJoinGroup(chatGroupId: String): CheckUserJoinGroupNetEntity {
    val entity = RequestCheckUserJoinGroupNetEntity(chatGroupId = chatGroupId)
    val response = messageApi.requestCheckUserJoinGroupV1(entity)

    // The declared return type fixes what handleApiResponse must produce here.
    return handleApiResponse(response)
}

/*
 * Leaves a chat group by sending its id through messageApi and returning the server's success
 * flag.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.RequestReturnGroupNetEntity
import com.valrera.petpal.core.entity.message.ReturnGroupResultNetEntity

/**
 * 退出群
 * @param chatGroupId
 */
suspend fun MessageNetworkService.leaveGroup(chatGroupId: String): Boolean {
    val entity = RequestReturnGroupNetEntity(chatGroupId)
    val response = messageApi.requestReturnGroupV1(entity)
    // This cast expects the handled result to be a ReturnGroupResultNetEntity, and only its
    // success field reaches the caller.
    return (handleApiResponse(response) as ReturnGroupResultNetEntity).success
}

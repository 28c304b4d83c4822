/*
 * Wraps bizType and bizId in a request entity, sends it through requestCancelBlackV1 and returns
 * the handled response as a Boolean.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.RequestMessageBlackCancelNetEntity

suspend fun MessageNetworkService.requestCancelBlack(bizType: String, bizId: String): Boolean {
    val entity = RequestMessageBlackCancelNetEntity(bizType = bizType, bizId = bizId)
    val response = messageApi.requestCancelBlackV1(entity)

    return handleApiResponse(response)
}

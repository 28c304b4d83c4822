/*
 * Suspending extension on MessageNetworkService that wraps bizType and bizId in one request
 * entity, sends it through messageApi and returns what handleApiResponse yields.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.MessageBlackCreateNetEntity
import com.valrera.petpal.core.entity.message.RequestMessageBlackCreateNetEntity

suspend fun MessageNetworkService.requestCreateBlack(bizType: String, bizId: String): MessageBlackCreateNetEntity {
    return handleApiResponse(messageApi.requestCreateBlackV1(RequestMessageBlackCreateNetEntity(bizType, bizId)))
}

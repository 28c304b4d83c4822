/*
 * Queries blacklist entries for a bizType, passing lastId and the optional limit unchanged into
 * the request entity, and lets handleApiResponse turn the reply into a list.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.MessageBlackListQueryNetEntity
import com.valrera.petpal.core.entity.message.RequestMessageBlackListQueryNetEntity

suspend fun MessageNetworkService.requestQueryBlackList(bizType: String, lastId: String, limit: Int?): List<MessageBlackListQueryNetEntity> {
    val requestEntity = RequestMessageBlackListQueryNetEntity(bizType, lastId, limit)
    val params = messageApi.requestQueryBlackListV1(requestEntity)
    return handleApiResponse(params)
}

/*
 * Packs the phone and showId into one request entity, sends it through messageApi's V1 search call
 * and lets handleApiResponse turn the reply into a list of matching users.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.MessageSearchUserNetEntity
import com.valrera.petpal.core.entity.message.RequestMessageSearchUserNetEntity

suspend fun MessageNetworkService.requestMessageSearchUser(phone: String, showId: String): List<MessageSearchUserNetEntity> {
    val requestEntity = RequestMessageSearchUserNetEntity(phone, showId)
    val params = messageApi.requestMessageSearchUserV1(requestEntity)
    return handleApiResponse(params)
}

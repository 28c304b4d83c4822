/*
 * Queries the sensitive words of one group through the message API.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.RequestMessageSensitiveWordQueryGroupNetEntity

/**
 * The raw API reply is passed to handleApiResponse, and this function returns that result.
 */
suspend fun MessageNetworkService.requestQueryGroupSensitiveWords(
    groupId: String,
) = handleApiResponse(
    messageApi.requestQueryGroupSensitiveWordsV1(RequestMessageSensitiveWordQueryGroupNetEntity(groupId))
)

/*
 * Queries one group by sending both of its ids together in a single request entity.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.RequestQueryGroupNetEntity

/**
 * Argument order must match the entity constructor: groupId first, then chatGroupId.
 */
suspend fun MessageNetworkService.requestQueryGroup(
    groupId: String,
    chatGroupId: String,
) = handleApiResponse(messageApi.requestQueryGroupV1(RequestQueryGroupNetEntity(groupId, chatGroupId)))

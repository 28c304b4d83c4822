/*
 * Queries chat permission for one target user through the message API.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.RequestQueryChatPermissionNetEntity

/**
 * Suspends, so it must be called from a coroutine; its return type is whatever handleApiResponse
 * yields.
 */
suspend fun MessageNetworkService.requestQueryChatPermission(
    targetUserId: String,
) = handleApiResponse(messageApi.requestQueryChatPermissionV1(RequestQueryChatPermissionNetEntity(targetUserId)))

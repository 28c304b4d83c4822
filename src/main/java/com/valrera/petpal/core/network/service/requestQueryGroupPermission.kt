/*
 * Asks whether a target user may perform the listed actions in a group, all in one request.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.RequestQueryGroupPermissionNetEntity

/**
 * All three arguments go into one request entity in the order groupId, actionList, targetUserId.
 */
suspend fun MessageNetworkService.requestQueryGroupPermission(
    groupId: String,
    actionList: List<String>,
    targetUserId: String,
) = handleApiResponse(
    messageApi.requestQueryGroupPermissionV1(RequestQueryGroupPermissionNetEntity(groupId, actionList, targetUserId))
)

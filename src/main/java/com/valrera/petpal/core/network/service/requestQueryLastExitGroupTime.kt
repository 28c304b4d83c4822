/*
 * Queries the last time a member exited a group, keyed by hxGroupId.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.RequestGroupMemberExitTimeQueryNetEntity

/**
 * The parameter is hxGroupId, a different name from the groupId used by the other group queries.
 */
suspend fun MessageNetworkService.requestQueryLastExitGroupTime(
    hxGroupId: String,
) = handleApiResponse(
    messageApi.requestQueryLastExitGroupTimeV1(RequestGroupMemberExitTimeQueryNetEntity(hxGroupId))
)

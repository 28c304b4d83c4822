/*
 * Removes the given users from a group by sending the group id and user ids in one request, and
 * returns the unwrapped result entity.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.RemoveGroupResultNetEntity
import com.valrera.petpal.core.entity.message.RequestRemoveGroupNetEntity

/**
 * 移除群聊成员
 */
suspend fun MessageNetworkService.requestRemoveGroup(groupId: String, userIds: List<String>): RemoveGroupResultNetEntity {
    // Arguments are positional, so their order must match the request entity's constructor.
    val requestRemoveGroupNetEntity = RequestRemoveGroupNetEntity(groupId, userIds)
    return handleApiResponse(this.messageApi.requestRemoveGroupV1(requestRemoveGroupNetEntity))
}

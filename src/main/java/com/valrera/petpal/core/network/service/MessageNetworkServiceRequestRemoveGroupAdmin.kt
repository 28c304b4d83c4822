/*
 * Takes the admin role away from one user in a group and reports the outcome as a Boolean.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.RequestRemoveGroupAdminNetEntity

/**
 * 群聊中删除管理员
 */
suspend fun MessageNetworkService.requestRemoveGroupAdmin(groupId: String, userId: String): Boolean {
    val requestRemoveGroupAdminNetEntity = RequestRemoveGroupAdminNetEntity(groupId, userId)
    // Only the success flag of the unwrapped response reaches the caller, and any other fields are
    // dropped.
    return handleApiResponse(this.messageApi.requestRemoveGroupAdminV1(requestRemoveGroupAdminNetEntity)).success
}

/*
 * Makes a user an admin of a group by sending both ids through messageApi and returning the
 * server's success flag.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.AddGroupAdminNetEntity
import com.valrera.petpal.core.entity.message.RequestAddGroupAdminNetEntity

/**
 * 添加群管理员
 * @param groupId
 * @param userId
 */
suspend fun MessageNetworkService.requestAddGroupAdmin(groupId: String, userId: String): Boolean {
    val entity = RequestAddGroupAdminNetEntity(groupId, userId)
    val response = messageApi.requestAddGroupAdminV1(entity)
    // The handled result is cast to AddGroupAdminNetEntity, and only its success field reaches the
    // caller.
    return (handleApiResponse(response) as AddGroupAdminNetEntity).success
}

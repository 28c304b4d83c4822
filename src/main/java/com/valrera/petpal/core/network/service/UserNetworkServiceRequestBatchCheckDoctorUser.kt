/*
 * Checks many user ids in one call by wrapping the list in a request entity, sending it to
 * batchCheckDoctorUserV1, and returning the list that handleApiResponse yields.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.user.RequestBatchCheckDoctorUserNetEntity
import com.valrera.petpal.core.entity.user.UserBatchDoctorCheckResponseNetEntity

/**
 * 批量查询用户是否是医生
 */
suspend fun UserNetworkService.requestBatchCheckDoctorUserRequest(
    userIds: List<String>
): List<UserBatchDoctorCheckResponseNetEntity> {
    // The list is sent unchanged, so an empty list or duplicate ids go to the server as they are.
    val entity = RequestBatchCheckDoctorUserNetEntity(
        userIds = userIds
    )
    val response = userApi.batchCheckDoctorUserV1(entity)
    return handleApiResponse(response)
}

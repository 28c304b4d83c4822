/*
 * Asks whether a single user is a doctor by sending the id to checkDoctorUserV1 and returning the
 * check entity from handleApiResponse.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.user.RequestCheckDoctorUserNetEntity
import com.valrera.petpal.core.entity.user.UserDoctorCheckResponseNetEntity

/**
 * 查询用户是否是医生
 */
suspend fun UserNetworkService.requestCheckDoctorUserRequest(
    userId: String
): UserDoctorCheckResponseNetEntity {
    // 参数构建
    val entity = RequestCheckDoctorUserNetEntity(
        userId = userId
    )
    // 结果处理
    val response = userApi.checkDoctorUserV1(entity)
    // Unlike the sibling calls, this one passes a label string as a second argument to
    // handleApiResponse.
    return handleApiResponse(response, "医生身份")
}

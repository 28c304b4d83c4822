/*
 * Submits two certificate image URLs for real-name verification and returns the server's real-name
 * info result.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.user.RequestUserRealNameInfoNetEntity
import com.valrera.petpal.core.entity.user.UserRealNameInfoNetEntity

/**
 * 提交实名信息
 *
 * @return 实名信息提交结果
 */
suspend fun UserNetworkService.requestSubmitUserRealNameInfo(
    certUrl: String,
    certNationalUrl: String
): UserRealNameInfoNetEntity {
    val entity = RequestUserRealNameInfoNetEntity(
        certUrl = certUrl,
        certNationalUrl = certNationalUrl
    )
    val response = userApi.requestSubmitUserRealNameInfoV1(entity)
    // Here the handled response must yield a UserRealNameInfoNetEntity, while the same call yields
    // a Boolean in the greeting and SMS requests.
    return handleApiResponse(response)
}

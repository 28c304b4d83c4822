/*
 * Wraps the user ID list in one request entity, calls userApi and returns what handleApiResponse
 * yields.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.user.RequestQueryUserInfoNetEntity

/**
 * Only this call in these files passes handleApiResponse a second, label argument.
 */
internal suspend fun UserNetworkService.queryUserInfoData(requestUserIds: List<String>) = handleApiResponse(
    userApi.queryUserInfoV1(RequestQueryUserInfoNetEntity(requestUserIds)),
    "他人用户信息",
)

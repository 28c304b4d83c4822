/*
 * Logs in with a Douyin auth code through the third-party login endpoint and returns the user
 * token entity.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.user.DyThirdPartyAuthLoginRequest
import com.valrera.petpal.core.entity.user.RequestThirdLoginNetEntity
import com.valrera.petpal.core.entity.user.UserTokenNetEntity

/**
 * 抖音第三方登录（使用 AuthCode）
 *
 * @param authCode 抖音授权码
 * @return 用户token和安全令牌信息
 */
suspend fun UserNetworkService.requestThirdDouyinLogin(
    authCode: String,
): UserTokenNetEntity {
    // Only the Douyin sub-request is supplied, with the auth code passed as its oauthCode.
    val entity = RequestThirdLoginNetEntity(
        thirdPartyLoginType = 2, // 抖音登录类型
        dyThirdPartyAuthLoginRequest = DyThirdPartyAuthLoginRequest(
            oauthCode = authCode
        )
    )
    val response = userApi.requestThirdLoginV1(entity)
    return handleApiResponse(response)
}

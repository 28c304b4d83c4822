/*
 * Sends a Douyin OAuth code to userApi.bindThirdInfoV1 as a bind request and returns the
 * third-party id entity produced by handleApiResponse.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.user.DyThirdPartyAuthLoginRequest
import com.valrera.petpal.core.entity.user.RequestThirdLoginNetEntity
import com.valrera.petpal.core.entity.user.UserThirdIdNetEntity

/**
 * 用户绑定第三方信息-抖音
 */
suspend fun UserNetworkService.bindThirdInfoDouyinRequest(
    authCode: String
): UserThirdIdNetEntity {
    // The value 2 is paired with the Douyin sub-request, and the WeChat sub-request is left at its
    // constructor default.
    val entity = RequestThirdLoginNetEntity(
        thirdPartyLoginType = 2,
        dyThirdPartyAuthLoginRequest = DyThirdPartyAuthLoginRequest(oauthCode = authCode)
    )
    val response = userApi.bindThirdInfoV1(entity)
    return handleApiResponse(response)
}

/*
 * Builds a WeChat bind request from an app id and code, sends it to the same bindThirdInfoV1
 * endpoint as the Douyin variant, and returns handleApiResponse's result.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.user.RequestThirdLoginNetEntity
import com.valrera.petpal.core.entity.user.UserThirdIdNetEntity
import com.valrera.petpal.core.entity.user.WxThirdPartyAuthLoginRequest

/**
 * 用户绑定第三方信息-微信
 */
suspend fun UserNetworkService.bindThirdInfoWechatRequest(
    appId: String,
    code: String
): UserThirdIdNetEntity {

    // The value 1 is paired with the WeChat sub-request, and the Douyin field is left at its
    // default.
    val entity = RequestThirdLoginNetEntity(
        thirdPartyLoginType = 1,
        wxThirdPartyAuthLoginRequest = WxThirdPartyAuthLoginRequest(appId = appId, code = code),
    )
    val response = userApi.bindThirdInfoV1(entity)
    return handleApiResponse(response)
}

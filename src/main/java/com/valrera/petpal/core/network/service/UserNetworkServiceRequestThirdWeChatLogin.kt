package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.user.RequestThirdLoginNetEntity
import com.valrera.petpal.core.entity.user.UserTokenNetEntity
import com.valrera.petpal.core.entity.user.WxThirdPartyAuthLoginRequest

/**
 * 微信第三方登录
 *
 * @param openId 微信openId
 * @param unionId 微信unionId
 * @param iconUrl 头像
 * @param name 昵称
 * @param appId 微信AppId
 * @param code 微信授权码
 * @return 用户token和安全令牌信息
 */
suspend fun UserNetworkService.requestThirdWeChatLogin(
    openId: String,
    unionId: String,
    iconUrl: String,
    name: String,
    appId: String,
    code: String
): UserTokenNetEntity {
    // loginType 1 must go with wxThirdAuth. The Douyin login uses the same request type with 2 and
    // dyThirdAuth.
    val entity = RequestThirdLoginNetEntity(
        thirdPartyLoginType = 1, // 微信登录类型
        wxThirdPartyAuthLoginRequest = WxThirdPartyAuthLoginRequest(
            openId = openId,
            unionId = unionId,
            iconUrl = iconUrl,
            name = name,
            appId = appId,
            code = code
        )
    )
    val response = userApi.requestThirdLoginV1(entity)
    return handleApiResponse(response)
}

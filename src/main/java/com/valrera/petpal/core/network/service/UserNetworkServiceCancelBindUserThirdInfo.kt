/*
 * Wraps the auth id in a cancel request, sends it through cancelBindUserThirdInfoV1, and returns
 * the Boolean that handleApiResponse takes from the reply.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.user.RequestCancelBindThird

/**
 * 取消绑定第三方信息
 */
suspend fun UserNetworkService.cancelBindUserThirdInfoRequest(
    authId: String
): Boolean {
    val entity = RequestCancelBindThird(authId = authId)
    val response = userApi.cancelBindUserThirdInfoV1(entity)
    return handleApiResponse(response)
}

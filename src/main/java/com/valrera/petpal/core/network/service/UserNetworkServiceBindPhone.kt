/*
 * Builds a phone-binding request from the six caller strings, sends it through
 * userApi.bindPhoneV1, and returns the token entity that handleApiResponse produces from the
 * reply.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.user.RequestBindPhoneNetEntity
import com.valrera.petpal.core.entity.user.UserTokenNetEntity

/**
 * 进行绑定手机号用户
 */
suspend fun UserNetworkService.bindPhoneRequest(
    authId: String,
    phone: String,
    code: String,
    invitationCode: String,
    invitationType: String,
    registerChannel: String
): UserTokenNetEntity {
    // All six arguments are copied unchanged and none is checked here, so empty strings reach the
    // server as given.
    val requestBindPhoneNetEntity = RequestBindPhoneNetEntity(
        authId = authId,
        phone = phone,
        code = code,
        invitationCode = invitationCode,
        invitationType = invitationType,
        registerChannel = registerChannel
    )

    val response = userApi.bindPhoneV1(requestBindPhoneNetEntity);
    return handleApiResponse(response);
}

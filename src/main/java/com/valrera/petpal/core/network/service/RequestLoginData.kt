/*
 * Packs a phone, a code, invitation fields and a register channel into one token request, sends it
 * through userApi.requestLoginV1 and returns handleApiResponse's result.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.user.RequestUserTokenNetEntity

/**
 * All five strings go by position into RequestUserTokenNetEntity, so swapping two of them would
 * still compile.
 */
internal suspend fun UserNetworkService.requestLoginData(
    phone: String,
    code: String,
    invitationCode: String,
    invitationType: String,
    registerChannel: String,
) = handleApiResponse(
    userApi.requestLoginV1(
        RequestUserTokenNetEntity(
            phone,
            code,
            invitationCode,
            invitationType,
            registerChannel,
        ),
    ),
)

/*
 * Sends an access token with invitation and channel fields through userApi.requestOneClickLoginV1
 * and returns handleApiResponse's result; unlike requestLoginData, it sends no phone or code.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.user.RequestOneClickLoginNetEntity

/**
 * The four strings map by position onto RequestOneClickLoginNetEntity, so the compiler won't catch
 * a reordering.
 */
internal suspend fun UserNetworkService.requestOneClickLoginData(
    accessToken: String,
    invitationCode: String,
    invitationType: String,
    registerChannel: String,
) = handleApiResponse(
    userApi.requestOneClickLoginV1(
        RequestOneClickLoginNetEntity(
            accessToken,
            invitationCode,
            invitationType,
            registerChannel,
        ),
    ),
)

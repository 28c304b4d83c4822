/*
 * Requests an SMS verification for a phone number under the given business code and returns the
 * handled response as a Boolean.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.user.RequestSendSmsNetEntity

suspend fun UserNetworkService.requestSms(
    bizCode: String,
    phone: String
): Boolean {
    val entity = RequestSendSmsNetEntity(
        bizCode = bizCode,
        phone = phone
    )
    val response = userApi.sendSmsVerifyV1(entity)
    return handleApiResponse(response)
}

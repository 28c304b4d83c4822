/*
 * Wraps a doctor user id in a greeting request entity, posts it through userApi and returns the
 * handled response as a Boolean.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.user.RequestSendConsultationGreetingNetEntity

/**
 * 发送打招呼消息
 *
 * @return 是否成功
 */
suspend fun UserNetworkService.requestSendConsultationGreeting(
    doctorUserId: String
): Boolean {
    val entity = RequestSendConsultationGreetingNetEntity(
        doctorUserId = doctorUserId
    )
    val response = userApi.sendConsultationGreetingV1(entity)
    return handleApiResponse(response)
}

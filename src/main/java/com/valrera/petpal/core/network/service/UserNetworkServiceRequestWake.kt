/*
 * Wraps the login type in a RequestWakeEntity, sends it through userApi.requestWakeV1 and returns
 * handleApiResponse's result.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.user.RequestWakeEntity

internal suspend fun UserNetworkService.requestWakeRequest(loginType: Int): Boolean {
    val request = RequestWakeEntity(loginType = loginType)
    val response = userApi.requestWakeV1(request)
    return handleApiResponse(response)
}

/*
 * Confirms a real-name record by id, sends it to requestConfirmUserRealNameInfoV1, and returns the
 * Boolean from handleApiResponse.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.user.RequestUserRealNameConfirmNetEntity

/**
 * 确认用户实名信息
 */
suspend fun UserNetworkService.requestConfirmUserRealNameInfoRequest(id: String): Boolean {
    // The id is passed by position, not by name.
    val requestUserRealNameConfirmNetEntity = RequestUserRealNameConfirmNetEntity(id);
    val response = userApi.requestConfirmUserRealNameInfoV1(requestUserRealNameConfirmNetEntity);

    return handleApiResponse(response);
}

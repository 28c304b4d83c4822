/*
 * Builds a user-info request from the given fields, posts it via userApi.saveUserInfoV1 and
 * returns handleApiResponse's result.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.user.RequestUserInfoNetEntity

internal suspend fun UserNetworkService.saveUserInfoRequest(
    userName: String,
    imageUrl: String,
    sex: Int,
    tagList: List<String>
): Boolean {
    // The arguments are positional, so their order must match the RequestUserInfoNetEntity
    // constructor.
    val request = RequestUserInfoNetEntity(
        userName,
        imageUrl,
        sex,
        tagList
    )
    return handleApiResponse(userApi.saveUserInfoV1(request))
}

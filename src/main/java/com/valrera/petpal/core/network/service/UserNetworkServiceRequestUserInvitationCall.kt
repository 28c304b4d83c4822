package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.user.RequestUserInvitationCallNetEntity

/**
 * 邀请来电接口。
 * @param invitationUserId 邀请人ID
 * @param invitationUserType 邀请人身份
 * @param invitationType 邀请类型
 * @return 是否邀请成功
 */
suspend fun UserNetworkService.requestUserInvitationCall(
    invitationUserId: String,
    invitationUserType: String,
    invitationType: String,
): Boolean {
    // The arguments are positional. All three are Strings, so a swapped order still compiles but
    // fills the wrong fields.
    val entity = RequestUserInvitationCallNetEntity(
        invitationUserId,
        invitationUserType,
        invitationType
    )
    val response = userApi.invitationCallV1(entity)
    return handleApiResponse(response)
}

/*
 * Sends a group id and a list of sensitive-word ids to update that group's sensitive words, and
 * returns the unwrapped Boolean result.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.RequestMessageSensitiveWordUpdateNetEntity

suspend fun MessageNetworkService.requestUpdateGroupSensitiveWord(groupId: String, ids: List<String>): Boolean {
    // The arguments are positional: groupId first, then ids.
    val requestMessageSensitiveWordUpdateNetEntity = RequestMessageSensitiveWordUpdateNetEntity(groupId, ids)
    // The unwrapped response itself is the Boolean, with no field read from it.
    return handleApiResponse(this.messageApi.requestUpdateGroupSensitiveWordV1(requestMessageSensitiveWordUpdateNetEntity))
}

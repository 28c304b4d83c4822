/*
 * Builds a contacts-add request from remark, noteName and targetUserId, sends it through
 * requestContactsAddV1 and returns the handled response as a Boolean.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.RequestContactsAddNetEntity

suspend fun MessageNetworkService.requestContactsAdd(
        remark: String,
        noteName: String,
        targetUserId: String
): Boolean {
    // Named arguments stop the three same-typed String values from being swapped by position.
    val entity = RequestContactsAddNetEntity(
            remark = remark,
            noteName = noteName,
            targetUserId = targetUserId
        )
    val response = messageApi.requestContactsAddV1(entity)

    return handleApiResponse(response)
}

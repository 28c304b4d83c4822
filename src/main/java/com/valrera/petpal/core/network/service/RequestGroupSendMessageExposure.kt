/*
 * Sends a group message exposure request for one group and one message as a suspending call.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.ImGroupSendMessageExposureRequestNetEntity

suspend fun MessageNetworkService.requestGroupSendMessageExposure(hxGroupId: String, messageId: String): Boolean {
    val params = ImGroupSendMessageExposureRequestNetEntity(hxGroupId = hxGroupId, messageId = messageId)
    // The Boolean returned is whatever handleApiResponse yields for the version-one endpoint's
    // result.
    return handleApiResponse(messageApi.requestGroupSendMessageExposureV1(params))
}

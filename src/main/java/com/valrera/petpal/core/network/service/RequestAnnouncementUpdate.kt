/*
 * Sends new text for an existing group announcement, together with its id, and returns the handled
 * response as a Boolean result.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.RequestGroupAnnouncementUpdateNetEntity

/**
 * 更新群公告
 * @param content
 * @param id
 */
suspend fun MessageNetworkService.requestAnnouncementUpdate(content: String, id: String): Boolean {
    val entity = RequestGroupAnnouncementUpdateNetEntity(content, id)
    val response = messageApi.requestAnnouncementUpdateV1(entity)
    return handleApiResponse(response)
}

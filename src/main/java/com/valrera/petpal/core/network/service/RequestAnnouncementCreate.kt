/*
 * Creates a group announcement from its text and group id, returning the response entity instead
 * of a Boolean flag.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.GroupAnnouncementCreateResponseNetEntity
import com.valrera.petpal.core.entity.message.RequestGroupAnnouncementCreateNetEntity

/**
 * 创建群公告
 * @param content
 * @param groupId
 */
suspend fun MessageNetworkService.requestAnnouncementCreate(
    content: String,
    groupId: String
): GroupAnnouncementCreateResponseNetEntity {
    val entity = RequestGroupAnnouncementCreateNetEntity(content, groupId)
    val response = messageApi.requestAnnouncementCreateV1(entity)
    // The handled response goes back to the caller as it is, with no field pulled out.
    return handleApiResponse(response)
}

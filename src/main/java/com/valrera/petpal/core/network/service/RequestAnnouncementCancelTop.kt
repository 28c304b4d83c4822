/*
 * Unpins one group announcement by its id and returns the handled response as a Boolean result.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.RequestGroupAnnouncementCancelTopNetEntity

/**
 * 取消群公告置顶
 * @param id
 */
suspend fun MessageNetworkService.requestAnnouncementCancelTop(id: String): Boolean {
    val entity = RequestGroupAnnouncementCancelTopNetEntity(id)
    val response = messageApi.requestAnnouncementCancelTopV1(entity)
    // Unlike leaveGroup, this reads no success field and does no cast.
    return handleApiResponse(response)
}

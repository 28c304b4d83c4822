/*
 * Deletes one group announcement by its id through messageApi and returns the handled response as
 * a Boolean result.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.RequestGroupAnnouncementDeleteNetEntity

/**
 * 删除群公告
 * @param id
 */
suspend fun MessageNetworkService.requestAnnouncementDelete(id: String): Boolean {
    val entity = RequestGroupAnnouncementDeleteNetEntity(id)
    val response = messageApi.requestAnnouncementDeleteV1(entity)
    return handleApiResponse(response)
}

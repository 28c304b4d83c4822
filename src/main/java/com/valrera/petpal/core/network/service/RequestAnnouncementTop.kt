/*
 * Pins one group announcement by its id, the counterpart of requestAnnouncementCancelTop, and
 * returns the handled response as a Boolean.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.RequestGroupAnnouncementTopNetEntity

/**
 * 群公告置顶
 * @param id
 */
suspend fun MessageNetworkService.requestAnnouncementTop(id: String): Boolean {
    val entity = RequestGroupAnnouncementTopNetEntity(id)
    val response = messageApi.requestAnnouncementTopV1(entity)
    return handleApiResponse(response)
}

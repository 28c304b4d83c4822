/*
 * Fetches one group announcement by id: the id is wrapped in a request entity and sent through
 * messageApi's V1 detail call, and handleApiResponse turns the reply into a non-null detail
 * entity.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.GroupAnnouncementDetailQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.RequestGroupAnnouncementDetailQueryNetEntity

suspend fun MessageNetworkService.requestQueryAnnouncementDetail(id: String): GroupAnnouncementDetailQueryResponseNetEntity {
    val requestEntity = RequestGroupAnnouncementDetailQueryNetEntity(id)
    val params = messageApi.requestQueryAnnouncementDetailV1(requestEntity)
    return handleApiResponse(params)
}

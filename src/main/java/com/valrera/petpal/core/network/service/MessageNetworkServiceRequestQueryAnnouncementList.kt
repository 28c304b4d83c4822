/*
 * Fetches a group's announcements by sending both groupId and hxGroupId in one request entity, and
 * returns a list of the same detail entity used for single-announcement lookups.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.GroupAnnouncementDetailQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.RequestGroupAnnouncementListQueryNetEntity

suspend fun MessageNetworkService.requestQueryAnnouncementList(groupId: String, hxGroupId: String): List<GroupAnnouncementDetailQueryResponseNetEntity> {
    val requestEntity = RequestGroupAnnouncementListQueryNetEntity(groupId, hxGroupId)
    val params = messageApi.requestQueryAnnouncementListV1(requestEntity)
    return handleApiResponse(params)
}

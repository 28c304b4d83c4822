/*
 * Looks up the top announcement for a group by groupId and returns the same detail entity that the
 * other announcement calls use.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.GroupAnnouncementDetailQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.RequestGroupAnnouncementTopGroupIdQueryNetEntity

suspend fun MessageNetworkService.requestQueryAnnouncementTopGroupId(groupId: String): GroupAnnouncementDetailQueryResponseNetEntity? {
    val requestEntity = RequestGroupAnnouncementTopGroupIdQueryNetEntity(groupId)
    val params = messageApi.requestQueryAnnouncementTopGroupIdV1(requestEntity)
    // Unlike the sibling calls, this one uses the nullable handler, so a group with no top
    // announcement comes back as null and callers must handle that case.
    return handleApiResponseNullable(params)
}

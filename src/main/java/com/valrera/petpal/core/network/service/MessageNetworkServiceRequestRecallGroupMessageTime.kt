/*
 * Sends a recall-time query for one group to the server and returns the reply's recall-time info,
 * unwrapped by handleApiResponse.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.GroupRecallMessageTimeNetEntity
import com.valrera.petpal.core.entity.message.MessageRecallQueryType
import com.valrera.petpal.core.entity.message.RequestRecallMessageTimeNetEntity

/**
 * 查询群撤回时间信息
 */
suspend fun MessageNetworkService.requestRecallGroupMessageTime(queryType: MessageRecallQueryType, groupId: String): GroupRecallMessageTimeNetEntity {
    // The enum's netValue is sent rather than the enum itself, so the wire value comes from that
    // property.
    val requestRecallMessageTimeNetEntity = RequestRecallMessageTimeNetEntity(
        queryType = queryType.netValue,
        groupId = groupId
    )
    // The raw API reply is handed to handleApiResponse, and its result is what the caller
    // receives.
    return handleApiResponse(this.messageApi.requestRecallGroupMessageTimeV1(requestRecallMessageTimeNetEntity))
}

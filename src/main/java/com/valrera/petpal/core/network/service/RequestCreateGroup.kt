/*
 * Builds a group-creation request from five caller-supplied strings, sends it through messageApi
 * and returns the ReturnCreateGroupNetEntity that handleApiResponse yields for the reply.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.RequestCreateGroupNetEntity
import com.valrera.petpal.core.entity.message.ReturnCreateGroupNetEntity

suspend fun MessageNetworkService.requestCreateGroup(
    groupName: String,
    groupDesc: String,
    groupImage: String,
    joinType: String,
    groupCategory: String
): ReturnCreateGroupNetEntity {
    // Every parameter is a String, so the named arguments keep each value in its matching field
    // even if the entity's constructor order changes.
    return handleApiResponse(
        messageApi.requestCreateGroupMessageV1(
            RequestCreateGroupNetEntity(
                groupName = groupName,
                groupDesc = groupDesc,
                groupImage = groupImage,
                joinType = joinType,
                groupCategory = groupCategory
            )
        )
    )
}

/*
 * Updates a group's settings in one suspending call by packing all eight parameters into a single
 * request entity and returning a Boolean.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.RequestImGroupUpdateGroupNetEntity

suspend fun MessageNetworkService.requestImGroupUpdateGroupInfo(
    groupId: String,
    groupName: String,
    groupDesc: String,
    groupImage: String,
    joinType: String,
    isFilterUser: Boolean?,
    forbidAddContacts: Boolean?,
    groupCategory: String
): Boolean {
    // The two nullable flags, isFilterUser and forbidAddContacts, go into the entity as given,
    // null included, while every other field is a non-null String.
    val params = RequestImGroupUpdateGroupNetEntity(
        groupId = groupId,
        groupName = groupName,
        groupDesc = groupDesc,
        groupImage = groupImage,
        joinType = joinType,
        isFilterUser = isFilterUser,
        forbidAddContacts = forbidAddContacts,
        groupCategory = groupCategory
    )
    return handleApiResponse(messageApi.requestImGroupUpdateGroupV1(params))
}

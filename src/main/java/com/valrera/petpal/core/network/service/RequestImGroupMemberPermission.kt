/*
 * Looks up member permissions for one group, putting only the group id into the request entity.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.ImGroupMemberPermissionNetEntity
import com.valrera.petpal.core.entity.message.RequestImGroupMemberPermissionNetEntity

suspend fun MessageNetworkService.requestImGroupMemberPermission(groupId: String): ImGroupMemberPermissionNetEntity {
    val params = RequestImGroupMemberPermissionNetEntity(groupId = groupId)
    // The permission entity returned is whatever handleApiResponse yields for the version-one
    // endpoint's result.
    return handleApiResponse(messageApi.requestImGroupMemberPermissionV1(params))
}

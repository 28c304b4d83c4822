/*
 * Fetches the forward-target group list through the view model's messageNet and turns a null
 * response into an empty list.
 */
package com.valrera.petpal.core.domain.message

import com.valrera.petpal.core.entity.message.GroupListQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.RequestQueryGroupListNetEntity

internal suspend fun ConvListPageCacheViewModel.requestForwardGroupList(
    request: RequestQueryGroupListNetEntity
): List<GroupListQueryResponseNetEntity> {
    return messageNet.requestQueryGroupList(request = request).orEmpty()
}

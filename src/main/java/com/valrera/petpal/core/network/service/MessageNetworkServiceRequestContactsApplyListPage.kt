/*
 * Fetches one page of contact applications and returns the handled response as a
 * ContactsApplyListPageNetEntity.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.ContactsApplyListPageNetEntity
import com.valrera.petpal.core.entity.message.RequestContactsApplyListPageNetEntity

suspend fun MessageNetworkService.requestContactsApplyListPage(
    page: Int,
    size: Int
): ContactsApplyListPageNetEntity {
    // The caller's page and size are renamed to pageNo and pageSize but passed through unchanged,
    // with no range check here.
    val entity = RequestContactsApplyListPageNetEntity(
        pageNo = page,
        pageSize = size
    )
    val response = messageApi.requestContactsApplyListPageV1(entity)

    return handleApiResponse(response)
}

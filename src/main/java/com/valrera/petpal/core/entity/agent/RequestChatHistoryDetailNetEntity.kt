/*
 * Holds a page number and page size, plus a sessionId that may be null.
 */
package com.valrera.petpal.core.entity.agent

data class RequestChatHistoryDetailNetEntity(
    val pageNo: Int,
    val pageSize: Int,
    val sessionId: String?,
)

/*
 * Holds bizType and petId strings with a nullable lastId and an Int limit.
 */
package com.valrera.petpal.core.entity.agent

data class RequestChatHistoryListNetEntity(
    val bizType: String,
    val petId: String,
    val lastId: String?,
    val limit: Int,
)

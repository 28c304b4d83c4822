package com.valrera.petpal.core.entity.message

/**
 *
 * @param chatGroupId String?
 * @param userIds List<String>
 */
data class RequestRemoveGroupNetEntity(
    val chatGroupId: String? = null,
    val userIds: List<String> = emptyList()
)

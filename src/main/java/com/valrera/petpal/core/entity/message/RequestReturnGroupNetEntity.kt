package com.valrera.petpal.core.entity.message

/**
 *
 * @param chatGroupId String?
 */
data class RequestReturnGroupNetEntity(
    val chatGroupId: String? = null
)

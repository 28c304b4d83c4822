/*
 * Pairs a chatGroupId with a messageId, both optional and null unless set.
 */
package com.valrera.petpal.core.entity.message

data class RequestReCallGroupNetEntity(
    val chatGroupId: String? = null,
    val messageId: String? = null
)

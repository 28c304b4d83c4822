/*
 * Pairs a single group id with a single message id; both are nullable and default to null.
 */
package com.valrera.petpal.core.entity.message

data class ImGroupReadMessageUsersRequestNetEntity(
    val hxGroupId: String? = null,
    val messageId: String? = null
)

/*
 * Holds required text and an optional target user id that defaults to null.
 */
package com.valrera.petpal.core.entity.message

data class RequestMessageRiskNetEntity(
    val text: String,
    val targetUserId: String? = null
)

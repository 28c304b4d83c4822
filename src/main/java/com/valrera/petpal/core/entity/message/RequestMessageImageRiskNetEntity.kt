/*
 * Holds an image string and an optional target user id that defaults to null.
 */
package com.valrera.petpal.core.entity.message

data class RequestMessageImageRiskNetEntity(
    val image: String,
    val targetUserId: String? = null
)

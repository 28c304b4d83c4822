/*
 * Request carrying follow type, limit and lastId, each defaulting to null.
 */
package com.valrera.petpal.core.entity.square

data class RequestUserFollowListNetEntity(
    val followType: String? = null,
    val limit: Int? = null,
    val lastId: String? = null,
)

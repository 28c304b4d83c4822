/*
 * Request holding a single followedId, which defaults to null when omitted.
 */
package com.valrera.petpal.core.entity.square

data class RequestUserFollowNetEntity(
    val followedId: String? = null,
)

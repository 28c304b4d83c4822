/*
 * Request with only a followedId, the same field as RequestUserFollowNetEntity.
 */
package com.valrera.petpal.core.entity.square

data class RequestUserUnfollowNetEntity(
    val followedId: String? = null,
)

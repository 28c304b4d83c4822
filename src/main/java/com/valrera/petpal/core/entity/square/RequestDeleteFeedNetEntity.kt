/*
 * Wraps a single nullable feedId, which is null when not passed.
 */
package com.valrera.petpal.core.entity.square

data class RequestDeleteFeedNetEntity(
    val feedId: String? = null
)

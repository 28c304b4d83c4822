/*
 * Pairs a sex label with an integer value, and both default to null.
 */
package com.valrera.petpal.core.entity.square

data class FeedSearchSexOptionNetEntity(
    val sexDesc: String? = null,
    val value: Int? = null,
)

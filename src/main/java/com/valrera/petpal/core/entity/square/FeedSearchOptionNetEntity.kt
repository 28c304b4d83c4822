/*
 * Pairs a label with its value for one search option, and both default to null.
 */
package com.valrera.petpal.core.entity.square

data class FeedSearchOptionNetEntity(
    val desc: String? = null,
    val value: String? = null,
)

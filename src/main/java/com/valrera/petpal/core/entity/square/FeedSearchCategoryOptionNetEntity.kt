/*
 * Pairs a name with a value for one category option; both default to null.
 */
package com.valrera.petpal.core.entity.square

data class FeedSearchCategoryOptionNetEntity(
    val name: String? = null,
    val value: String? = null,
)

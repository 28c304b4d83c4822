/*
 * Wraps a single id, null by default, as the only field.
 */
package com.valrera.petpal.core.entity.square

data class FeedLikeCollectionSubmitNetEntity(
    val id: String? = null,
)

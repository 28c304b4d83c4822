/*
 * Wraps a single optional id string, which is null when not set.
 */
package com.valrera.petpal.core.entity.square

import androidx.annotation.Keep

@Keep
data class FeedCommentSubmitNetEntity(
    val id: String? = null,
)

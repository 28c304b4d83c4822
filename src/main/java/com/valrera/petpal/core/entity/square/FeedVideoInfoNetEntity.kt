/*
 * Nullable video fields; each defaults to null, so any may be omitted.
 */
package com.valrera.petpal.core.entity.square

data class FeedVideoInfoNetEntity(
    val videoId: String? = null,
    val url: String? = null,
    val duration: Long? = null,
    val cover: String? = null,
    val height: Long? = null,
    val width: Long? = null,
)

/*
 * Holds one monologue's video, cover, text and tag, plus extra entries in other; every field
 * defaults to null.
 */
package com.valrera.petpal.core.entity.perception

data class MonologueCacheEntity(
    val videoUrl: String? = null,
    val videoCover: String? = null,
    val petCategory: String? = null,
    val title: String? = null,
    val content: String? = null,
    val tag: String? = null,
    val other: List<MonologueOtherCacheEntity>? = null,
)

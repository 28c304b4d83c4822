/*
 * Has the same fields as MonologueCacheEntity, but other holds MonologueOtherNetEntity items
 * instead; every field defaults to null.
 */
package com.valrera.petpal.core.entity.perception

data class MonologueNetEntity(
    val videoUrl: String? = null,
    val videoCover: String? = null,
    val petCategory: String? = null,
    val title: String? = null,
    val content: String? = null,
    val tag: String? = null,
    val other: List<MonologueOtherNetEntity>? = null,
)

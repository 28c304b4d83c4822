/*
 * One extra entry in MonologueCacheEntity.other, with title, tag and content all nullable.
 */
package com.valrera.petpal.core.entity.perception

data class MonologueOtherCacheEntity(
    val title: String? = null,
    val tag: String? = null,
    val content: String? = null,
)

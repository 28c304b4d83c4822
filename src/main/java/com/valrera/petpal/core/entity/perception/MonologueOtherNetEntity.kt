/*
 * One extra entry in MonologueNetEntity.other, with the same nullable fields as
 * MonologueOtherCacheEntity.
 */
package com.valrera.petpal.core.entity.perception

data class MonologueOtherNetEntity(
    val title: String? = null,
    val tag: String? = null,
    val content: String? = null,
)

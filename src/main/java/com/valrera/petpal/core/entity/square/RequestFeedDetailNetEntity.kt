/*
 * Same single nullable feedId shape as RequestDeleteFeedNetEntity, yet a distinct, unequal type.
 */
package com.valrera.petpal.core.entity.square

data class RequestFeedDetailNetEntity(
    val feedId: String? = null
)

/*
 * Wraps a single optional bizType string for a search condition request.
 */
package com.valrera.petpal.core.entity.square

data class RequestSearchConditionNetEntity(
    val bizType: String? = null,
)

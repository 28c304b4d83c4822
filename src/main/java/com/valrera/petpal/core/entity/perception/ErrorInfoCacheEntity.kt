/*
 * Pairs an optional error type and message, both null when omitted.
 */
package com.valrera.petpal.core.entity.perception

data class ErrorInfoCacheEntity(
    val type: String? = null,
    val message: String? = null
)

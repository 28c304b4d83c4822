/*
 * Holds nullable type and message strings; value equality covers both fields.
 */
package com.valrera.petpal.core.entity.perception

data class ErrorInfoNetEntity(
    val type: String? = null,
    val message: String? = null
)

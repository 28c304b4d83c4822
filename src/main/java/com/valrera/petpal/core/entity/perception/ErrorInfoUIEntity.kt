/*
 * Keeps an error type and message, each nullable and null by default.
 */
package com.valrera.petpal.core.entity.perception

data class ErrorInfoUIEntity(
    val type: String? = null,
    val message: String? = null
)

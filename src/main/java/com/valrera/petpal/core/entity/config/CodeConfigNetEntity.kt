/*
 * Holds a single optional code string, null by default.
 */
package com.valrera.petpal.core.entity.config

data class CodeConfigNetEntity(
    val code: String? = null,
)

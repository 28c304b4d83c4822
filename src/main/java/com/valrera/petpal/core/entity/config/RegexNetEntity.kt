/*
 * Code, regex and message are nullable strings, each defaulting to null.
 */
package com.valrera.petpal.core.entity.config

data class RegexNetEntity(
    val code: String? = null,
    val regex: String? = null,
    val message: String? = null,
)

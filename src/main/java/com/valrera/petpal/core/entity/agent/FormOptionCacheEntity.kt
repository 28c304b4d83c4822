/*
 * Immutable key-value pair whose fields are non-null and default to empty strings.
 */
package com.valrera.petpal.core.entity.agent

data class FormOptionCacheEntity(
    val key: String = "",
    val value: String = ""
)

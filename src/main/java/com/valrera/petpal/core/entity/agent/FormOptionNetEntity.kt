/*
 * Key-value pair whose fields are nullable and default to null.
 */
package com.valrera.petpal.core.entity.agent

data class FormOptionNetEntity(
    val key: String? = null,
    val value: String? = null
)

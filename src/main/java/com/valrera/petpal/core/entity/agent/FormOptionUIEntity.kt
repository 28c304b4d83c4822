/*
 * Immutable key-value pair; data class equality compares key and value, each defaulting to empty.
 */
package com.valrera.petpal.core.entity.agent

data class FormOptionUIEntity(
    val key: String = "",
    val value: String = ""
)

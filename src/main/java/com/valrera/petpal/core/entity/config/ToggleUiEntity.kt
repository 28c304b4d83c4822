/*
 * Pairs an id and a name with a required enabled flag.
 */
package com.valrera.petpal.core.entity.config

data class ToggleUiEntity(
    val id: String,
    val name: String,
    val enabled: Boolean
)

/*
 * Holds a title, subtitle and component list, each nullable and defaulting to null.
 */
package com.valrera.petpal.core.entity.perception

data class InducementNetEntity(
    val title: String? = null,
    val subtitle: String? = null,
    val list: List<ComponentNetEntity>? = null
)

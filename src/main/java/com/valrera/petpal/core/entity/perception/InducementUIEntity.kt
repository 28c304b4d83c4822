/*
 * Mirrors InducementNetEntity's nullable fields, but its list holds ComponentUIEntity items
 * instead.
 */
package com.valrera.petpal.core.entity.perception

data class InducementUIEntity(
    val title: String? = null,
    val subtitle: String? = null,
    val list: List<ComponentUIEntity>? = null
)

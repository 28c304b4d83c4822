/*
 * Network form of a joined component: every field defaults to null, so absent values stay
 * distinguishable from empty ones.
 */
package com.valrera.petpal.core.entity.agent

data class ComponentJoinNetEntity(
    val componentType: String? = null,
    val title: String? = null,
    val sourceComponent: List<String>? = null,
    val content: String? = null,
    val listComponent: ListComponentNetEntity? = null,
    val gridCellComponent: GridCellComponentNetEntity? = null,
)

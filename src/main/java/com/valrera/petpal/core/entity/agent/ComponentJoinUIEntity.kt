/*
 * UI form of a joined component: text fields default to empty, while the list and grid parts stay
 * nullable.
 */
package com.valrera.petpal.core.entity.agent

data class ComponentJoinUIEntity(
    val componentType: String = "",
    val title: String = "",
    val sourceComponent: List<String> = listOf(),
    val content: String = "",
    val listComponent: ListComponentUIEntity? = null,
    val gridCellComponent: GridCellComponentUIEntity? = null,
)

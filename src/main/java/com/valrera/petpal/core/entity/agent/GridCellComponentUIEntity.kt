/*
 * Same grid cell fields as the nullable variant, but non-null, defaulting to empty strings and an
 * empty list.
 */
package com.valrera.petpal.core.entity.agent

data class GridCellComponentUIEntity(
    val gridCellTitle: String = "",
    val titleColor: String = "",
    val gridCellIcon: String = "",
    val backcolor: String = "",
    val cellBody: List<GridCellItemUIEntity> = emptyList()
)

/*
 * Holds a grid cell's title, colours, icon and item list, all defaulting to empty.
 */
package com.valrera.petpal.core.entity.agent

data class GridCellComponentCacheEntity(
    val gridCellTitle: String = "",
    val titleColor: String = "",
    val gridCellIcon: String = "",
    val backcolor: String = "",
    val cellBody: List<GridCellItemCacheEntity> = emptyList(),
)

/*
 * Holds a grid cell's title, colors, icon and item list, with every field nullable and defaulting
 * to null.
 */
package com.valrera.petpal.core.entity.agent

data class GridCellComponentNetEntity(
    val gridCellTitle: String? = null,
    val titleColor: String? = null,
    val gridCellIcon: String? = null,
    val backcolor: String? = null,
    val cellBody: List<GridCellItemNetEntity>? = null
)

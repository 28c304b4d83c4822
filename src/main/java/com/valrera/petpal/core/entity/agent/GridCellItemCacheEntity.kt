/*
 * Grid cell item whose icon, title and content default to empty strings.
 */
package com.valrera.petpal.core.entity.agent

data class GridCellItemCacheEntity(
    val icon: String = "",
    val title: String = "",
    val content: String = ""
)

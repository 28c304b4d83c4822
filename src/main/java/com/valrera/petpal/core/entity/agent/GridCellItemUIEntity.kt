/*
 * Same three item fields as the cached form, never null, defaulting empty.
 */
package com.valrera.petpal.core.entity.agent

data class GridCellItemUIEntity(
    val icon: String = "",
    val title: String = "",
    val content: String = ""
)

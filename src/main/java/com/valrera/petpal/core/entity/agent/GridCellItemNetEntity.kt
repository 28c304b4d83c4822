/*
 * Grid cell item whose icon, title and content may each be null.
 */
package com.valrera.petpal.core.entity.agent

data class GridCellItemNetEntity(
    val icon: String? = null,
    val title: String? = null ,
    val content: String? = null
)

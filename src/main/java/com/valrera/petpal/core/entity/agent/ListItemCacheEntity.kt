/*
 * Holds one cached item's serialIcon, title and content, each defaulting to an empty string.
 */
package com.valrera.petpal.core.entity.agent

data class ListItemCacheEntity(
    val serialIcon : String = "",
    val title : String = "",
    val content : String = ""
)

/*
 * Holds one UI item's serialIcon, title and content, each defaulting to an empty string.
 */
package com.valrera.petpal.core.entity.agent

data class ListItemUIEntity(
    val serialIcon : String = "",
    val title : String = "",
    val content : String = ""
)

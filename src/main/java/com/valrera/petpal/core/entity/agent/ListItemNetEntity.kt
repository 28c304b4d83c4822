/*
 * Holds one network item's fields; each is nullable and stays null unless given.
 */
package com.valrera.petpal.core.entity.agent

data class ListItemNetEntity(
    val serialIcon : String? = null,
    val title : String? = null,
    val content : String? = null
)

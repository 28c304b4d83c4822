/*
 * Holds a titled list of UI items; every field defaults to empty rather than null.
 */
package com.valrera.petpal.core.entity.agent

data class ListComponentUIEntity(
    val listTitle : String = "",
    val titleColor : String = "",
    val listIcon : String = "",
    val backcolor : String = "",
    val list : List<ListItemUIEntity> = emptyList()
)

/*
 * Holds a titled list of network items; every field is nullable and defaults to null.
 */
package com.valrera.petpal.core.entity.agent

data class ListComponentNetEntity(
    val listTitle : String? = null,
    val titleColor : String? = null,
    val listIcon : String? = null,
    val backcolor : String? = null,
    val list : List<ListItemNetEntity>? = null
)

/*
 * Holds icon, title and content as nullable strings, all defaulting to null.
 */
package com.valrera.petpal.core.entity.perception

data class ComponentUIEntity(
    val icon: String? = null,
    val title: String? = null,
    val content: String? = null
)

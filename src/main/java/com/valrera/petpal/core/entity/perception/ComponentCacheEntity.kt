/*
 * Holds an optional icon, title and content string, each defaulting to null.
 */
package com.valrera.petpal.core.entity.perception

data class ComponentCacheEntity(
    val icon: String? = null,
    val title: String? = null,
    val content: String? = null
)

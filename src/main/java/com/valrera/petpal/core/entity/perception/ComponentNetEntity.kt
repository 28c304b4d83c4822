/*
 * Carries optional icon, title and content strings; omitted fields stay null.
 */
package com.valrera.petpal.core.entity.perception

data class ComponentNetEntity(
    val icon: String? = null,
    val title: String? = null,
    val content: String? = null
)

/*
 * Caches submitted form data: a component list plus content, description, title and isolation text
 * fields. Every field has an empty default, so a no-argument instance is valid.
 */
package com.valrera.petpal.core.entity.agent

data class ChatFromSubmitDTOCacheEntity(
    val componentList: List<FromSubmitComponentCacheEntity> = emptyList(),
    val fromContent: String = "",
    val formDesc: String = "",
    val fromTitle: String = "",
    val isolationContent: String = "",
    val isolationTitle: String = "",
)

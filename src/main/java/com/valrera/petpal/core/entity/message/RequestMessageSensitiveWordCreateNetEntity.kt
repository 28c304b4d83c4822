/*
 * Holds an optional group id and an optional list of content strings, both null by default.
 */
package com.valrera.petpal.core.entity.message

data class RequestMessageSensitiveWordCreateNetEntity(
    val groupId: String? = null,
    val content: List<String>? = null
)

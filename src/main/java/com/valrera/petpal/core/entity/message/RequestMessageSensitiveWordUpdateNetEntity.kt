/*
 * Holds an optional group id and an optional list of id strings, each defaulting to null.
 */
package com.valrera.petpal.core.entity.message

data class RequestMessageSensitiveWordUpdateNetEntity(
    val groupId: String? = null,
    val ids:List<String>? = null
)

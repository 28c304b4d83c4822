/*
 * Holds a count and a link, both defaulting to null.
 */
package com.valrera.petpal.core.entity.message

data class GroupCreateConditionResponseNetEntity(
    val qty: Int? = null,
    val explainUrl: String? = null
)

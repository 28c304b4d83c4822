/*
 * Holds a nullable group category code and its description, both defaulting to null.
 */
package com.valrera.petpal.core.entity.message

data class ImGroupCategoryResponseNetEntity(
    val code: String? = null,
    val desc: String? = null
)

/*
 * Wraps an optional parent category id, which is null when not given.
 */
package com.valrera.petpal.core.entity.pet

data class RequestPetBcsQueryNetEntity(
    val parentCategoryId: String? = null,
)

/*
 * Wraps a single nullable pet id, which is null when absent.
 */
package com.valrera.petpal.core.entity.pet

data class PetIdNetEntity(
    val id: String? = null
)

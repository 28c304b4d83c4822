/*
 * Wraps one pet id as a non-null string with a default.
 */
package com.valrera.petpal.core.entity.pet

data class RequestPetArchiveIntegrateNetEntity(
    val petId: String = "",
)

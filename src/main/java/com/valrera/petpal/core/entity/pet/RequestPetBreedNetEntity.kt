/*
 * Holds one non-null parent id string that callers may omit.
 */
package com.valrera.petpal.core.entity.pet

data class RequestPetBreedNetEntity(
    val parentId: String = "",
)

/*
 * Carries basic pet details from the network; every field is nullable and defaults to null, except
 * sex, which defaults to 0.
 */
package com.valrera.petpal.core.entity.pet

data class PetDailyPetInfoNetEntity(
    val petId: String? = null,
    val petName: String? = null,
    val parentCategoryId: String? = null,
    val category: String? = null,
    val sex: Int = 0,
    val ageDesc: String? = null,
)

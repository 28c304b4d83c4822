/*
 * Holds a pet daily type's display name and code, both defaulting to empty.
 */
package com.valrera.petpal.core.entity.pet

data class PetDailyTypeUiEntity(
    val name: String = "",
    val code: String = ""
)

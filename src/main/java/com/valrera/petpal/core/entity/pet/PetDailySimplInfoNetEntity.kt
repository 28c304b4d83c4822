/*
 * Pairs an optional description with an optional update date, both kept as strings.
 */
package com.valrera.petpal.core.entity.pet

data class PetDailySimplInfoNetEntity(
    val desc: String? = null,
    val updateDate: String? = null,
)

/*
 * Holds experience, living habit and parent category id strings, each null by default.
 */
package com.valrera.petpal.core.entity.square

data class AdoptPetConditionNetEntity(val keepingPetExperience: String? = null,
    val livingHabit: String? = null,
    val parentCategoryId: String? = null)

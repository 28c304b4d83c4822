/*
 * One entry in the inquiry plan's options list; both fields default to null.
 */
package com.valrera.petpal.core.entity.pet

import androidx.annotation.Keep

@Keep
data class PetDailyOptionNetEntity(
    val desc: String? = null,
    val type: String? = null,
)

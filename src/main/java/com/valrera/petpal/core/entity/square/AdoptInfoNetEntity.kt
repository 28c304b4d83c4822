/*
 * Carries adoption category, type, experience and lifestyle strings, all nullable and null by
 * default.
 */
package com.valrera.petpal.core.entity.square

data class AdoptInfoNetEntity(
    val categoryId: String? = null,
    val categoryName: String? = null,
    val experience: String? = null,
    val lifeStyle: String? = null,
    val type: String? = null,
    val typeId: String? = null
)

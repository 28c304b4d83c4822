/*
 * Nullable pet info fields with null defaults, so a no-argument instance is valid.
 */
package com.valrera.petpal.core.entity.square

data class GivePetInfo(
    val categoryId: String? = null,
    val categoryName: String? = null,
    val healthInfos: List<String>? = null,
    val sex: Long? = null,
    val source: String? = null,
)

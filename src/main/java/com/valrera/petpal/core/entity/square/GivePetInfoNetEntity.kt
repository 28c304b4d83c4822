/*
 * Carries the same five fields as GivePetInfo plus type and typeId, all null by default.
 */
package com.valrera.petpal.core.entity.square

data class GivePetInfoNetEntity(
    val categoryId: String? = null,
    val categoryName: String? = null,
    val healthInfos: List<String>? = null,
    val sex: Long? = null,
    val source: String? = null,
    val type: String? = null,
    val typeId: String? = null,
)

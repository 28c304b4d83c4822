/*
 * Holds a pet's category, type, sex, source and health entries; each field defaults to null, so
 * any subset may be set.
 */
package com.valrera.petpal.core.entity.square

data class FeedGivePetInfoNetEntity(
    val categoryId: String? = null,
    val categoryName: String? = null,
    val healthInfos: List<String>? = null,
    val sex: Long? = null,
    val source: String? = null,
    val type: String? = null,
    val typeId: String? = null,
)

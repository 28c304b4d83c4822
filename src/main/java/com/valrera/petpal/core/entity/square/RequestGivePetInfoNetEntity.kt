/*
 * Data holder for pet details; sex is a non-null Int defaulting to 0, while every other field
 * defaults to null.
 */
package com.valrera.petpal.core.entity.square

data class RequestGivePetInfoNetEntity(
    val categoryId: String? = null,
    val categoryName: String? = null,
    val sex: Int = 0,
    val source: String? = null,
    val healthInfos: List<String>? = null
)

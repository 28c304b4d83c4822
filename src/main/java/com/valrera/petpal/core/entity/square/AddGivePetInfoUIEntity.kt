package com.valrera.petpal.core.entity.square

/**
 * <pre>
 *     desc   : 赠送
 * </pre>
 */
data class AddGivePetInfoUIEntity(
    val categoryId: String = "",
    val categoryName: String = "",
    val sex: Int = 0,
    val source: String = "",
    val healthInfos: List<String> = listOf()
)

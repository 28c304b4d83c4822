package com.valrera.petpal.core.entity.square

/**
 * <pre>
 *     desc   : 领养页面实体
 * </pre>
 */
data class AddAdoptInfoUIEntity(
    val type: String = "",
    val typeId: Int = 0,
    val categoryId: String = "",
    val categoryName: String = "",
    val experience: String = "",
    val lifeStyle: String = ""
)

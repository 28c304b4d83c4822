package com.valrera.petpal.core.entity.square

/**
 * 送养宠物介绍
 */
data class EditGivePetInfoNetEntity(
    val categoryId: String? = null,
    val categoryName: String? = null,
    val sex: Int = 0,
    val source: String? = null,
    val healthInfos: MutableList<String>? = null, //健康情况分数组
)

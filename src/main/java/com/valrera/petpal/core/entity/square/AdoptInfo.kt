package com.valrera.petpal.core.entity.square

/**
 * 领养要求
 */
data class AdoptInfo(
    // 种类 ID
    val categoryId: String? = null,
    // 种类名称
    val categoryName: String? = null,
    // 领养者经验
    val experience: String? = null,
    // 生活习惯
    val lifeStyle: String? = null,
    val type: String? = null,
    val typeId: String? = null
)

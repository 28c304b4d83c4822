package com.valrera.petpal.core.entity.pet

/**
 * BCS计算结果响应
 *  bcs = 计算得出的bcs分数
 */
data class PetBcsCalculationResponseNetEntity(
    val bcs: Int? = null,
    val totalBcs: Int? = null,
    val status: String? = null, //状态
)

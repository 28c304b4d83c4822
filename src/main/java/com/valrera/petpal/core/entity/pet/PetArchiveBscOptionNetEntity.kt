package com.valrera.petpal.core.entity.pet

/**
 * 宠儿体况问卷选择项参数
 *
 * @property problemCode 问题编码
 * @property answerCode 答案编码
 */
data class PetArchiveBscOptionNetEntity(
    /**
     * 问题编码
     */
    val problemCode: String? = null,
    /**
     * 答案编码
     */
    val answerCode: String? = null,
)

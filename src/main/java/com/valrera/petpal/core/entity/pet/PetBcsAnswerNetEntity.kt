package com.valrera.petpal.core.entity.pet

/**
 * Only score has no default and cannot be null; the other fields may be absent.
 */
data class PetBcsAnswerNetEntity(
    val answerCode: String? = null, //答案code
    val option: String? = null, //选项 A B C D
    val answer: String? = null, //评分依据
    val score: Int //分数
)

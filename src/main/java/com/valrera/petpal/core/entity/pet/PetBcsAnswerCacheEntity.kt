package com.valrera.petpal.core.entity.pet

/**
 * Every field has a default, so a bare instance reads as option A scoring 0.
 */
data class PetBcsAnswerCacheEntity(
    var answerName: String = "", //答案
    var answerCode: String = "", //答案编码
    var optionIndex: String = "A",       //选项索引 A B C D
    var score: Int = 0       //分数
)

/*
 * Holds one question's code, text, all answer options and the user's chosen answer, which defaults
 * to null.
 */
package com.valrera.petpal.core.entity.pet

data class PetBcsQuestionCacheEntity(
    var questionCode: String? = null,
    var questionName: String? = null,
    var questionAllAnswers: MutableList<PetBcsAnswerCacheEntity> = mutableListOf(),
    var userSelectAnswer: PetBcsAnswerCacheEntity? = null //用户选择的答案
)

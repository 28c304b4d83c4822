/*
 * Holds one body-shape question and three fixed answer options, each with its own text, code and
 * integer score.
 */
package com.valrera.petpal.core.entity.pet

/**
 * Every property has a default, and selectedAnswer starts as null.
 */
data class PetBodyShapeQuestionUiEntity (
    val position: Int = 0,
    val question: String = "",
    val questionCode: String = "",
    val answerA: String = "",
    val answerCodeA: String = "",
    val answerScoreA: Int = 0,
    val answerB: String = "",
    val answerCodeB: String = "",
    val answerScoreB: Int = 0,
    val answerC: String = "",
    val answerCodeC: String = "",
    val answerScoreC: Int = 0,
    val selectedAnswer : String? =null
)

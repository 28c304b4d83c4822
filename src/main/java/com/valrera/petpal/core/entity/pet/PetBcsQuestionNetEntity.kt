/*
 * Network form of one question: code, text and an answer list whose entries may be null.
 */
package com.valrera.petpal.core.entity.pet

data class PetBcsQuestionNetEntity(
    val problemCode: String? = null, //问题code
    val problem: String? = null,
    val answers: List<PetBcsAnswerNetEntity?>
)

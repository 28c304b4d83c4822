/*
 * Network response carrying image strings and the question list, either of which may be null.
 */
package com.valrera.petpal.core.entity.pet

data class PetBcsResponseNetEntity(
    val bcsImages: List<String>? = null,
    val problemList: List<PetBcsQuestionNetEntity>? = null
)

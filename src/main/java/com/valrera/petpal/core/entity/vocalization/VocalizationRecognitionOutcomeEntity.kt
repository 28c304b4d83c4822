/*
 * Describes a recognition outcome by its type, with an optional UI entity.
 */
package com.valrera.petpal.core.entity.vocalization

import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseUIEntity

/**
 * errorType is "systemError" unless the caller supplies another value.
 */
data class VocalizationRecognitionOutcomeEntity(
    val type: VocalizationRecognitionOutcomeType,
    val uiEntity: PetVideoRecognitionResponseUIEntity? = null,
    val errorMessage: String = "",
    val errorType: String = "systemError",
)

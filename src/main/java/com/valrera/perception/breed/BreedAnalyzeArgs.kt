/*
 * Bundles inputs for one breed analysis; only imageUri is required, and other fields default to
 * empty strings, false or fixed enum values.
 */
package com.valrera.perception.breed

data class BreedAnalyzeArgs(
    val imageUri: String,
    val imageUrl: String = "",
    val breedType: BreedRecognitionType = BreedRecognitionType.CAT_DOG,
    val isRetryPage: Boolean = false,
    val geneReportId: String = "",
    val analyzeMode: BreedAnalyzeMode = BreedAnalyzeMode.STANDARD,
    val textMedicalHistory: String = "",
    val textLifeStage: String = ""
)

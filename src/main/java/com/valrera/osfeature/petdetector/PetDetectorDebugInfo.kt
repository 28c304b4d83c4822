/*
 * Snapshots one detector run: input size, output layout, candidate versus accepted counts, top
 * score and threshold.
 */
package com.valrera.osfeature.petdetector

data class PetDetectorDebugInfo(
    val assetPath: String,
    val inputWidth: Int,
    val inputHeight: Int,
    val outputShape: String,
    val outputLayout: PetDetectorOutputLayout,
    val outputAttrs: Int,
    val candidateCount: Int,
    val acceptedCount: Int,
    val maxScore: Float,
    val threshold: Float
)

/*
 * Holds one detection's rectangle, score, target, species, and image width and height.
 */
package com.valrera.osfeature.petdetector

import android.graphics.RectF

data class PetDetectBox(
    val rect: RectF,
    val score: Float,
    val target: PetDetectTarget,
    val species: PetSpecies,
    val imageWidth: Int,
    val imageHeight: Int
)

/*
 * Holds imageInfo as an untyped Gson JsonElement, null by default.
 */
package com.valrera.petpal.core.entity.inquiry

import com.google.gson.JsonElement

data class MedicalMessageExtNetEntity(
    val imageInfo: JsonElement? = null,
)

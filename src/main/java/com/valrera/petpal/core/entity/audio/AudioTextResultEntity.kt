/*
 * Pairs the result text with an optional audioUrl and an optional local File; duration is a Long
 * that defaults to 0.
 */
package com.valrera.petpal.core.entity.audio

import java.io.File

data class AudioTextResultEntity(
    val text: String = "",
    val audioUrl: String? = null,
    val audioFile: File? = null,
    val duration: Long = 0L,
)

/*
 * Bundles an audio file path with appKey and token strings for a request; each of the three
 * defaults to an empty string.
 */
package com.valrera.petpal.core.entity.audio

data class AudioFile2TextRequestEntity(
    val audioFilePath: String = "",
    val appKey: String = "",
    val token: String = "",
)

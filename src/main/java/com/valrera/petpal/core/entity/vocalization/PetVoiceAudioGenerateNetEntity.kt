/*
 * Holds one optional audio URL string, which defaults to null when omitted.
 */
package com.valrera.petpal.core.entity.vocalization

data class PetVoiceAudioGenerateNetEntity(
    val audioUrl: String? =null,
)

/*
 * Pairs a message with voiceInstructions; both are nullable and default to null.
 */
package com.valrera.petpal.core.entity.vocalization

data class RequestPetVoiceAudioGenerateNetEntity(
    val message:String? = null,
    val voiceInstructions:String?=null,
)

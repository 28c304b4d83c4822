/*
 * Request payload with a voice URL and an integer duration. Both are required and non-null.
 */
package com.valrera.petpal.core.entity.agent

data class RequestUploadVoiceNetEntity(
    val voiceUrl: String,
    val duration: Int
)

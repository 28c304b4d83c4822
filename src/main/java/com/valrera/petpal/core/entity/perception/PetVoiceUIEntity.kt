package com.valrera.petpal.core.entity.perception

/**
 * Pet Voice
 * 宠物声音
 **/
data class PetVoiceUIEntity(
    val id: String? = null,
    val name: String? = null,
    val desc: String? = null,
    val voiceUrl: String? = null,
    val hasReaction: Boolean? = null,
    val image: String? = null,
    val isVoicePlaying: Boolean = false
)

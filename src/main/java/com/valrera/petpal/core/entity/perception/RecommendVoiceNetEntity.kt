package com.valrera.petpal.core.entity.perception

/**
 * 推荐的猫猫语音
 *
 */
data class RecommendVoiceNetEntity(
    val name: String? = null,
    val desc: String? = null,
    val voiceUrl: String? = null,
)

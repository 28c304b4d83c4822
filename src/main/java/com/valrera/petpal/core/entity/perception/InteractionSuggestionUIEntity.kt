package com.valrera.petpal.core.entity.perception

/**
 * 互动建议区 UI
 */
data class InteractionSuggestionUIEntity(
    val theme: String? = null,
    val title: String? = null,
    val content: String? = null,
    val list: List<ComponentUIEntity>? = null,
    val recommendVoice: RecommendVoiceUIEntity? = null,
    val recommendVoiceType: String? = null,
    val recommendVoiceDesc: String? = null,
    val petType: Int? = null,
)

package com.valrera.petpal.core.entity.perception

/**
 * 识别结果缓存实体
 */
data class RecognitionResultCacheEntity(
    val reportId: String? = null,

    val summarize: String? = null,

    val conclusion: String? = null,

    val videoCover: String? = null,

    val basis: List<ComponentCacheEntity>? = null,

    val causeList: List<ComponentCacheEntity>? = null,

    val interactionSuggestion: List<InteractionSuggestionCacheEntity>? = null,

    val monologue: MonologueCacheEntity? = null,

    val inducement: InducementCacheEntity? = null,

    val nurseSuggestion: List<NurseSuggestionCacheEntity>? = null
)

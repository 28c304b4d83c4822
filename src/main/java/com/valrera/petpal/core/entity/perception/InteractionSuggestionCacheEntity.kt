package com.valrera.petpal.core.entity.perception

/**
 * 互动方案建议缓存实体（可空字段）
 *
 * 与InteractionSuggestionNetEntity结构一致，用于本地缓存存储
 *
 * @param theme 主题
 * @param title 标题
 * @param content 内容描述
 * @param list 组件列表
 * @param recommendVoice 推荐叫声
 * @param recommendVoiceType 叫声类型
 * @param recommendVoiceDesc 叫声描述
 * @param petType 宠物类型
 */
data class InteractionSuggestionCacheEntity(
    // 互动方案（可选字段）
    val theme: String? = null,
    val title: String? = null,
    val content: String? = null,
    val list: List<ComponentCacheEntity>? = null,
    val recommendVoice: RecommendVoiceCacheEntity? = null,
    val recommendVoiceType: String? = null,
    val recommendVoiceDesc: String? = null,

    val petType: Int? = null // 宠物类型
)

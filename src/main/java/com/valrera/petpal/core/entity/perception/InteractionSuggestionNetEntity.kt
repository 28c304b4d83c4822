package com.valrera.petpal.core.entity.perception

/**
 * 互动方案建议网络层响应实体
 */
data class InteractionSuggestionNetEntity(

    // 互动方案（可选字段）
    val theme: String? = null,             // 主题
    val title: String? = null,             // 标题
    val content: String? = null,           // 内容描述
    val list: List<ComponentNetEntity>? = null, // 组件列表
    val recommendVoice: RecommendVoiceNetEntity? = null,  // 推荐叫声
    val recommendVoiceType: String? = null,  // 叫声类型
    val recommendVoiceDesc: String? = null,  // 叫声描述

    val petType: Int? = null,               // 宠物类型
)

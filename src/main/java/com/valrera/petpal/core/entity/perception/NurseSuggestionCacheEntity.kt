package com.valrera.petpal.core.entity.perception

/**
 * 护理细节缓存
 * @property theme 主题
 * @property list 组件列表
 * @property type 分类
 */
data class NurseSuggestionCacheEntity(
    val theme: String? = null,
    val list: List<ComponentCacheEntity>? = null,
    val type: String? = null,
)

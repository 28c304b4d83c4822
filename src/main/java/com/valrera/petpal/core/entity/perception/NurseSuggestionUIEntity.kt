package com.valrera.petpal.core.entity.perception

/**
 * 护理细节 UI
 * @property theme 主题
 * @property list 组件列表
 * @property type 分类
 */
data class NurseSuggestionUIEntity(
    val theme: String? = null,
    val list: List<ComponentUIEntity>? = null,
    val type: String? = null,
)

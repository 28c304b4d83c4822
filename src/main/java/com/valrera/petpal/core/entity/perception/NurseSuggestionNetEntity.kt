package com.valrera.petpal.core.entity.perception

/**
 * 护理细节 net
 * @property theme 主题
 * @property list 组件列表
 * @property type 分类
 */
data class NurseSuggestionNetEntity(
    val theme: String? = null,
    val list: List<ComponentNetEntity>? = null,
    val type: String? = null,
)

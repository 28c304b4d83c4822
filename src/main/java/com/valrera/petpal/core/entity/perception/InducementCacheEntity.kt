package com.valrera.petpal.core.entity.perception

/**
 * 诱导缓存数据实体（可空字段）
 *
 * 与InducementNetEntity结构一致，用于本地缓存存储
 *
 * @param title 标题
 * @param subtitle 副标题
 * @param list 组件列表
 * @see ComponentCacheEntity
 */
data class InducementCacheEntity(
    val title: String? = null,
    val subtitle: String? = null,
    val list: List<ComponentCacheEntity>? = null
)

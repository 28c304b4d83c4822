package com.valrera.petpal.core.entity.agent

/**
 * Component缓存
 */
data class ComponentJoinCacheEntity(
    val componentType: String = "",
    val title: String = "",
    val sourceComponent: List<String> = listOf(),
    val content: String = "",
    val listComponent: ListComponentCacheEntity? = null,
    val gridCellComponent: GridCellComponentCacheEntity? = null,
)

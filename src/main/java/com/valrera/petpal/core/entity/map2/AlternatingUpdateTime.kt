package com.valrera.petpal.core.entity.map2

/**
 * 交替的更新时间对
 */
data class AlternatingUpdateTime(
    val fullPropUpdateTime: Long,
    val partialPropUpdateTime: Long,
    val updateTime: Long,
    val usedFullUpdateTime: Boolean
)

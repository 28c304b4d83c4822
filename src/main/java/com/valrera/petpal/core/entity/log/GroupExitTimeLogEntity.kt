package com.valrera.petpal.core.entity.log

/**
 * 群退出时间归一化日志实体。
 *
 * 记录查询到的原始时间值、归一化后的毫秒时间以及查询状态。
 *
 * @property hxGroupId 群 ID。
 * @property rawTime 原始查询值。
 * @property normalizedTimeMs 归一化后的毫秒时间。
 * @property queryStatus 查询状态文本。
 */
data class GroupExitTimeLogEntity(
    val hxGroupId: String,
    val rawTime: Long,
    val normalizedTimeMs: Long,
    val queryStatus: String,
)

package com.valrera.petpal.core.entity.message

/**
 * 群消息可撤回时长：recallMessageTime 为分钟数，null 时调用方不缓存。
 */
data class GroupRecallMessageTimeNetEntity(
    // 查询类型
    val queryType: String? = null,
    // 当前用户在群里的角色
    val role: String? = null,
    // 可撤回时长（分钟）
    val recallMessageTime: Int? = null
)

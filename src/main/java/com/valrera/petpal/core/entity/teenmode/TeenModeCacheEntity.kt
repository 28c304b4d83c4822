package com.valrera.petpal.core.entity.teenmode

/**
 * 本地缓存
 */
data class TeenModeCacheEntity(
    val bindUserId: String = "", // 绑定用户 ID (绑定用户)
    val isEnabled: Boolean = false, // 是否启用青少年模式
    val currentDayTag: String = "", // 当前日期标识
    val dailyAccumulatedDurationMs: Long = 0, // 当日累计时长 (毫秒)
    val temporaryAuthorizedUntilMillis: Long = 0, // 临时授权截止时间 (毫秒)
    val temporaryAuthorizedReason: String = "", // 临时授权原因
    val serverCurrentTimeMillis: Long = 0, // 同步时的服务器时间 (毫秒)
    val elapsedRealtimeAtSyncMillis: Long = 0, // 同步时的开机时长 (毫秒)
    val updateAt: Long = 0 // 更新时间
)

package com.valrera.petpal.core.domain.teenmode

/**
 * 青少年模式限制状态实体类。
 *
 * 抽象出青少年模式的各种状态信息，如是否启用了限制功能、当前是否被限制、
 * 引发限制的具体原因（夜间锁定或每日时长限制）以及当前截止的使用时长。
 */
data class TeenModeRestrictionState(
    /** 是否已启用青少年模式 */
    val isTeenModeEnabled: Boolean = false,

    /** 当前是否正处于需要限制访问的状态（夜间锁定或时长超限） */
    val isBlocked: Boolean = false,

    /** 引发限制的具体原因标识符（如 night_lock 或 daily_duration_limit） */
    val restrictionReason: String = "",

    /** 当日累计使用时长（毫秒） */
    val currentDayUsedDurationMs: Long = 0L
)

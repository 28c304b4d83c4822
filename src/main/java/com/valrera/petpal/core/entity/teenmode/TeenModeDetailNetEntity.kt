package com.valrera.petpal.core.entity.teenmode

/**
 * 青少年模式详情
 */
data class TeenModeDetailNetEntity(
    val isEnable: Boolean = false, // 是否开启青少年模式
    val password: String? = null, // 青少年模式密码
    val currentTimeMilli: Long = 0 // 当前时间戳 (毫秒)
)

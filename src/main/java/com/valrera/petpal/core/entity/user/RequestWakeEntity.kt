package com.valrera.petpal.core.entity.user

/**
 * 唤醒逻辑
 *
 * @property loginType 登录类型
 */
data class RequestWakeEntity(
    val loginType: Int,
)

package com.valrera.petpal.core.entity.user

/**
 * 描述 :获取用户信息（可批量）
 */
data class RequestQueryUserInfoNetEntity(
    val userIds: List<String>? = null
)

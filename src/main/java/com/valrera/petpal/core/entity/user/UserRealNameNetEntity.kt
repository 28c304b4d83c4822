package com.valrera.petpal.core.entity.user

// 判断用户是否实名不实名
data class UserRealNameNetEntity(
    val isAuthSuccess: Boolean?,
    val id :String?
)

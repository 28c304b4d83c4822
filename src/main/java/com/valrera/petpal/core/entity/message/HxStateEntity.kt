package com.valrera.petpal.core.entity.message

// 登录事件封装
data class HxStateEntity(
    val isLogin: Boolean,
    val isOnLine: Boolean,
    val errorCode: Int?,
    val errorMessage: String?
)

package com.valrera.petpal.core.entity.user

/**
 * 用户搜索
 * @property keyword 搜索关键字
 */
data class RequestUserSearchNetEntity(
    val keyword: String,
    val limit: Int,//每页多少个
    val lastId: String? = null,
)

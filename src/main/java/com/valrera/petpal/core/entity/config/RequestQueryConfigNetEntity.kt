package com.valrera.petpal.core.entity.config

/**
 * 查询配置请求
 */
data class RequestQueryConfigNetEntity(
    val configTypes: List<String>? = null
)

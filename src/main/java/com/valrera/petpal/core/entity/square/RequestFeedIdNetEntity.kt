package com.valrera.petpal.core.entity.square

/**
 * feedId 单字段请求
 */
data class RequestFeedIdNetEntity(
    val feedId: String
)

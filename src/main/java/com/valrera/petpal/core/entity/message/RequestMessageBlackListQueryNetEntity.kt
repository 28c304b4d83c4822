package com.valrera.petpal.core.entity.message

/**
 *   屏蔽列表查询
 */
data class RequestMessageBlackListQueryNetEntity(
    val bizType: String? = null,
    val lastId: String? = null,
    val limit: Int? = 20
)

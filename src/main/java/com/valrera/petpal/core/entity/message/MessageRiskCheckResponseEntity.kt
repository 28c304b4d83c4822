package com.valrera.petpal.core.entity.message

/**
 * 消息风控校验响应实体。
 */
data class MessageRiskCheckResponseEntity(
    val success: Boolean?,
    val message: String,
    val code: Int?,
    val data: Boolean?
)

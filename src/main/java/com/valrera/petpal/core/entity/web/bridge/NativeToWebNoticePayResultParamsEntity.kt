package com.valrera.petpal.core.entity.web.bridge

/**
 * 原生通知Web支付结果参数实体
 */
data class NativeToWebNoticePayResultParamsEntity(
    val payChannel: String? = null,
    val result: Int? = null
)

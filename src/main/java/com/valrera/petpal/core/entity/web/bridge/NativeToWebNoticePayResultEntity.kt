package com.valrera.petpal.core.entity.web.bridge

/**
 * 原生通知Web支付结果实体
 */
data class NativeToWebNoticePayResultEntity(
    val method: String = "noticePayResult",
    val params: NativeToWebNoticePayResultParamsEntity? = null
)

package com.valrera.petpal.core.entity.payment

import androidx.annotation.Keep

/**
 * 确认支付请求
 * @param orderId 订单ID
 * @param paymentType 支付类型
 * @param resultInfo 支付结果信息
 * @param extra 额外信息（可选）
 */
@Keep
data class RequestConfirmPaymentNetEntity(
    val orderId: String,
    val paymentType: String,
    val resultInfo: String? = null,
    val extra: Map<String, String>? = null
)

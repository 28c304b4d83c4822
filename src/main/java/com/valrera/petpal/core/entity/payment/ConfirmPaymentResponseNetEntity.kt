package com.valrera.petpal.core.entity.payment

import androidx.annotation.Keep

/**
 * 确认支付响应
 * @param success 是否成功
 * @param orderId 订单ID
 * @param status 支付状态
 * @param message 提示信息
 * @param extra 额外信息（可选）
 */
@Keep
data class ConfirmPaymentResponseNetEntity(
    val success: Boolean = false,
    val orderId: String? = null,
    val status: String? = null,
    val message: String? = null,
    val extra: Map<String, String>? = null
)

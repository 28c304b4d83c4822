package com.valrera.petpal.core.entity.payment

import androidx.annotation.Keep

/**
 * 支付状态查询响应
 * @param orderId 订单ID
 * @param status 支付状态
 * @param amount 支付金额
 * @param payTime 支付时间
 * @param transactionId 交易号
 * @param message 状态描述
 * @param extra 额外信息（可选）
 */
@Keep
data class PaymentStatusNetEntity(
    val orderId: String? = null,
    val status: String? = null,
    val amount: String? = null,
    val payTime: Long? = null,
    val transactionId: String? = null,
    val message: String? = null,
    val extra: Map<String, String>? = null
)

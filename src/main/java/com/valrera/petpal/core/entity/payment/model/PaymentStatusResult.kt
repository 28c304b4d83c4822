package com.valrera.petpal.core.entity.payment.model

/**
 * 支付结果
 *
 * @param orderId 订单号
 * @param status 支付结果
 * @param amount 支付金额
 * @param payTime 支付时间
 * @param transactionId 交易流水号
 * @param message 提示信息
 * @param extra 额外透传参数
 */
data class PaymentStatusResult(
    val orderId: String,
    val status: PaymentStatus,
    val amount: String? = null,
    val payTime: Long? = null,
    val transactionId: String? = null,
    val message: String? = null,
    val extra: Map<String, String> = emptyMap()
)

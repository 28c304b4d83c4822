package com.valrera.petpal.core.entity.payment.model

/**
 * 支付结果
 */
data class PaymentResult(
    val orderId: String,
    val paymentType: PaymentType,
    val resultInfo: String,
    val extra: Map<String, String> = emptyMap()
)

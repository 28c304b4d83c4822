package com.valrera.petpal.core.entity.payment.model

/**
 * 统一支付参数
 * @property orderId 订单号
 * @property amount 支付金额
 * @property subject 商品标题
 * @property body 商品描述
 * @property orderInfo 支付参数
 * @property extra 额外的自定义参数，用于扩展
 */
data class PaymentParams(
    val orderId: String,
    val orderInfo: String,
    val amount: String,
    val subject: String? = null,
    val body: String? = null,
    val extra: Map<String, String> = emptyMap()
)

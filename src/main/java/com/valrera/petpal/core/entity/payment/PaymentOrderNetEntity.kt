package com.valrera.petpal.core.entity.payment

import androidx.annotation.Keep

/**
 * 支付订单创建响应
 * @param orderId 订单ID
 * @param paymentType 支付类型
 * @param amount 支付金额
 * @param orderInfo 订单信息字符串
 * @param subject 订单标题
 * @param body 订单描述
 * @param createTime 创建时间
 * @param expireTime 过期时间
 * @param extra 额外信息（可选）
 */
@Keep
data class PaymentOrderNetEntity(
    val orderId: String? = null,
    val paymentType: String? = null,
    val amount: String? = null,
    val orderInfo: String? = null,
    val subject: String? = null,
    val body: String? = null,
    val createTime: Long? = null,
    val expireTime: Long? = null,
    val extra: Map<String, String>? = null
)

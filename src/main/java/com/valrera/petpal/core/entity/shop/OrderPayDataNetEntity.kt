package com.valrera.petpal.core.entity.shop

/**
 * <pre>
 *     desc   : 支付订单响应参数
 * </pre>
 */
data class OrderPayDataNetEntity(
    val orderStr: String? = null,
    val signType: String?= null,
    val nonceStr: String?= null,
    val timestamp: String?= null,
    val prepayId: String?= null,
    val paySign: String?= null,
    val packageValue: String?= null
)

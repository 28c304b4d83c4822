package com.valrera.petpal.core.entity.shop

/**
 * <pre>
 *     desc   : 支付订单请求参数
 * </pre>
 */
data class RequestOrderPayNetEntity(
    val orderId: String? = null,
    val payChannel: String? = null
)

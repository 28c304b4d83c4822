package com.valrera.petpal.core.entity.shop

/**
 * <pre>
 *     desc   : 支付订单响应实体
 * </pre>
 */
data class OrderPayResponseNetEntity(
    val data: OrderPayDataNetEntity? = null,
    val code: String?= null,
    val message: String?= null
)

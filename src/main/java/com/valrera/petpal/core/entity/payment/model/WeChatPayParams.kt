package com.valrera.petpal.core.entity.payment.model

/**
 * 微信支付参数
 *
 * @param partnerId 商户号
 * @param prepayId 预订单
 * @param packageValue 扩展字段
 * @param nonceStr 随机数
 * @param timeStamp 时间戳
 * @param sign 签名
 */
data class WeChatPayParams(
    val partnerId: String,
    val prepayId: String,
    val packageValue: String = "Sign=WXPay",
    val nonceStr: String,
    val timeStamp: String,
    val sign: String
)

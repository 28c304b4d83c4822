package com.valrera.petpal.core.entity.payment.model

/**
 * 支付配置项
 */
sealed class PaymentConfig {
    /**
     * 微信支付配置
     * @param appId 微信开放平台的 AppID
     */
    data class WeChat(val appId: String) : PaymentConfig()
    
    /**
     * 支付宝配置
     */
    object Alipay : PaymentConfig()

    /**
     * 其他支付方式配置
     * @param type 支付类型，对应 [PaymentType]
     * @param params 配置参数
     */
    data class Other(
        val type: PaymentType,
        val params: Map<String, String>
    ) : PaymentConfig()
}

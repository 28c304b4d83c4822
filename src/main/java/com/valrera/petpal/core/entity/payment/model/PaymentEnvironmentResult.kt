package com.valrera.petpal.core.entity.payment.model

/**
 * 支付环境检查结果
 * @property isSupported 环境是否支持支付
 * @property reason 不支持时的原因描述
 */
data class PaymentEnvironmentResult(
    val isSupported: Boolean,
    val reason: String? = null,
    val extra: Map<String, String> = emptyMap()
)

package com.valrera.petpal.core.entity.inquiry

/**
 * 每个权益是否使用情况的网络数据
 */
data class InquiryBenefitValueNetEntity(
    val benefitQuotaType: Int? = null,  // 权益类型
    val value: Int? = null              // 权益的值
)

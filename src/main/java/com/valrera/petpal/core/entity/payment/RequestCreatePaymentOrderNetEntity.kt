/*
 * Fields for creating a payment order; only amount and paymentType are required, all others
 * default to null.
 */
package com.valrera.petpal.core.entity.payment

data class RequestCreatePaymentOrderNetEntity(
    val amount: String,
    val paymentType: String,
    val subject: String? = null,
    val body: String? = null,
    val scene: String? = null,
    val bizId: String? = null,
    val bizType: String? = null,
    val extra: Map<String, String>? = null
)

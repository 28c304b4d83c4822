/*
 * Page is required, while the redemption code is nullable and is null when omitted.
 */
package com.valrera.petpal.core.entity

data class RequestRedeemCodeNetEntity(
    val page: String,
    val redemptionCode: String? = null,
)

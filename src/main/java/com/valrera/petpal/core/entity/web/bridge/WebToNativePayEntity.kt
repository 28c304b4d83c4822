/*
 * Payment parameters sent from web content to native code.
 */
package com.valrera.petpal.core.entity.web.bridge

/**
 * All fields are nullable Strings defaulting to null, so values left unset stay null.
 */
data class WebToNativePayEntity(
    val payChannel: String? = null,
    val orderStr: String? = null,
    val signType: String? = null,
    val nonceStr: String? = null,
    val timestamp: String? = null,
    val prepayId: String? = null,
    val paySign: String? = null,
    val packageValue: String? = null,
    val merchantId: String? = null,
)

/*
 * Login data sent from web to Native; both fields default to null.
 */
package com.valrera.petpal.core.entity.web.bridge

import androidx.annotation.Keep

@Keep
data class WebToNativeH5LoginEntity(
    val closePage: Boolean? = null,
    val loadUrl: String? = null
)

/*
 * Pairs a method string with token params; both fields default to null.
 */
package com.valrera.petpal.core.entity.web.bridge

data class NativeToWebGetTokenEntity(
    val method: String? = null,
    val params: NativeToWebGetTokenParamsEntity? = null,
)

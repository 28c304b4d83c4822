/*
 * Holds the token, mallToken, mallSessionId and userId strings; each defaults to null.
 */
package com.valrera.petpal.core.entity.web.bridge

data class NativeToWebGetTokenParamsEntity(
    val token: String? = null,
    val mallToken: String? = null,
    val mallSessionId: String? = null,
    val userId: String? = null,
)

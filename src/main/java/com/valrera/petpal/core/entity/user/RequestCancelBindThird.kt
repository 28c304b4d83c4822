/*
 * Holds the one required authId for a cancel-binding request.
 */
package com.valrera.petpal.core.entity.user

data class RequestCancelBindThird(
    val authId: String  // 第三方平台ID
)

/*
 * Network-layer record of a third-party type code and whether it is bound; id defaults to null.
 */
package com.valrera.petpal.core.entity.user

data class AuthNetEntity(
    val id: String? = null,
    val thirdPartyType: Int, // 三方类型
    val isAuthBind: Boolean  // 是否绑定
)

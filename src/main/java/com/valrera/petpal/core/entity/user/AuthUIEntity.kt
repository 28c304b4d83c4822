package com.valrera.petpal.core.entity.user

/**
 * <pre>
 *
 *      thirdPartyType: Int // 三方类型
 *      isAuthBind:Boolean // 是否绑定
 *
 * </pre>
 */
data class AuthUIEntity(
    val id: String? = "",
    val thirdPartyType: Int,
    val isAuthBind: Boolean
)

/*
 * Holds a user's register time and whether the registration counts as valid that day, all nullable
 * with null defaults.
 */
package com.valrera.petpal.core.entity.user

data class UserRegisterInfoNetEntity(
    val userId: Long? = null,
    val registerTime: String? = null,
    /**
     * 用户是否当天是否有效注册
     */
    val isCurrentDayValidRegister: Boolean? = null
)

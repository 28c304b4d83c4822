/*
 * Invitation code and type are both nullable; registerChannel alone may be omitted.
 */
package com.valrera.petpal.core.entity.user

data class NewUserNetEntity(
    val invitationCode: String?,
    val invitationType: String?,
    val registerChannel: String = "", // 注册渠道
)

/*
 * Groups four optional strings, each null by default, so any subset of them can be set by name.
 */
package com.valrera.petpal.core.entity.user

data class UserChannelInvitationLinkNetEntity (
    val appUrlLink: String? = null,
    val wechatUrlLink: String? = null,
    val expireDesc: String? = null,
    val showId: String? = null
)

/*
 * Carries optional groupId, hxGroupId, group name and avatar; omitted fields stay null.
 */
package com.valrera.petpal.core.entity.huanxinmsg

data class HxQuote43GroupInviteNetEntity(
    val groupId: String? = null,
    val hxGroupId: String? = null,
    val groupName: String? = null,
    val groupAvatar: String? = null
)

package com.valrera.petpal.core.entity.huanxinmsg

/**
 * UI层实体
 * @property groupId 平台群 ID
 * @property hxGroupId 环信群 ID
 * @property groupName 群名称
 * @property groupAvatar 群头像
 */
data class Msg24GroupInviteUIEntity(
    val groupId: String = "",
    val hxGroupId: String = "",
    val groupName: String = "",
    val groupAvatar: String = ""
)

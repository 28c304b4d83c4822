package com.valrera.petpal.core.entity.huanxinmsg

/**
 * 群邀请型消息自定义内容结构
 */
data class Msg24GroupInviteCacheEntity(
    var groupId: String = "",       // 业务系统群ID
    var hxGroupId: String = "",     // 环信群ID
    var groupName: String = "",     // 群名称
    var groupAvatar: String = "",   // 群头像 URL
)

package com.valrera.petpal.core.entity.message

/**
 * 缓存的群成员数据
 */
data class GroupMemberCacheEntity(
    var userId: String = "",
    var nickName: String = "",
    var userImage: String = "",
    var role: String = "", //角色
    var roleDesc: String = "", //角色描述
)

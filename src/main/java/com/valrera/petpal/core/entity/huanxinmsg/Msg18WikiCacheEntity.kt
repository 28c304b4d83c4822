package com.valrera.petpal.core.entity.huanxinmsg

/**
 * Fields are var, unlike Msg18WikiUIEntity, so they can be reassigned after creation.
 */
data class Msg18WikiCacheEntity(
    var feedId: String = "",//广场ID
    var userImage: String = "",//广场用户头像
    var nickname: String = "",//广场用户昵称
    var cover: String = "",//广场宠物封面
    var content: String = "",//广场宠物内容
)

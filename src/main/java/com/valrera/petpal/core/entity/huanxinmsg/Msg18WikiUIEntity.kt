package com.valrera.petpal.core.entity.huanxinmsg

/**
 * Read-only counterpart of Msg18WikiCacheEntity; equality compares all five fields.
 */
data class Msg18WikiUIEntity(
    val feedId: String = "",//广场ID
    val userImage: String = "",//广场用户头像
    val nickname: String = "",//广场用户昵称
    val cover: String = "",//广场宠物封面
    val content: String = "",//广场宠物内容
)

package com.valrera.petpal.core.entity.huanxinmsg

/**
 * Msg21WorkCacheEntity
 *
 */
data class Msg21WorkCacheEntity(
    var workId: String = "",                // 作品 ID
    var userImage: String = "",             // 作者信息-头像
    var nickname: String = "",              // 作者信息-昵称
    var content: String = "",               // 作品文字/描述
    var cover: String = "",                 // 封面图
    var width: String = "",                 // 图片宽度
    var height: String = "",                // 图片高度
    )

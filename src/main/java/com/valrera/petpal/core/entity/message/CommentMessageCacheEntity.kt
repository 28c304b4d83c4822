package com.valrera.petpal.core.entity.message

/**
 * 消息类型 列表
 */
data class CommentMessageCacheEntity(
    val messageType: String = "like_collect", //消息类型
    val messageDesc: String = "点赞消息", //消息类型描述
    var commentMessageList: List<CommentMessageItemCacheEntity> = listOf()
)

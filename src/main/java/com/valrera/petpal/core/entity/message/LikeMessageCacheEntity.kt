/*
 * Caches one group of like messages, with default type and description strings and an item list
 * that can be reassigned because it is a var.
 */
package com.valrera.petpal.core.entity.message

data class LikeMessageCacheEntity(
    val messageType: String = "like_collect",
    val messageDesc: String = "点赞消息",
    var likeMessageList: List<LikeMessageItemCacheEntity> = emptyList()
)

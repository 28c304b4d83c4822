package com.valrera.petpal.core.entity.message

/**
 * 消息子分类数据类
 */
data class MessageChildCacheEntity(
    /** 消息类型 */
    val messageType: String = "",

    /** 消息类型描述 */
    val messageDesc: String = "",

    /** 子消息列表 */
    var messageChildList: List<MessageChildItemCacheEntity> = emptyList()
)

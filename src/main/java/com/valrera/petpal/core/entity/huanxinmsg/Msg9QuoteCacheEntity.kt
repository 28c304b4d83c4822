package com.valrera.petpal.core.entity.huanxinmsg

/**
 * 引用消息
 */
data class Msg9QuoteCacheEntity(
    // 被引用的消息
    var message: HxMessageCacheEntity?,
    // 当前指令消息是否被撤回
    var isRecall: Boolean?,
)

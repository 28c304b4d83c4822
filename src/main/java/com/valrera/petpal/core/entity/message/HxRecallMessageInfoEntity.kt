package com.valrera.petpal.core.entity.message

//撤回后消息中可以获取
data class HxRecallMessageInfoEntity(
    val recallBy: String = "",
    val recallMessageId: String = "",
    val conversationId: String = "",
    val ext: String = ""
)

package com.valrera.petpal.core.entity.message

/**
 * 一次消息主 ID 映射写入的结果：写入状态、当前的主 ID 与环信消息 ID，合并时的前一对 ID，失败时的原因。
 */
data class MsgMainIdMapResultEntity(
    val writeState: MsgMainIdMapWriteState,
    val msgMainId: String = "",
    val hxMessageId: String = "",
    val previousMsgMainId: String = "",
    val previousHxMessageId: String = "",
    val errorMessage: String = ""
)

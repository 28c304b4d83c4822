/*
 * Carries the outcome of sending one message: local, current and server-returned Hx message IDs,
 * whether the ID changed, the success flag, send state and error details.
 */
package com.valrera.petpal.core.entity.message

/**
 * 发送消息结果数据类
 * - currentHxMessageId: 当前的环信消息ID。
 * - localHxMessageId: 本地生成的环信消息ID。
 * - serverHxMessageId: 服务端返回的环信消息ID。
 * - hxMessageIdChanged: 环信消息ID是否发生变化。
 */
data class SendMessageResultEntity(
    val msgMainId: String = "",
    val localHxMessageId: String = "",
    val currentHxMessageId: String = "",
    val serverHxMessageId: String = "",
    val hxMessageIdChanged: Boolean = false,
    val isSuccess: Boolean = false,
    val sendState: String = "",
    val errorCode: Int = 0,
    val errorMessage: String = "",
) {
    /**
     * Returns currentHxMessageId when isSuccess is true and errorMessage otherwise, so callers can
     * read one string without checking isSuccess first.
     */
    val message: String
        get() = if (isSuccess) currentHxMessageId else errorMessage
}

package com.valrera.petpal.core.entity.message

/**
 * Every field is nullable with a null default, so an entry lacking any key still builds; the quote
 * fields mirror the ID, sender and time fields for the quoted message.
 */
data class MergeForward0MessageJsonEntity(
    var msgId: String? = null, //消息ID
    var medicalId: String? = null, //病历ID
    var msgType: String? = null, //消息类型
    var msgBody: String? = null, //消息内容
    var senderId: String? = null, //发送者ID
    var senderName: String? = null, //发送者昵称
    var senderAvatar: String? = null, //发送者头像
    var timestamp: Long? = null, //发送时间
    var quoteType: String? = null, //引用类型
    var quoteBody: String? = null, //引用消息的内容
    var quoteMsgId: String? = null, //引用消息的ID
    var quoteMedicalId: String? = null, //被引用消息的病历ID
    var quoteSenderId: String? = null, //引用消息的发送者ID
    var quoteSenderName: String? = null, //引用消息的发送者昵称
    var quoteSenderAvatar: String? = null, //引用消息的发送者头像
    var quoteTimestamp: Long? = null //引用消息的发送时间
)

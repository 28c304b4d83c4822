package com.valrera.petpal.core.entity.message

/**
 * @description 会话扩展字段
 */
data class ImConversationExtraData(
    /** 是否处于免打扰状态，true代表处于免打扰状态，false代表处于非免打扰状态  */
    var isDisturbEnabled: Boolean = false,

    /** 会话类型  */
    var chatType: HxChatType = HxChatType.UNKNOWN,

    /** 环信聊天用户id */
    var chatPrivateUserId: String = "",

    /** IM群聊ID */
    var chatGroupId: String = "",

    /** 环信群ID */
    var groupId: String = "",

    /** IM会话ID */
    var chatConversationId: String = "",

    /** 医生 */
    var isDoctor: Boolean = false, // 是否是医生 默认不是医生

    /** 医生ID */
    var medicalId: String? = null,

    /** 多医生会话中最后一条消息发送者的userId */
    var latestMessageSenderUserId: String = "",
    /** 多医生会话中最后一条消息发送者的名字 */
    var latestMessageSenderName: String = "",
    /** 多医生会话中最后一条消息的内容 */
    var latestMessageContent: String = "",

    // 入群审核会话
    var groupAuditUnAuditQty: Int? = null,
    var groupAuditLastApplyTime: String? = null,
    var tipsExposureTime: String? = null
)

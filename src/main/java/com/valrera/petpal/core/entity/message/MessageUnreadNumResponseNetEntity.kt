package com.valrera.petpal.core.entity.message

/**
 * 消息未读数返回实体：消息中心各类型的未读数，以及总未读数和好友申请未读数。
 * Every field has a default, so a field the server leaves out reads as zero.
 */
data class MessageUnreadNumResponseNetEntity(
    // 消息中心各类型未读数
    val messageCenterUnread: MessageCenterUnreadNetEntity = MessageCenterUnreadNetEntity(),
    // 总未读数
    val totalUnreadNum: Long = 0L,
    // 好友申请未读数
    val contactsApplyUnreadNum: Long = 0L
)

/**
 * 消息中心各类型的未读数，一个类型一个字段。
 */
data class MessageCenterUnreadNetEntity(
    val likeCollectUnreadNum: Long = 0L,
    val commentUnreadNum: Long = 0L,
    val followUnreadNum: Long = 0L,
    val systemUnreadNum: Long = 0L,
    val recInquiryReport: Long = 0L,
    val taskReminderNum: Long = 0L
)

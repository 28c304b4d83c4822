package com.valrera.petpal.core.entity.message

/**
 * 系统类消息（系统通知、问诊报告推荐、任务提醒）的一条。Every property is nullable and defaults to
 * null; the mapper turns missing values into "" or 0.
 */
data class MessageSystemDetailResponseNetEntity(
    val id: String? = null,
    // 消息内容
    val messageContent: String? = null,
    // 内容中可点击的文字
    val clickContent: String? = null,
    // 点击跳转的地址
    val routingUrl: String? = null,
    // 消息图片
    val messageImageUrl: String? = null,
    // 消息业务类型
    val messageBizType: String? = null,
    val messageTime: String? = null,
    val messageTimestamp: Long? = null
)

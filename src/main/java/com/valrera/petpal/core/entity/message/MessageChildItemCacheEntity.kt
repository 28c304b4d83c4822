package com.valrera.petpal.core.entity.message

import java.util.Date

/**
 * 消息子项数据类
 */
data class MessageChildItemCacheEntity(
    /** 消息ID（子消息唯一标识） */
    var id: String = "",

    /** 消息类型描述 */
    var messageType: String = "",

    /** 消息图标 */
    var messageIcon: String = "",

    /** 消息标题 */
    var messageTitle: String = "",

    /** 消息内容 */
    var messageContent: String = "",

    /** 消息时间（展示用字符串） */
    var messageTimeString: String = "",

    /** 消息时间（Date 对象） */
    var messageTimeData: Date,

    /** 消息时间戳 */
    var messageTimestamp: Long = 0L,

    /** 点击内容文本 */
    var clickContent: String = "",

    /** 跳转路由 URL */
    var routingUrl: String = "",

    /** 消息图片 URL */
    var messageImageUrl: String = "",

    /** 消息业务类型 */
    var messageBizType: String = "",

    /** 消息已读状态 */
    var isRead: Boolean = false,

    /** 消息点击状态（是否可点击） */
    var isClickable: Boolean = true,

    /** 消息创建时间 */
    var createTime: Long = 0L,

    /** 消息更新时间 */
    var updateTime: Long = 0L
)

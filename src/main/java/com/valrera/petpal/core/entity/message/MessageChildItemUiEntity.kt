package com.valrera.petpal.core.entity.message

/**
 * MessageChildItemUiEntity
 *
 * @property id 消息ID
 * @property type 消息类型
 * @property icon 行icon
 * @property title 标题
 * @property content 摘要
 * @property clickContent 点击内容
 * @property routingUrl 跳转路由
 * @property messageImageUrl 消息图片
 * @property messageBizType 消息类型
 * @property timeString 时间的文本描述
 */
data class MessageChildItemUiEntity(
    val id: String = "",
    val type: String= "",
    val icon: String= "",
    val title: String= "",
    val content: String= "",
    val clickContent: String= "",
    val routingUrl: String= "",
    val messageImageUrl: String= "",
    val messageBizType: String= "",
    val timeString: String= ""
)

package com.valrera.petpal.core.entity.message

/**
 * 消息已读数据相关实体类
 *
 */
data class MessageReadReceiptUiEntity(
    /**
     * 是否显示已读文案。
     */
    val isVisible: Boolean = false,
    /**
     * 已读展示类型。
     */
    val displayType: MessageReadReceiptDisplayType = MessageReadReceiptDisplayType.NONE,
    /**
     * 已读人数。
     */
    val readCount: Int = 0,
    /**
     * 目标总数。
     */
    val totalTargetCount: Int = 0,
    /**
     * 是否允许进入已读详情。
     */
    val canOpenDetail: Boolean = false
)

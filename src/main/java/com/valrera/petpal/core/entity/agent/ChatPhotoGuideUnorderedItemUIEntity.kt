package com.valrera.petpal.core.entity.agent

/**
 * 智能图片指导无序实体
 */
data class ChatPhotoGuideUnorderedItemUIEntity(
    /** 标题 */
    val title: String = "",
    /** 内容 */
    val content: String = "",
)

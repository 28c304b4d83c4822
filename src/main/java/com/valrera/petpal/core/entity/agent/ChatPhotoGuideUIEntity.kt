package com.valrera.petpal.core.entity.agent

/**
 * 智能图片指导
 */
data class ChatPhotoGuideUIEntity(
    /** 有序指导列表标题 */
    val orderedTitle: String = "",
    /** 有序指导列表 */
    val orderedSteps: List<ChatPhotoGuideOrderediItemUIEntity> = emptyList(),
    /** 无序指导列表 A 标题 */
    val unordered1Title: String = "",
    /** 无序指导列表 A 列表 */
    val unordered1Items: List<ChatPhotoGuideUnorderedItemUIEntity> = emptyList(),
    /** 无序指导列表 B 标题 */
    val unordered2Title: String = "",
    /** 无序指导列表 B 列表 */
    val unordered2Items: List<ChatPhotoGuideUnorderedItemUIEntity> = emptyList(),
)

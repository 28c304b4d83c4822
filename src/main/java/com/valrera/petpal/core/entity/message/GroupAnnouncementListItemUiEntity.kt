package com.valrera.petpal.core.entity.message

/**
 * 群公告列表的展示模型。
 */
data class GroupAnnouncementListItemUiEntity(
    val id: String = "",
    val groupId: String = "",
    val hxGroupId: String = "",
    val content: String = "",
    val isTop: Boolean = false,
    val displayNickName: String = "",
    val displayImage: String = "",
    val displayTime: String = ""
)

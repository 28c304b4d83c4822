package com.valrera.petpal.core.entity.square

/**
 * 攻略详情页数据结构
 */
data class CyclopediaDetailUIEntity(
    val id: String = "",
    val userInfo: CyclopediaDetailUserInfoUIEntity? = null,
    val isLike: Boolean = false,
    val title: String = "",
    val content: String = "",
    val issueDate: String = "",
    val likeCount: Int = 0,
    val commentCount: Int = 0,
    val tagList: List<String> = emptyList(),
    val cardType: String = ""
)

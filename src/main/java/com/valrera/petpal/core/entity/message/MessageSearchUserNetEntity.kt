package com.valrera.petpal.core.entity.message

/**
 * 消息模块用户搜索结果实体。
 */
data class MessageSearchUserNetEntity(
    val id: String? = null,
    val nickName: String? = null,
    val image: String? = null,
    val phone: String? = null,
    val showId: String? = null,
    val hxToken: String? = null,
    val sex: Int = 0,
    val introduction: String? = null,
    val registerSource: Int = 0,
    val registerType: Int = 0,
    val registerChannel: String? = null,
    val status: Int = 0,
    val isRobot: Boolean = false,
    val openId: String? = null
)

package com.valrera.petpal.core.entity.message

/**
 * description 查询当前用户是否在群内
 *
 */
data class QueryUserJoinGroupNetEntity(
    val groupId: String? = null,
    val hxGroupId: String? = null,
    val isMute: Boolean? = null,
    val muteRoleType: String? = null,
    val role: String? = null,//群聊成员类型
    val isSend: Boolean? = null,
    val errorMsg: String? = null,//错误信息
)

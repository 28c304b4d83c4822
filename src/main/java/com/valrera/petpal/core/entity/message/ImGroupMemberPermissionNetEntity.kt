package com.valrera.petpal.core.entity.message

/**
 * 群组成员权限
 */
data class ImGroupMemberPermissionNetEntity(

    val userId: String? = null,
    val role: String? = null,
    val isChatSend: Boolean? = null,
    val hintMessage: String? = null,
)

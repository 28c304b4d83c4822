package com.valrera.petpal.core.entity.agent

/**
 * 表单提交DTO
 */
data class ChatFromSubmitDTONetEntity(
    val componentList: List<FromSubmitComponentNetEntity>? = null,
    val fromContent: String? = null,
    val formDesc: String? = null,
    val fromTitle: String? = null,
    val isolationContent: String? = null,
    val isolationTitle: String? = null,
)

package com.valrera.petpal.core.entity.agent

/**
 * 表单提交DTO
 */
data class ChatFromSubmitDTOUIEntity(
    val componentList: List<FromSubmitComponentUIEntity> = emptyList(),
    val fromContent: String = "",
    val formDesc: String = "",
    val fromTitle: String = "",
    val isolationContent: String = "",
    val isolationTitle: String = "",
)

package com.valrera.petpal.core.entity.web.bridge

/**
 * 原生分享扩展实体
 */
data class NativeToWebNativeShareExtEntity(
    val id: String? = null,
    val sharePoster: String? = null,
    val invitationChannel: String? = null
)

package com.valrera.petpal.core.entity.web.bridge

/**
 * 原生分享实体
 */
data class NativeToWebNativeShareEntity(
    val bizType: String? = null,
    val ext: NativeToWebNativeShareExtEntity? = null
)

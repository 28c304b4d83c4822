package com.valrera.petpal.core.entity.web.bridge

import androidx.annotation.Keep

/**
 * 复制文本需要的实体
 */
@Keep
data class WebToNativeCopyTextEntity(
    //复制的文本
    val str: String? = null,
)

package com.valrera.petpal.core.entity.web.bridge

import androidx.annotation.Keep

/**
 * 下载图片需要的实体
 */
@Keep
data class WebToNativeDownloadImageEntity(
    val imageUrl: String? = null
)

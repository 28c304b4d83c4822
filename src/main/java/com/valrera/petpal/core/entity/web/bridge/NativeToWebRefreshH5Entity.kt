package com.valrera.petpal.core.entity.web.bridge

import androidx.annotation.Keep

/**
 * 刷新h5页面的数据bean
 */
@Keep
data class NativeToWebRefreshH5Entity(
    val method: String? = null,
)

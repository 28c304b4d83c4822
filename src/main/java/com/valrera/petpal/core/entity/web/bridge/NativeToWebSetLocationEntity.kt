package com.valrera.petpal.core.entity.web.bridge

import androidx.annotation.Keep

/**
 * 跟Native请求地址需要的实体类
 */
@Keep
data class NativeToWebSetLocationEntity(
    val method: String? = null,
    val params: NativeToWebSetLocationParamsEntity? = null,
)

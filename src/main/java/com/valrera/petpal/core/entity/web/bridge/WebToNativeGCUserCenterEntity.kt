package com.valrera.petpal.core.entity.web.bridge

import androidx.annotation.Keep

/**
 * 跳转原生的页面
 */
@Keep
data class WebToNativeGCUserCenterEntity(
    val page: String? = null,
    val closePage: Boolean? = null,
    val params: WebToNativeOpenPageGCUserCenterEntity? = null,
)

package com.valrera.petpal.core.entity.web

/**
 * |WebUrl|参数|解析结果|
 */
data class UrlParameterCacheEntity(
    val withoutLogin: Boolean? = null,
    val index: String? = null,
    val h5page: String? = null,
)

package com.valrera.petpal.core.entity.network

/**
 * 域名配置实体，包含接口、埋点、网页、商城、图片子域名以及 OSS 图片域名。
 */
data class BaseUrlConfigEntity(
    val apiBaseUrl: String,
    val trackBaseUrl: String,
    val webBaseUrl: String = "",
    val mallBaseUrl: String = "",
    val imageGroupBaseUrl: String = "",
    val ossImageBaseUrl: String = "",
    val configVersion: Int = 0
)

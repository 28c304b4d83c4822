package com.valrera.petpal.core.entity.message

/**
 * 链接预览缓存：以请求的链接 previewUrl 为键，保存标题、描述、图片、落地链接与缓存时间（毫秒）。
 */
data class UrlPreviewCacheEntity(
    val previewUrl: String = "",
    val title: String = "",
    val desc: String = "",
    val image: String = "",
    val url: String = "",
    val timestamp: Long = 0L
)

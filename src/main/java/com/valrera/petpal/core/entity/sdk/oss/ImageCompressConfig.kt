package com.valrera.petpal.core.entity.sdk.oss

/**
 * 图片压缩配置
 *
 * @param maxWidth 最大输出宽度（px）
 * @param maxHeight 最大输出高度（px）
 * @param maxFileSizeBytes 压缩后文件大小目标（字节）
 * @param quality 输出质量（0-100）
 * @param outputFormat 输出格式（"jpeg"/"png"/"webp"）
 */
data class ImageCompressConfig(
    val maxWidth: Int? = null,
    val maxHeight: Int? = null,
    val maxFileSizeBytes: Long? = null,
    val quality: Int? = null,
    val outputFormat: String? = null,
)

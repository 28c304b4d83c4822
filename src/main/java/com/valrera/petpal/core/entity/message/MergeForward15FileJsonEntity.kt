package com.valrera.petpal.core.entity.message

/**
 * 15-文件 Json 内容
 *
 * @param fileUrl 文件Oss地址
 * @param fileName 文件名
 * @param fileSize 文件尺寸
 */
data class MergeForward15FileJsonEntity(
    var fileUrl: String? = null,
    var fileName: String? = null,
    var fileSize: Long? = null,
)

package com.valrera.petpal.core.entity.square

/**
 * 获取上传凭证请求
 */
data class RequestGetUploadTokenNetEntity(
    val fileName: String? = null
)

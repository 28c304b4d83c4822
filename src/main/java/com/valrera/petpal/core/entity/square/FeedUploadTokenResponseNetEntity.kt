package com.valrera.petpal.core.entity.square

/**
 * 视频上传凭证
 */
data class FeedUploadTokenResponseNetEntity(
    val uploadAddress: String? = null,
    val videoId: String? = null,
    val uploadAuth: String? = null,
)

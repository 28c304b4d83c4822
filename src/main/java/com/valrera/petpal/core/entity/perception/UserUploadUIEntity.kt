package com.valrera.petpal.core.entity.perception

/**
 * 用户视频上传 Entity 层
 *
 * @field videoUrl 视频链接
 * @field videoCover 视频封面
 */
data class UserUploadUIEntity(
    val videoUrl: String? = null,
    val videoCover: String? = null
)

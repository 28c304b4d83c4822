package com.valrera.petpal.core.entity.square

/**
 * 帖子内部视频信息
 */
data class FeedVideoNetEntity(
    val cover: String? = null,
    val duration: Long? = null,
    val videoId: String? = null,
)

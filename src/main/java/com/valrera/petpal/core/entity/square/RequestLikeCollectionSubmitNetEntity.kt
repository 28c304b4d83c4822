package com.valrera.petpal.core.entity.square

/**
 * 点赞收藏提交
 */
data class RequestLikeCollectionSubmitNetEntity(
    val type: String? = null,
    val bizType: String? = null,
    val bizId: String? = null
)

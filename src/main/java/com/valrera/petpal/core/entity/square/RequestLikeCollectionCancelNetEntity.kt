package com.valrera.petpal.core.entity.square

/**
 * 点赞收藏取消请求
 */
data class RequestLikeCollectionCancelNetEntity(
    val type: String? = null,
    val bizType: String? = null,
    val bizId: String? = null
)

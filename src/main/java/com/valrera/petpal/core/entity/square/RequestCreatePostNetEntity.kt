package com.valrera.petpal.core.entity.square

/**
 * 创建帖子
 */
data class RequestCreatePostNetEntity(
    val adoptInfo: AdoptInfoNetEntity? = null,
    val bizType: String? = null,
    val content: String? = null,
    val givePetInfo: GivePetInfoNetEntity? = null,
    val id: String? = null,
    val imageList: List<FeedImageNetEntity>? = null,
    val issueTime: String? = null,
    val place: PlaceNetEntity? = null,
    val publicStatus: String? = null,
    val video: FeedVideoNetEntity? = null
)

/*
 * Holds one post in display form, with a default on every field so a bare constructor call yields
 * an empty post whose publishTime is the moment of creation.
 */
package com.valrera.petpal.core.entity.square

import java.util.Date

/**
 * flagLocal is the only var here, and as a data class property it still takes part in equals and
 * hashCode, so changing it changes equality.
 */
data class PostItemUiEntity(
    val postId: String = "",
    val userId: String = "",
    val userName: String = "",
    val userAvatarUrl: String = "",
    val content: String = "",
    val publishTime: Date = Date(),
    val publishTimeStr: String = "",
    val likeCount: Int = 0,
    val commentCount: Int = 0, // 评论数量
    val isLiked: Boolean = false,
    val imageUrls: List<NetImageUiEntity> = emptyList(),
    val videoUrl: String? = null,
    val bizType: String? = null,
    val petInfo: PetInfoUiEntity? = null,
    val address: String = "",
    val flagImageUrl: String = "",
    var flagLocal: Int = 0,
    val isFollowed: Boolean = false,
    val adapterPosition: Int = 0,
    val isHeader: Boolean = false,
    val from: PostFromCacheEntity? = null
)

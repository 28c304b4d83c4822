/*
 * Holds the display data for one feed post: author details, text, publish time as both a `Date`
 * and a string, counters, flags, and optional media such as an image list, video info or a pet
 * card. Every property has a default, so an item can be built with no arguments.
 */
package com.valrera.petpal.core.entity.squarev2

import com.valrera.petpal.core.entity.square.NetImageUiEntity
import com.valrera.petpal.core.entity.square.PetCardUiEntity
import com.valrera.petpal.core.entity.square.PostContentType
import com.valrera.petpal.core.entity.square.PostFromType
import com.valrera.petpal.core.entity.square.PostVideoCacheEntity
import com.valrera.petpal.core.entity.square.VideoListClickListenerEntity
import java.util.Date

/**
 * `equals`, `hashCode` and `copy` cover all these properties, including the four `var`s. Setting
 * `isCollect` or `isFollowed` in place therefore changes equality and hash. `copy()` reuses the
 * same list and listener references. The default `publishTime` is the moment of construction.
 */
data class FeedItemV2UiEntity (
    val postId: String = "",
    val userId: String = "",
    val userName: String = "",
    val userAvatarUrl: String = "",
    val currentLevel: Int = 0,
    val headPicUrl: String? = null,
    val vipStatus: Int = 0,
    val content: String = "",
    val publishTime: java.util.Date = Date(),
    val publishTimeStr: String = "",
    val likeCount: Int = 0,
    val commentCount: Int = 0,
    val collectCount: Int = 0,
    val isLiked: Boolean = false,
    var isCollect: Boolean = false,
    val bizType: String? = null,
    val address: String = "",
    var isFollowed: Boolean = false,
    val adapterPosition: Int = 0,
    val isHeader: Boolean = false,
    val from: PostFromType? = null,
    val isPublic: Boolean = false,
    val tagText1: String = "",
    val exceptionText: String = "",
    val localFeedUiType: PostContentType? = null,
    val imageUrls: List<NetImageUiEntity> = emptyList(),
    val videoInfo: PostVideoCacheEntity? = null,
    var isAIGC: Boolean = false,
    var videoClickListener: VideoListClickListenerEntity? = null,
    val petCardInfo: PetCardUiEntity? = null
)

/*
 * Converts a cached feed post into the entity the feed screen shows. The optional checkUser
 * callback decides whether the author is the current user, and that flag drives the follow state,
 * the visibility tag and the exception text. The post's pet card comes from one of the two
 * extensions below, chosen by which cache object is present.
 */
package com.valrera.petpal.core.entity.map2

import com.valrera.petpal.core.entity.square.FeedAdoptInfoCacheEntity
import com.valrera.petpal.core.entity.square.FeedGivePetInfoCacheEntity
import com.valrera.petpal.core.entity.square.NetImageUiEntity
import com.valrera.petpal.core.entity.square.PetCardUiEntity
import com.valrera.petpal.core.entity.square.PostContentType
import com.valrera.petpal.core.entity.squarev2.FeedItemV2CacheEntity
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity

fun FeedItemV2CacheEntity.toFeedItemV2UiEntity(checkUser: ((userId: String) -> Boolean)? = null): FeedItemV2UiEntity {
    val userId = userInfo?.userId ?: ""
    // Without a checkUser callback the post is never treated as the user's own.
    val isSelf = checkUser?.invoke(userId) ?: false
    // This local deliberately shadows the cached exceptionText, so only the author sees the stored
    // text and everyone else gets an empty string.
    val exceptionText = ""
    return FeedItemV2UiEntity(
        postId = postId,
        userId = userId,
        userName = userInfo?.userName ?: "",
        userAvatarUrl = userInfo?.userAvatarUrl ?: "",
        currentLevel = userInfo?.currentLevel ?: 0,
        headPicUrl = userInfo?.headPicUrl,
        vipStatus = userInfo?.vipStatus ?: 0,
        content = content,
        publishTimeStr = publishTimeString,
        likeCount = likeCount,
        commentCount = commentCount,
        collectCount = collectCount,
        imageUrls = imageUrls.map {
            NetImageUiEntity(imageUrl = it.imageUrl, width = it.imageWidth, height = it.imageHeight)
        },
        videoInfo = videoInfo,
        isAIGC = isAIGC,
        isLiked = selfOption?.isLiked ?: false,
        isCollect = selfOption?.isCollect ?: false,
        isFollowed = if (isSelf) true else selfOption?.isFollowed ?: false,
        bizType = type,
        address = address,
        from = from,
        isPublic = public,
        tagText1 = if (!public && isSelf) "仅自己可见" else "",
        exceptionText = if (isSelf) this.exceptionText else exceptionText,
        localFeedUiType = if (videoInfo?.videoId.isNullOrEmpty()) PostContentType.IMAGE else PostContentType.VIDEO,
        petCardInfo = when {
            // When both adoptInfo and givePetInfo are set, adoptInfo wins.
            adoptInfo != null -> {
                adoptInfo?.toPetCardUiEntity()
            }

            givePetInfo != null -> {
                givePetInfo?.toPetCardUiEntity()
            }

            else -> {
                null
            }
        }
    )
}

/**
 * Builds the card for a wanted-pet post, with isFemale fixed to true. For example, a lifeStyle of
 * "indoor" and an experience of "2 years" give the petDec "indoor · 2 years".
 */
fun FeedAdoptInfoCacheEntity.toPetCardUiEntity(): PetCardUiEntity {
    return PetCardUiEntity(
        type = "求宠",
        isFemale = true,
        petType = categoryName,
        petDec = listOf(
            lifeStyle,
            experience
        ).joinToString(" · ")
    )
}

fun FeedGivePetInfoCacheEntity.toPetCardUiEntity(): PetCardUiEntity {
    return PetCardUiEntity(
        type = "领养",
        isFemale = sex != 1L,
        petType = categoryName,
        petDec = healthInfos.joinToString(" · ")
    )
}

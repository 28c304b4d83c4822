/*
 * Holds one feed post's cached state: text, publish time, media, counts, author, visibility and
 * review flags, plus optional adoption or give-pet details.
 */
package com.valrera.petpal.core.entity.squarev2

import com.valrera.petpal.core.entity.square.FeedAdoptInfoCacheEntity
import com.valrera.petpal.core.entity.square.FeedGivePetInfoCacheEntity
import com.valrera.petpal.core.entity.square.PostFromType
import com.valrera.petpal.core.entity.square.PostImageCacheEntity
import com.valrera.petpal.core.entity.square.PostVideoCacheEntity
import com.valrera.petpal.core.entity.square.SelfOptionCacheEntity
import com.valrera.petpal.core.entity.square.UserCacheEntity
import java.util.Date

/**
 * Every property is a var with a default, so an empty instance can be built and filled in later;
 * publishTime defaults to the moment of construction and is not derived from publishTimeString, so
 * the two can differ unless both are set.
 */
data class FeedItemV2CacheEntity(
    var postId: String = "",
    var type: String = "",
    var content: String = "",
    var publishTime: Date = Date(),
    var publishTimeString: String = "",
    var imageUrls: List<PostImageCacheEntity> = listOf(),
    var videoInfo: PostVideoCacheEntity? = null,
    var flagUrl: String? = null,
    var address: String = "",
    var likeCount: Int = 0,
    var commentCount: Int = 0,
    var collectCount: Int = 0,
    var userInfo: UserCacheEntity? = null,
    var selfOption: SelfOptionCacheEntity? = null,
    var from: PostFromType? = null,
    var `public`: Boolean = false,
    var exceptionText: String = "",
    var isPass: Boolean = false,
    var isAIGC: Boolean = false,
    var adoptInfo: FeedAdoptInfoCacheEntity? = null,
    var givePetInfo: FeedGivePetInfoCacheEntity? = null,
)

package com.valrera.petpal.core.entity.squarev2

import com.valrera.petpal.core.entity.square.FeedAdoptInfoNetEntity
import com.valrera.petpal.core.entity.square.FeedGivePetInfoNetEntity
import com.valrera.petpal.core.entity.square.FeedPlaceInfoNetEntity
import com.valrera.petpal.core.entity.square.FeedUserInfoNetEntity
import com.valrera.petpal.core.entity.square.FeedVideoInfoNetEntity
import com.valrera.petpal.core.entity.square.PostImageInfoNetEntity

/**
 * 动态帖子列表，一个item实体
 */
data class FeedItemV2NetEntity(
    val bizType: String? = null,      // 业务模块
    val bizTypeImage: String? = null,
    val commentCount: Long? = null,     // 评论数
    val collectCount: Long? = null,     // 被收藏数
    val content: String? = null,
    val feedUserInfo: FeedUserInfoNetEntity? = null, // 用户信息
    val id: String? = null,
    val imageList: List<PostImageInfoNetEntity>? = null,  // 帖子图片
    val isLike: Boolean? = null,    // 用户是否点赞帖子
    val isCollect: Boolean? = null, // 用户是否收藏帖子
    val isSubscribe: Boolean? = null, // 是否关注用户
    val issueDate: String? = null,  // 发表时间
    val likeCount: Long? = null,
    val place: FeedPlaceInfoNetEntity? = null,
    val placeDesc: String? = null,
    val status: String? = null,
    val statusDesc: String? = null,
    val publicStatus: String? = null,  // 公开状态
    val videoInfo: FeedVideoInfoNetEntity? = null,
    val isAIGC: Boolean? = null,
    val adoptInfo: FeedAdoptInfoNetEntity? = null,  //领养信息
    val givePetInfo: FeedGivePetInfoNetEntity? = null,    //送养信息
)

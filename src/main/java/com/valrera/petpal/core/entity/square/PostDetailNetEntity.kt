package com.valrera.petpal.core.entity.square

/**
 * Every field is nullable and defaults to null, so a missing value stays null rather than zero or
 * false. Callers must null-check counts and flags before use.
 */
data class PostDetailNetEntity (
    val adoptInfo: AdoptInfo? = null, //领养信息
    val bizType: String? = null, //类型
    val collectCount: Long? = null, //收藏数
    val commentCount: Long? = null, //评论数
    val content: String? = null, //贴文内容
    val givePetInfo: GivePetInfo? = null, //送宠信息
    val id: String? = null, //帖子id
    val imageList: List<ImageInfo>? = null, //贴文图片列表
    val isCollect: Boolean? = null, //是否收藏
    val isLike: Boolean? = null, //是否点赞
    val isSubscribe: Boolean? = null, //是否订阅
    val issueDate: String? = null, //发帖时间
    val likeCount: Long? = null, //点赞数
    val placeDesc: String? = null, //地点描述
    val retryEditDate: String? = null, //再次编辑时间
    val updateDate: String? = null, //最后编辑时间
    val userInfo: UserInfo? = null, //用户信息
)

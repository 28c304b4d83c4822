package com.valrera.petpal.core.entity.square

import java.util.Date

/**
 * 广场动态实体类
 */
data class PostItemCacheEntity(
    //动态id
    var postId: String = "",
    //动态类型
    var type: String = "",
    //动态内容
    var content: String = "",
    //发布时间
    var publishTime: Date = Date(),
    //发布时间字符串
    var publishTimeString: String = "",
    //动态图片
    var imageUrls: List<PostImageCacheEntity> = listOf(),
    //动态视频
    var videoUrl: String = "",
    var flagUrl: String? = null,
    //发布地址
    var address: String = "",
    //点赞数
    var likeCount: Int = 0,
    //评论数
    var commentCount: Int = 0,
    //宠物信息
    var petInfo: PetInfoCacheEntity? = null,
    //用户信息
    var userInfo: UserCacheEntity? = null,
    //自定义额外信息
    var selfOption: SelfOptionCacheEntity? = null,
    //源信息相关
    var from: PostFromCacheEntity? = null
)

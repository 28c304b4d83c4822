package com.valrera.petpal.core.entity.square

/**
 * 动态数据Item
 */
data class PostItemNetEntity(
    // 	bizType	业务类型	String
    val bizType: String? = null,
    // 	bizTypeImage	角标图片网络地址	String
    val bizTypeImage: String? = null,
    //  	commentCount	评论数	Long
    val commentCount: Long? = null,
    // 	content	动态内容	String
    val content: String? = null,
    // 	feedUserInfo	主人信息
    val feedUserInfo: PostUserInfoNetEntity? = null,
    // 	id	动态ID	String
    val id: String? = null,
    // 	imageList	图片列表
    val imageList: List<PostImageInfoNetEntity>? = null,
    // 	isLike	是否点赞	boolean
    val isLike: Boolean? = null,
    //isSubscribe	是否关注	boolean
    val isSubscribe: Boolean? = null,
    // 	issueDate	发布日期	String
    val issueDate: String? = null,
    // 	likeCount	点赞数	Long
    val likeCount: Long? = null,
    //place	发布地点	String
    val place: String? = null,
    //status	状态	String
    val status: String? = null,
    // 	statusDesc	状态描述	String
    val statusDesc: String? = null
)

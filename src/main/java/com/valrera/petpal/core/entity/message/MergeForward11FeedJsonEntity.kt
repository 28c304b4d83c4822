package com.valrera.petpal.core.entity.message

/**
 * 11-Feed 分享消息 Json 内容
 * @property postId 帖子id
 * @property postTitle 帖子标题
 * @property postThumbnail 帖子内容缩略图
 * @property postUserName 帖子发布者
 * @property postUserAvatar 帖子发布者头像
 */
data class MergeForward11FeedJsonEntity(
    var postId: String? = null,
    var postTitle: String? = null,
    var postThumbnail: String? = null,
    var postUserName: String? = null,
    var postUserAvatar: String? = null,
)

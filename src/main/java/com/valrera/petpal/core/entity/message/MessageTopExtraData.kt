package com.valrera.petpal.core.entity.message

/**
 * 置顶消息条目上的未读角标：点赞收藏、评论、关注各自的未读数。
 */
data class MessageTopExtraData(
    val topLikeCollectUnread: Int = 0,
    val topCommentUnread: Int = 0,
    val topFollowUnread: Int = 0
)

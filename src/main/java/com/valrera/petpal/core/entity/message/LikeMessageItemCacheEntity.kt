/*
 * Holds one like or collect message record; every field has a default, so it can be built with no
 * arguments.
 */
package com.valrera.petpal.core.entity.message

/**
 * The raw time and the formatted timeStr are separate fields, and nothing here keeps them in step.
 */
data class LikeMessageItemCacheEntity(
    var id: String = "",
    var avatarUrl: String = "",
    var username: String = "",
    var userIsFans: Boolean = false,
    var userIsFollowed: Boolean = false,
    var userDeleted: Boolean = false,
    var feedDeleted: Boolean = false,

    var time: Long = 0L,
    var timeStr: String = "",

    var contentImageUrl: String = "",
    var feedId: String = "",
    var commentId: String = "",

    var isLike: Boolean = false,
    val isCollect: Boolean = false,

    var createTime: Long = 0L,
    var updateTime: Long = 0L,
    var bizMediaType: String = ""
)

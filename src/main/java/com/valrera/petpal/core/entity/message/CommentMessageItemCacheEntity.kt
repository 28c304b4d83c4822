/*
 * A mutable record of one comment notification: the commenter's profile and relationship flags,
 * deletion flags, its time as both a number and a string, and the feed or comment it points to.
 */
package com.valrera.petpal.core.entity.message

/**
 * Every field defaults to empty, false or zero, except isFeed, which starts true; commentStr is
 * the only read-only field.
 */
data class CommentMessageItemCacheEntity(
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
    var isFeed: Boolean = true,
    val commentStr: String = "",
    var createTime: Long = 0L,
    var updateTime: Long = 0L,


    var bizMediaType: String = "",
)

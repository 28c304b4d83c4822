/*
 * Holds a user card's ID, nickname, avatar and fan count, each a nullable string defaulting to
 * null.
 */
package com.valrera.petpal.core.entity.message

data class MergeForward10UserCardJsonEntity(
    var cardUserId: String? = null, //用户ID
    var cardUserName: String? = null, //用户昵称
    var cardUserAvatar: String? = null, //用户头像
    var cardUserFansCount: String? = null //用户粉丝数量
)

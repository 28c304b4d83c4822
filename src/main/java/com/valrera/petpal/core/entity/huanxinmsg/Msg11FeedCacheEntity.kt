/*
 * Mutable holder of a post's id, title, thumbnail, and author name and avatar, all empty by
 * default.
 */
package com.valrera.petpal.core.entity.huanxinmsg

data class Msg11FeedCacheEntity(
    var postId: String = "",
    var postTitle: String = "",
    var postThumbnail: String = "",
    var postUserName: String = "",
    var postUserAvatar: String = "") {
}

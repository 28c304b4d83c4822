/*
 * Immutable form of the same five post fields; every parameter defaults to an empty string, so it
 * can be built with no arguments.
 */
package com.valrera.petpal.core.entity.huanxinmsg

data class Msg11FeedUIEntity(val postId: String = "",
                             val postTitle: String = "",
                             val postThumbnail: String = "",
                             val postUserName: String = "",
                             val postUserAvatar: String = "") {
}

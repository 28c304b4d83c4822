/*
 * Holds a comment author's display data, defaulting to empty strings, zeros, or a null avatar URL.
 */
package com.valrera.petpal.core.entity.square

data class PostCommentUserUIEntity(
    val userId: String = "",
    val nickName: String = "",
    val image: String = "",
    val currentLevel: Int = 0,

    //头像
    val headPicUrl: String? = null,

    // 是否VIP
    val vipStatus: Int = 0

)

/*
 * Holds comment author data with every text field nullable and the numeric fields defaulting to 0.
 */
package com.valrera.petpal.core.entity.square

data class PostCommentUserNetEntity(
    val userId: String? = null,
    val nickName: String? = null, // 用户名
    val image: String? = null,
    val currentLevel: Int = 0, // 用户等级
    val headPicUrl: String? = null,
    val vipStatus: Int = 0, // 是否vip用户
)

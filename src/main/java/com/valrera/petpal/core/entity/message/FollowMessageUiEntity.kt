/*
 * Holds one notification list item, and two checks read its follow relation code, where 3 counts
 * as both fan and followed.
 */
package com.valrera.petpal.core.entity.message

/**
 * 通知消息,粉丝，点赞，评论，@等里面的Item
 */
data class FollowMessageUiEntity(
    val id: String = "",
    val userId: String = "",
    val avatarUrl: String = "",
    val username: String = "",
    val tag1: String = "",
    val tag2: String = "",
    val message: String = "",
    val time: String = "",
    val rightImageUrl: String = "",
    val enabledClick: Boolean = true, // 是否允许点击右边照片
    /**
     * 此次关注类型
     * 0代表未关注该用户
     * 1代表关注了该用户
     * 2代表被该用户关注
     * 3代表互相关注
     */
    val followRelationType: Long = 0
){
    /**
     * 是否是粉丝
     */
    fun isFans():Boolean{
        // True for code 2 or 3, and false for code 0, code 1 or any other value.
        return followRelationType == 2L || followRelationType == 3L
    }

    /**
     * 是否关注
     */
    fun isFollowed():Boolean{
        // True for code 1 or 3, so a mutual follow passes both this check and isFans.
        return followRelationType == 1L || followRelationType == 3L
    }

}

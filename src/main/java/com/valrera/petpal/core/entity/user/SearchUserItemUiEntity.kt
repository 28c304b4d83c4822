package com.valrera.petpal.core.entity.user

import com.valrera.petpal.core.entity.message.HxChatType

/**
 * 查找用户-个人信息ui实体类
 */
data class SearchUserItemUiEntity(
    val userId: String = "",
    val nickName: String = "",
    val avatarUrl: String = "",
    val fanQtyDesc: String = "",
    val isFollowed: Boolean = false,
    val isFans: Boolean = false,
    val from: String = "",//跳转来源
    val isVisible4FollowBtn: Boolean = true,//是否显示关注按钮
    val isVisible4subTitle: Boolean = true,//是否显示副标题
    val chatType: HxChatType? = null,
)

package com.valrera.petpal.core.entity.square

/**
 * 用户关注/粉丝列表项
 *
 * @property id ID
 * @property userId 用户ID
 * @property nickName 用户昵称
 * @property image 用户头像
 * @property followRelationType 关注关系类型
 * @property fanQty 粉丝数量
 * @property fanQtyDesc 粉丝数量描述
 */
data class UserFollowListItemNetEntity(
    val id: String? = null,
    val userId: String? = null,
    val nickName: String? = null,
    val image: String? = null,
    val followRelationType: Int? = null,
    val fanQty: Int? = null,
    val fanQtyDesc: String? = null,
)
